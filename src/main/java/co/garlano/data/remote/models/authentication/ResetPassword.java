/*
 * Models the password reset exchange. Request carries email_cellphone, code and password, and
 * Response wraps the AuthResponse returned as loginInfo. Every constructor and copy argument
 * passes through i_2.e before the final fields are set. equals and hashCode in Request both use
 * all three fields in declaration order, which keeps them consistent with each other.
 */
package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import n.p.c.i_2;

public final class ResetPassword {

/**
 * Body of a password reset: email_cellphone, code and password. The names in the constructor
 * annotations match the JSON keys that ResetPassword_RequestJsonAdapter reads and writes, so
 * change both together.
 */
@JsonClass(
    generateAdapter = true
)
public static final class Request {
  public final String emailCellphone;

  public final String code;

  public final String password;

  /**
   * All three parameters are strings in the fixed order email_cellphone, code, password. Swapping
   * code and password still compiles, so callers must keep this order.
   */
  public Request(
      @Json(
          name = "email_cellphone"
      )
      String emailCellphone,
      @Json(
          name = "code"
      )
      String code, @Json(
      name = "password"
  )
      String password) {
    i_2.e(emailCellphone, "email_cellphone");
    i_2.e(code, "code");
    i_2.e(password, "password");
    this.emailCellphone = emailCellphone;
    this.code = code;
    this.password = password;
  }

  /**
   * Returns a new instance and leaves this one unchanged, since its fields are final.
   */
  public final Request copy(
      @Json(
          name = "email_cellphone"
      )
      String emailCellphone,
      @Json(
          name = "code"
      )
      String code, @Json(
      name = "password"
  )
      String password) {
    // copy repeats the constructor's calls in the same order and then delegates, so the
    // constructor runs them a second time on the same values.
    i_2.e(emailCellphone, "email_cellphone");
    i_2.e(code, "code");
    i_2.e(password, "password");
    return new Request(emailCellphone, code, password);
  }

  @Override
  public boolean equals(Object object) {
    if(this == object) {
      return true;
    } else if(!(object instanceof Request)) {
      return false;
    } else {
      Request request = (Request)object;
      // Fields are compared in order: email_cellphone, then code, then password. The first
      // mismatch ends the check, and only a match on all three returns true.
      return !i_2.a(this.emailCellphone, request.emailCellphone)?false:(!i_2.a(this.code, request.code)?false:i_2.a(this.password, request.password));
    }
  }

  /**
   * Combines the field hashes as (h1 * 31 + h2) * 31 + h3, with null counting as 0. Hashes 1, 2
   * and 3 give 1026.
   */
  @Override
  public int hashCode() {
    String emailCellphone = this.emailCellphone;
    int result = (emailCellphone != null?emailCellphone.hashCode():0) * 31;
    String code = this.code;
    int result2 = (result + (code != null?code.hashCode():0)) * 31;
    String password = this.password;
    return result2 + (password != null?password.hashCode():0);
  }

  @Override
  public String toString() {
    // The first label is the wire key email_cellphone, while the other labels are field names.
    return new StringBuilder("Request(email_cellphone=").append(this.emailCellphone).append(", code=").append(this.code).append(", password=").append(this.password).append(")").toString();
  }
}

/**
 * Holds the AuthResponse read from the loginInfo key.
 */
@JsonClass(
    generateAdapter = true
)
public static final class Response {
  public final AuthResponse loginInfo;

  /**
   * loginInfo passes through i_2.e before it is stored in the final field.
   */
  public Response(AuthResponse loginInfo) {
    i_2.e(loginInfo, "loginInfo");
    this.loginInfo = loginInfo;
  }

  @Override
  public boolean equals(Object object) {
    if(this == object) {
      return true;
    } else if(!(object instanceof Response)) {
      return false;
    } else {
      Response response = (Response)object;
      return i_2.a(this.loginInfo, response.loginInfo);
    }
  }

  /**
   * Equal instances hash alike. A null loginInfo gives 0; otherwise the hash is loginInfo's own.
   */
  @Override
  public int hashCode() {
    AuthResponse loginInfo = this.loginInfo;
    return loginInfo != null?loginInfo.hashCode():0;
  }

  @Override
  public String toString() {
    // The text embeds loginInfo's own toString output.
    return new StringBuilder("Response(loginInfo=").append(this.loginInfo).append(")").toString();
  }
}
}
