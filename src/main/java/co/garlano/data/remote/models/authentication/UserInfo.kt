/*
 * Models the JSON response describing a user: Response holds a list of profiles, and each profile
 * holds a header and links that use the shared Link model. Every property is nullable with a null
 * default, so Moshi can decode a payload with any key absent and leaves that property null instead
 * of failing.
 */
package co.garlano.data.remote.models.authentication

import co.garlano.data.remote.models.link.Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ClassName")
internal class UserInfo {

  /**
   * Keys are read exactly as given, so userId is filled from _id and the camelCase keys such as
   * isActive must match.
   */
  @JsonClass(generateAdapter = true)
  internal data class Response(
      @JvmField
      @Json(name = "username") val username: String? = null,
      @JvmField
      @Json(name = "_id") val userId: String? = null,
      @JvmField
      @Json(name = "isActive") val isActive: Boolean? = null,
      @JvmField
      @Json(name = "isNfcWritten") val isNfcWritten: Boolean? = null,
      @JvmField
      @Json(name = "profiles") val profiles: List<ProfilesItem>? = null,
  ) {
    @JsonClass(generateAdapter = true)
    internal data class ProfilesItem(
        @JvmField
        @Json(name = "_id") val id: String? = null,
        @JvmField
        @Json(name = "name") val name: String? = null,
        @JvmField
        @Json(name = "count") val count: Int? = null,
        @JvmField
        @Json(name = "bio") val bio: String? = null,
        @JvmField
        @Json(name = "qrImageUrl") val qrImageUrl: String? = null,
        @JvmField
        @Json(name = "header") val header: Header? = null,
        @JvmField
        @Json(name = "links") val links: List<Link>? = null,
    ) {
      /**
       * Holds the background and picture strings; PublicInfo reuses this type for its own header.
       */
      @JsonClass(generateAdapter = true)
      internal data class Header(
          @JvmField
          @Json(name = "background") val background: String? = null,
          @JvmField
          @Json(name = "picture") val picture: String? = null,
      )
    }
  }
}
