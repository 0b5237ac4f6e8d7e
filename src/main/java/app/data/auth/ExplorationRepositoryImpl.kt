/*
 * Fetches a public profile by username and maps the raw response into a PublicUserEntity, passing
 * API errors through unchanged. Missing text fields become empty strings, a missing count becomes
 * zero, links go through the injected mapper and the theme is matched by name. It also builds an
 * analytics address from the stored session's access token.
 */
package app.data.auth

import app.common.result.Result
import app.data.api.AuthApi
import app.data.mapper.LinkListMapperDeps
import app.data.model.PublicUserEntity
import app.network.ThemePreferences

class ExplorationRepositoryImpl(
    private val apiService: AuthApi,
    private val userManager: UserManager,
    private val publicInfoMapper: LinkListMapperDeps
) : AuthRepository {

    override suspend fun findAccount(username: String): Result<PublicUserEntity> {
        return when (val result = apiService.getPublicProfile(username)) {
            is Result.Success -> {
                with(result.value) {
                    Result.Success(
                        PublicUserEntity(
                            this.name ?: "",
                            this.userDetail?.username ?: "",
                            with(this.header) {
                                // The picture path is prefixed with the files base address from a
                                // system property, which has a built-in default; a missing header
                                // or picture leaves the value null.
                                this?.picture?.let { System.getProperty("tapd.files.url", "https://distro.site.example/") + it }
                            },
                            this.bio ?: "",
                            this.count ?: 0,
                            publicInfoMapper.linkListMapper.map(this.links),
                            ThemePreferences.themes.find {
                                // The first theme whose apiName equals the header background is
                                // used; no match, or no header, falls back to the default theme.
                                it.apiName == this.header?.background
                            } ?: ThemePreferences.defaultTheme
                        )
                    )
                }
            }
            is Result.Error -> {
                Result.Error(result.error)
            }
        }
    }

    override fun getBaseUrl(): String {
        // The current session's access token is appended to the analytics base path.
        return "https://site.example/w/analytics/" + userManager.getSession()?.accessToken
    }
}
