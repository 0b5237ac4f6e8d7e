/*
 * Pairs a body that sends a refresh token with a reply that may carry an access token and a
 * refresh token. The request field is non-null and has no default, while both reply fields default
 * to null.
 */
package co.garlano.data.remote.models.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ClassName")
class RefreshToken {

  @JsonClass(generateAdapter = true)
  data class Request(
      @JvmField @Json(name = "refreshToken") val refreshToken: String,
  )

  /** Either token may be missing from the answer. */
  @JsonClass(generateAdapter = true)
  data class Response(
      @JvmField @Json(name = "accessToken") val accessToken: String? = null,
      @JvmField @Json(name = "refreshToken") val refreshToken: String? = null,
  )
}
