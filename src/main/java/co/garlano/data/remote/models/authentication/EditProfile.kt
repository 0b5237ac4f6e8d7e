/*
 * Carries a profile edit: id, name, bio, an optional description, and a nested Header holding one
 * background string. Every field except description is non-null and has no default. When
 * description is absent, it takes the empty-string default.
 */
package co.garlano.data.remote.models.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ClassName")
class EditProfile {

  /** description is never set by the app, so it goes out empty. */
  @JsonClass(generateAdapter = true)
  data class Request(
      @JvmField @Json(name = "profileId") val profileId: String,
      @JvmField @Json(name = "name") val name: String,
      @JvmField @Json(name = "bio") val bio: String,
      @JvmField @Json(name = "description") val description: String = "",
      @JvmField @Json(name = "header") val header: Header,
  ) {
    /** background is the apiName of the chosen theme. */
    @JsonClass(generateAdapter = true)
    data class Header(
        @JvmField @Json(name = "background") val background: String,
    )
  }
}
