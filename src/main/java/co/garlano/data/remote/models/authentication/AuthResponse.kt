package co.garlano.data.remote.models.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/** Answer of sign-up and login, also the "loginInfo" of ResetPassword.Response. */
@JsonClass(generateAdapter = true)
data class AuthResponse(
    @JvmField @Json(name = "accessToken") val accessToken: String? = null,
    @JvmField @Json(name = "refreshToken") val refreshToken: String? = null,
    @JvmField @Json(name = "user") val user: User? = null,
    @JvmField @Json(name = "accessTokenExpireDate") val accessTokenExpireDate: Date? = null,
) {
  /** The user id travels under "id" here, not "_id" as in UserInfo. */
  @JsonClass(generateAdapter = true)
  data class User(
      @JvmField @Json(name = "id") val id: String? = null,
      @JvmField @Json(name = "username") val username: String? = null,
      @JvmField @Json(name = "name") val name: String? = null,
      @JvmField @Json(name = "email_cellphone") val emailCellphone: String? = null,
      @JvmField @Json(name = "isActive") val isActive: Boolean? = null,
      @JvmField @Json(name = "createdAt") val createdAt: Date? = null,
      @JvmField @Json(name = "updatedAt") val updatedAt: Date? = null,
  )
}
