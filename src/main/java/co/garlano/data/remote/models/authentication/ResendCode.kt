/*
 * Request body whose only field, type, defaults to "confirmation". A Request() built with no
 * arguments therefore still sends that type value.
 */
package co.garlano.data.remote.models.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ClassName")
class ResendCode {

  /**
   * Asks again for the account confirmation code of the signed-in user. It shares its path with
   * ResendResetCode; type tells the two apart.
   */
  @JsonClass(generateAdapter = true)
  data class Request(
      @JvmField @Json(name = "type") val type: String = "confirmation",
  )
}
