/*
 * Request body with type defaulting to "reset" and a required phoneMail. Because type comes first,
 * a caller that keeps the default must pass phoneMail by name.
 */
package co.garlano.data.remote.models.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ClassName")
class ResendResetCode {

  /** Asks again for the password reset code sent to email_cellphone. */
  @JsonClass(generateAdapter = true)
  data class Request(
      @JvmField @Json(name = "type") val type: String = "reset",
      @JvmField @Json(name = "email_cellphone") val phoneMail: String,
  )
}
