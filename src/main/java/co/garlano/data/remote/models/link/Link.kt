/*
 * Holds one link entry from a remote response, decoded by a Moshi-generated adapter that reads the
 * JSON keys named in each @Json annotation.
 */
package co.garlano.data.remote.models.link

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON decodes to null
 * instead of failing.
 */
@JsonClass(generateAdapter = true)
data class Link(
    @JvmField
    @Json(name = "_id")
    val id: String? = null,
    @JvmField
    @Json(name = "username")
    val username: String? = null,
    @JvmField
    @Json(name = "socialNetwork")
    val socialNetwork: String? = null,
    @JvmField
    @Json(name = "auto_redirect")
    val autoRedirect: Boolean? = null,
    @JvmField
    @Json(name = "is_empty")
    val isEmpty: Boolean? = null,
    @JvmField
    @Json(name = "url")
    val url: String? = null,
    @JvmField
    @Json(name = "scheme")
    val scheme: String? = null,
    @JvmField
    @Json(name = "order")
    val order: Int? = null,
    @JvmField
    @Json(name = "customIcon")
    val customIcon: String? = null
)
