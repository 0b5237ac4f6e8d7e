package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.JsonClass;

import n.p.c.i_2;

/**
 * Holds the AuthResponse read from the loginInfo key.
 */
@JsonClass(
    generateAdapter = true
)
public final class ResetPassword$Response {
  public final AuthResponse loginInfo;

  public ResetPassword$Response(AuthResponse loginInfo) {
    i_2.e(loginInfo, "loginInfo");
    this.loginInfo = loginInfo;
  }

  @Override
  public boolean equals(Object object) {
    if(this == object) {
      return true;
    } else if(!(object instanceof ResetPassword$Response)) {
      return false;
    } else {
      ResetPassword$Response response = (ResetPassword$Response)object;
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
    return new StringBuilder("Response(loginInfo=").append(this.loginInfo).append(")").toString();
  }
}
