/*
 * Turns authentication, profile and country calls into domain results, and stores the session and
 * user data that later calls depend on. Each method builds a request model, calls AuthApi or the
 * local country holder, passes any Result.Error through with its error unchanged, and maps a
 * Result.Success to a domain entity or to a data-free AcceptGuidesState. Sign-up, sign-in and
 * password reset save the returned access and refresh tokens through UserManager. getUserInfo
 * writes the profile id, username and user id into shared preferences and applies the profile's
 * theme. The profile edit and avatar upload read the profile id back from UserManager.
 */
package app.data.auth

import android.util.Base64
import android.webkit.MimeTypeMap
import androidx.core.content.edit
import androidx.core.net.toUri
import app.common.result.AcceptGuidesState
import app.common.result.Result
import app.country.CountryListHolder
import app.country.getAllCountries
import app.country.helper.CountryUtils
import app.data.api.AuthApi
import app.data.mapper.MapperModule
import app.data.mapper.UserInfoMapper
import app.data.model.ActivationEntity
import app.data.model.CountryEntity
import app.data.model.SessionEntity
import app.data.model.UserEntity
import app.logging.Logger
import co.garlano.data.local.model.CountryListDao
import co.garlano.data.remote.models.authentication.AuthResponse
import co.garlano.data.remote.models.authentication.ConfirmCode
import co.garlano.data.remote.models.authentication.ConfirmResetCode
import co.garlano.data.remote.models.authentication.Country
import co.garlano.data.remote.models.authentication.EditProfile
import co.garlano.data.remote.models.authentication.ForgetPassword
import co.garlano.data.remote.models.authentication.ResendCode
import co.garlano.data.remote.models.authentication.ResendResetCode
import co.garlano.data.remote.models.authentication.ResetPassword
import co.garlano.data.remote.models.authentication.SignIn
import co.garlano.data.remote.models.authentication.SignUp
import co.garlano.data.remote.models.authentication.UploadAvatar
import co.garlano.data.remote.models.authentication.UserInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remote work goes through apiService, the country list comes from localSource via
 * countryDaoMapper, and userManager holds the session, preferences and theme.
 */
