/*
 * Describes a country reply with a phone code, a country code and a name. All three are nullable
 * and default to null, so a reply that leaves out any of them still parses.
 */
package co.garlano.data.remote.models.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ClassName")
class Country {

  /** The country of the caller's IP address; the key "country" maps to name. */
  @JsonClass(generateAdapter = true)
  data class Response(
      @JvmField @Json(name = "phoneCode") val phoneCode: String? = null,
      @JvmField @Json(name = "countryCode") val countryCode: String? = null,
      @JvmField @Json(name = "country") val name: String? = null,
  )
}
