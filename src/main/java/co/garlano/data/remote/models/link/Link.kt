package co.garlano.data.remote.models.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so a JSON object missing any of these keys still
 * parses, and callers must handle null.
 */
@JsonClass(generateAdapter = true)
data class Link(
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "socialNetwork")
    val socialNetwork: String? = null,
    @Json(name = "auto_redirect")
    val autoRedirect: Boolean? = null,
    @Json(name = "is_empty")
    val isEmpty: Boolean? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "scheme")
    val scheme: String? = null,
    @Json(name = "order")
    val order: Int? = null,
    @Json(name = "customIcon")
    val customIcon: String? = null
)