class AuthenticationRepositoryImpl(
    private val apiService: AuthApi,
    private val localSource: CountryListHolder,
    private val countryDaoMapper: CountryUtils,
    private val userManager: UserManager,
    private val userInfoMapper: UserInfoMapper,
    private val countryMapper: MapperModule
): ApiService {

    /**
     * The country is whatever the IP-info call reports, converted by countryMapper; nothing is
     * read from local storage here.
     */
    override suspend fun getUserCountry(): Result<CountryEntity> {
        return when (val getCountryResult: Result<Country.Response>
                = apiService.getIpInfo()) {
            is Result.Success -> {
                val response = getCountryResult.value
                Result.Success(countryMapper.map(response))
            }
            is Result.Error -> Result.Error(getCountryResult.error)
        }

    }

    override suspend fun confirmResetCode(mailPhone: String, code: String): Result<AcceptGuidesState> {
        val request = ConfirmResetCode.Request(mailPhone, code)
        // Only success or failure matters; the response body is dropped and an empty
        // AcceptGuidesState is returned.
        return when (val resetConfirmResult = apiService.checkResetCode(request)) {
            is Result.Success -> Result.Success(AcceptGuidesState())
            is Result.Error -> Result.Error(resetConfirmResult.error)

        }
    }

    override suspend fun signUpUser(
        name: String,
        emailCellphone: String,
        username: String,
        password: String,
        tapdCode: String
    ): Result<ActivationEntity> {
        Logger.info("signUpUser ")
        val requestData = SignUp.Request(
            name = name,
            emailCellphone = emailCellphone,
            username = username,
            password = password,
            tapdCode = tapdCode
        )
        // On success the tokens are saved before returning, so later authenticated calls can use
        // them.
        return when (val signUpResult: Result<AuthResponse> = apiService.signUp(requestData)) {
            is Result.Error -> Result.Error(signUpResult.error)
            is Result.Success -> {
                saveAuthResponse(signUpResult.value)
                // Activation is true only when a user object is present and its isActive is
                // exactly true; a null user or null flag gives false.
                Result.Success(ActivationEntity(signUpResult.value.user?.isActive == true))
            }
        }
    }

    override suspend fun askResetPassword(emailCellphone: String): Result<AcceptGuidesState> {
        val request = ForgetPassword.Request(
            emailCellphone
        )
        // The reset request is keyed only by the email or cellphone; the reply carries no data
        // that is kept.
        return when (val response = apiService.requestPasswordReset(request)) {
            is Result.Error -> Result.Error(response.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }
    }

    override suspend fun getAllCountries(): Result<List<CountryEntity>> {
        // Countries are read from the local holder rather than the API, then converted from the
        // stored list model to entities.
        val result: Result<CountryListDao> = localSource.getAllCountries()
        return when (result) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> {
                val countryEntityList = countryDaoMapper.map(result.value)
                Result.Success(countryEntityList)
            }
        }
    }

    override suspend fun resendResetCode(phoneMail: String): Result<AcceptGuidesState> {
        val request = ResendResetCode.Request(phoneMail = phoneMail)
        // The reply body is discarded, as with the other code-sending calls.
        return when (val result = apiService.resendResetCode(request)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }
    }

    override suspend fun signInUser(emailCellphone: String, password: String): Result<ActivationEntity> {
        Logger.info("signInUser: ")
        val request = SignIn.Request(emailCellphone, password)
        // Mirrors signUpUser: tokens are saved on success, and activation follows the user's
        // isActive flag, defaulting to false.
        return when (val response = apiService.login(request)) {
            is Result.Error -> Result.Error(error = response.error)
            is Result.Success -> {
                saveAuthResponse(response.value)
                Result.Success(ActivationEntity(response.value.user?.isActive == true))
            }
        }
    }

    override suspend fun resendCode(): Result<AcceptGuidesState> {
        // The request is built with no arguments.
        val request = ResendCode.Request()
        return when (val result = apiService.resendCode(request)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }
    }

    override suspend fun confirmCode(code: String): Result<AcceptGuidesState> {
        Logger.info("confirmCode: ")
        val request = ConfirmCode.Request(code)
        return when (val result = apiService.confirmCode(request)) {
            is Result.Error -> Result.Error(result.error)
            is Result.Success -> Result.Success(AcceptGuidesState())
        }
    }

    override suspend fun editProfile(
        name: String,
        bio: String,
        background: String,
        avatarPath: String?
    ): Result<UserEntity> {
        // The avatar is uploaded first. If that upload returns an error, the text fields are not
        // sent. If it succeeds, its UserEntity is ignored and the result comes from updateProfile.
        // Exceptions thrown while reading the file propagate rather than becoming a Result.Error.
        if (avatarPath != null) {
            val result = uploadAvatar(avatarPath)
            if (result is Result.Error) {
                return Result.Error(result.error)
            }
        }
        return updateProfile(name, bio, background)

    }

    override suspend fun getUserInfo(): Result<Pair<UserEntity, ActivationEntity>> {
        // The tag string is passed to getMe unchanged.
        return when (val userInfoResult: Result<UserInfo.Response> = apiService.getMe("signOutWith404Tag")) {
            is Result.Error -> Result.Error(userInfoResult.error)
            is Result.Success -> {

                // Only the first profile is used. Each value gets its own preferences edit, and a
                // null value skips its write, so any previously stored value stays in place.
                userInfoResult.value.profiles?.getOrNull(0)?.id?.let {
                    profileId ->
                    userManager.sharedPreferences().edit{
                        putString("profile_id", profileId)
                    }
                }
                userInfoResult.value.username?.let {
                    username ->
                    userManager.sharedPreferences().edit{
                        putString("username", username)
                    }
                }
                userInfoResult.value.userId?.let {
                    userid ->
                    userManager.sharedPreferences().edit{
                        putString("user_id", userid)
                    }
                }

                // The theme is applied only when the first profile has a header background.
                userInfoResult.value.profiles?.getOrNull(0)?.header?.background?.let { userManager.applyTheme(it) }

                val userEntity = userInfoMapper.map(userInfoResult.value)
                // Activation comes from the top-level isActive flag; a null flag counts as not
                // active.
                val activationEntity = ActivationEntity(userInfoResult.value.isActive == true)
                val dataPair: Pair<UserEntity, ActivationEntity> = Pair(userEntity, activationEntity)
                Result.Success(dataPair)
            }
        }
    }

    override suspend fun resetPassword(
        emailCellphone: String,
        code: String,
        password: String
    ): Result<AcceptGuidesState> {
        val request = ResetPassword.Request(
            emailCellphone,
            code,
            password
        )
        return when (val response = apiService.resetPassword(request)) {
            is Result.Error -> Result.Error(response.error)
            is Result.Success -> {
                // The reset response carries login info whose tokens are saved, so a successful
                // reset also leaves a stored session.
                saveAuthResponse(response.value.loginInfo)
                Result.Success(AcceptGuidesState())
            }
        }
    }

    /**
     * Missing tokens are stored as empty strings, so the saved SessionEntity never holds null
     * tokens.
     */
    private fun saveAuthResponse(response: AuthResponse) = userManager.saveSession(
        SessionEntity(response.accessToken ?: "",
            response.refreshToken ?: ""
        )
    )

    private suspend fun updateProfile(
        name: String,
        bio: String,
        background: String

    ): Result<UserEntity> {
        // The profile id comes from UserManager; when none is available, an empty string is sent.
        return when (val updateProfile: Result<UserInfo.Response> = apiService.updateProfile(
            EditProfile.Request(
                profileId = userManager.getProfileId() ?: "", name = name, bio = bio,
                header = EditProfile.Request.Header(background = background)
            )
        )) {
            is Result.Error -> Result.Error(updateProfile.error)
            is Result.Success -> Result.Success(userInfoMapper.map(updateProfile.value))
        }
    }

    private suspend fun uploadAvatar(avatarPath: String): Result<UserEntity> {
        // Reads the picked image and encodes it as a base64 data URI
        val encodeImageString = withContext(Dispatchers.IO) {
            val avatar = File(
                avatarPath.toUri().path ?: throw IllegalArgumentException(
                    "path of picked avatar must not be null. uri: $avatarPath"
                )
            )
            // The whole file is read into memory on the IO dispatcher. NO_WRAP below keeps the
            // base64 text free of line breaks, and the MIME type is looked up from the file
            // extension, for example "png" to "image/png".
            val imageBytes = avatar.inputStream().use { it.readBytes() }
            "data:${
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(avatar.extension)
            };base64,${Base64.encodeToString(imageBytes, Base64.NO_WRAP)}"
        }
        // As in updateProfile, an empty string is sent when there is no profile id.
        val request = UploadAvatar.Request(
            userManager.getProfileId() ?: "", encodeImageString
        )
        // The mapped entity is returned, but editProfile only checks this result for an error.
        return when (val uploadAvatarResult: Result<UserInfo.Response> = apiService.updateProfilePicture(request)) {
            is Result.Error -> Result.Error(uploadAvatarResult.error)
            is Result.Success -> Result.Success(userInfoMapper.map(uploadAvatarResult.value))
        }
    }
}
