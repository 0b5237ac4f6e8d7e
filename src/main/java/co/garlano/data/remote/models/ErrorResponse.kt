/*
 * Moshi model for a failed call's error body: a message, a numeric status and an optional
 * extensions object carrying a string code. Absent keys stay null.
 */
package co.garlano.data.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body of a failed call. Every field is optional; ErrorResponseJsonAdapter reads the fields
 * directly.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @JvmField @Json(name = "message") val message: String? = null,
    @JvmField @Json(name = "statusCode") val statusCode: Int? = null,
    @JvmField @Json(name = "extensions") val extensions: Extensions? = null,
) {
  @JsonClass(generateAdapter = true)
  data class Extensions(
      @JvmField @Json(name = "code") val code: String? = null,
  )
}
