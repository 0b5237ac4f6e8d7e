/*
 * Models the sign-in body: an email-or-phone string and a password. Both pass through i_2.e in the
 * constructor and in copy. equals compares the email first and checks the password only when the
 * emails match. hashCode folds the same two fields in the same order.
 */
package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import n.p.c.i_2;

public final class SignIn {

/**
 * Sign-in body with email_cellphone and password. The annotation names must stay equal to the keys
 * that SignIn_RequestJsonAdapter uses.
 */
@JsonClass(
    generateAdapter = true
)
public static final class Request {
  public final String emailCellphone;

  public final String password;

  public Request(@Json(
      name = "email_cellphone"
  )
  String emailCellphone,
      @Json(
          name = "password"
      )
      String password) {
    i_2.e(emailCellphone, "emailCellphone");
    i_2.e(password, "password");
    this.emailCellphone = emailCellphone;
    this.password = password;
  }

  /**
   * Returns a new Request with both values replaced; to change only one, pass the current value of
   * the other back in.
   */
  public final Request copy(
      @Json(
          name = "email_cellphone"
      )
      String emailCellphone,
      @Json(
          name = "password"
      )
      String password) {
    i_2.e(emailCellphone, "emailCellphone");
    i_2.e(password, "password");
    return new Request(emailCellphone, password);
  }

  @Override
  public boolean equals(Object object) {
    if(this == object) {
      return true;
    } else if(!(object instanceof Request)) {
      return false;
    } else {
      Request request = (Request)object;
      // A differing email returns false without looking at the password.
      return !i_2.a(this.emailCellphone, request.emailCellphone)?false:i_2.a(this.password, request.password);
    }
  }

  /**
   * The hash is h(email) * 31 + h(password), with null counting as 0. Hashes 2 and 5 give 67.
   */
  @Override
  public int hashCode() {
    String emailCellphone = this.emailCellphone;
    int result = (emailCellphone != null?emailCellphone.hashCode():0) * 31;
    String password = this.password;
    return result + (password != null?password.hashCode():0);
  }

  @Override
  public String toString() {
    // Labels use field names, so the email appears as emailCellphone rather than under its wire
    // key.
    return new StringBuilder("Request(emailCellphone=").append(this.emailCellphone).append(", password=").append(this.password).append(")").toString();
  }
}
}
