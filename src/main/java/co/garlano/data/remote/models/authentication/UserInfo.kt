package co.garlano.data.remote.models.authentication

import co.garlano.data.remote.models.link.Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ClassName")
internal class UserInfo {

  /**
   * Every field is nullable with a default, so a missing key decodes to null instead of throwing.
   * The "_id" key maps to userId.
   */
  @JsonClass(generateAdapter = true)
  internal data class Response(
      @Json(name = "username") val username: String? = null,
      @Json(name = "_id") val userId: String? = null,
      @Json(name = "isActive") val isActive: Boolean? = null,
      @Json(name = "isNfcWritten") val isNfcWritten: Boolean? = null,
      @Json(name = "profiles") val profiles: List<ProfilesItem>? = null,
  ) {
    @JsonClass(generateAdapter = true)
    internal data class ProfilesItem(
        @Json(name = "_id") val id: String? = null,
        @Json(name = "name") val name: String? = null,
        @Json(name = "count") val count: Int? = null,
        @Json(name = "bio") val bio: String? = null,
        @Json(name = "qrImageUrl") val qrImageUrl: String? = null,
        @Json(name = "header") val header: Header? = null,
        @Json(name = "links") val links: List<Link>? = null,
    ) {
      /**
       * PublicInfo.Response uses this type for its header too, so a change here alters both
       * responses.
       */
      @JsonClass(generateAdapter = true)
      internal data class Header(
          @Json(name = "background") val background: String? = null,
          @Json(name = "picture") val picture: String? = null,
      )
    }
  }
}
