package app.data.auth

import app.common.result.Result
import app.data.api.AuthApi
import app.data.mapper.LinkListMapperDeps
import app.data.model.PublicUserEntity

class ExplorationRepositoryImpl(
    private val apiService: AuthApi,
    private val userManager: UserManager,
    private val publicInfoMapper: LinkListMapperDeps
) : AuthRepository {

    override suspend fun getPublicProfile(username: String): Result<PublicUserEntity> {
        return when (val result = apiService.getPublicProfile(username)) {
            is Result.Success -> {
                // Missing text fields become empty strings and a missing count becomes zero.
                with(result.value) {
                    Result.Success(
                        PublicUserEntity(
                            name = this.name ?: "",
                            username = this.userDetail?.username ?: "",
                            photoUrl = with(this.header) {
                                // Stays null without a header or picture; otherwise the picture
                                // path follows the host.
                                this?.picture?.let { "https://distro.site.example/$it" }
                            },
                            book = this.bio ?: "",
                            count = this.count ?: 0,
                            links = publicInfoMapper.linkListMapper.map(this.links),
                            theme = publicInfoMapper.themeHelper.themes.find {
                                // Uses the default theme when no theme's apiName equals the header
                                // background.
                                it.apiName == this.header?.background
                            } ?: publicInfoMapper.themeHelper.defaultTheme
                        )
                    )
                }
            }
            is Result.Error -> {
                // Rewrapped so the error takes the PublicUserEntity type.
                Result.Error(result.error)
            }
        }
    }

    override fun getBaseUrl(): String {
        return "https://site.example/w/analytics/" + userManager.getSession()?.accessToken
    }
}
