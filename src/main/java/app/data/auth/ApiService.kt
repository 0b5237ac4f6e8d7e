/*
 * Gives the view models a second set of names for AccountRepository calls. Every member is a
 * one-line delegation, so its results and errors are exactly those of the delegated call.
 */
package app.data.auth

/**
 * The repository under the names the view models call; each hands on to the AccountRepository
 * member that AuthenticationRepositoryImpl implements.
 */
interface ApiService : AccountRepository {
    suspend fun getCurrentUser() = getUserInfo()

    suspend fun getUsers() = getAllCountries()

    /** phone carries the username and countryCode the tapd code. */
    suspend fun signUp(name: String, email: String, passsword: String, phone: String, countryCode: String) =
        signUpUser(name, email, phone, passsword, countryCode)

    /**
     * getWorkspace is the password sign-in. login below confirms a reset code and getUserByEmail
     * asks for one, so these names do not describe the calls they delegate to.
     */
    suspend fun getWorkspace(userName: String, password: String) = signInUser(userName, password)

    suspend fun submitCode(code: String) = confirmCode(code)

    suspend fun resendCode(identifier: String) = resendResetCode(identifier)

    suspend fun login(identifier: String, code: String) = confirmResetCode(identifier, code)

    suspend fun getUserByEmail(identifier: String) = askResetPassword(identifier)

    suspend fun updateUser(name: String, bio: String, website: String, avatar: String?) =
        editProfile(name, bio, website, avatar)
}
