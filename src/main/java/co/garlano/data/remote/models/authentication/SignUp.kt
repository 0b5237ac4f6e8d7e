/*
 * Models the JSON body of a sign-up request; the outer class only groups Request.
 */
package co.garlano.data.remote.models.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("ClassName")
internal class SignUp {

  /**
   * With Moshi's default settings, a null tapdCode leaves tapd_code out of the written JSON.
   */
  @JsonClass(generateAdapter = true)
  internal data class Request(
      @JvmField
      @Json(name = "name") val name: String,
      @JvmField
      @Json(name = "username") val username: String,
      @JvmField
      @Json(name = "password") val password: String,
      @JvmField
      @Json(name = "email_cellphone") val emailCellphone: String,
      @JvmField
      @Json(name = "tapd_code") val tapdCode: String? = null,
  )
}
