package app.data.api.interceptor

import app.common.result.Result
import app.data.api.AuthApi
import app.data.auth.UserManager
import app.data.model.SessionEntity
import co.garlano.data.remote.models.authentication.RefreshToken
import dagger.Lazy
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator(
    private val apiService: Lazy<AuthApi>,
    private val userManager: UserManager
) : Authenticator {
    /**
     * OkHttp calls this after an auth challenge response such as 401. Returning null hands that
     * response back to the caller; a returned Request is sent as the retry.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // A 401 of the refresh call itself is its failure below, not a reason to refresh again.
        if (response.request.url.encodedPath.endsWith("auth/refreshToken")) return null
        val sessionModel = userManager.getSession()
        // With no stored session, the refresh is still attempted with an empty token.
        val refreshToken = sessionModel?.refreshToken.orEmpty()

        // runBlocking holds the OkHttp thread until the refresh call returns.
        return when (val tokens = runBlocking { apiService.get().refreshToken(RefreshToken.Request(refreshToken)) }) {

            // Refresh failed: drop the stored session and give up on the request
            is Result.Error -> {
                userManager.clearSession()
                null
            }

            // Store the new tokens and retry the original request
            is Result.Success -> {
                // Tokens missing from the response are saved as empty strings.
                userManager.saveSession(
                    SessionEntity(
                        tokens.value.accessToken.orEmpty(),
                        tokens.value.refreshToken.orEmpty()
                    )
                )
                // The retry carries the new access token.
                response.request.newBuilder().header("Authorization", "Bearer " + tokens.value.accessToken.orEmpty()).build()
            }
        }
    }

}
