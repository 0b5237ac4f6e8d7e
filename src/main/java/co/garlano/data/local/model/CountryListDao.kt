/*
 * Moshi models for the bundled country list. Every country field is nullable with a null default,
 * so entries missing dial, code or name still parse.
 */
package co.garlano.data.local.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The asset countries_list.json: {"countries": [{"dial", "code", "name"}]}. */
@JsonClass(generateAdapter = true)
data class CountryListDao(
    @JvmField @Json(name = "countries") val list: List<CountryDao>,
) {
  @JsonClass(generateAdapter = true)
  data class CountryDao(
      @JvmField @Json(name = "dial") val phoneCode: String? = null,
      @JvmField @Json(name = "code") val countryCode: String? = null,
      @JvmField @Json(name = "name") val name: String? = null,
  )
}
