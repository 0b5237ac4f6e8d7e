/*
 * Models the JSON response for one publicly viewed profile: the same fields as UserInfo's
 * ProfilesItem except qrImageUrl, plus the owner's username nested under userDetails.
 */
package co.garlano.data.remote.models.exploration

import co.garlano.data.remote.models.authentication.UserInfo
import co.garlano.data.remote.models.link.Link
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ClassName")
internal class PublicInfo {

  @JsonClass(generateAdapter = true)
  internal data class Response(
      @JvmField
      @Json(name = "_id") val id: String? = null,
      @JvmField
      @Json(name = "name") val name: String? = null,
      @JvmField
      @Json(name = "count") val count: Int? = null,
      @JvmField
      @Json(name = "bio") val bio: String? = null,
      @JvmField
      @Json(name = "header") val header: UserInfo.Response.ProfilesItem.Header? = null,
      @JvmField
      @Json(name = "links") val links: List<Link>? = null,
      @JvmField
      @Json(name = "userDetails") val userDetail: UserDetail? = null,
  ) {
    /**
     * The userDetails key maps to the singular userDetail; only username is decoded, and Moshi
     * skips any other keys inside it.
     */
    @JsonClass(generateAdapter = true)
    internal data class UserDetail(
        @JvmField
        @Json(name = "username") val username: String? = null,
    )
  }
}
