/*
 * Pairs the validation result for the password with that for the phone-or-mail input, which the
 * sign-in screen reads to set field errors.
 */
package app.features.signin;

import app.common.result.Result;

public final class SignInState {

  public final Result<String> password;

  public final Result<String> phoneMail;

  public SignInState(Result<String> password, Result<String> phoneMail) {
    super();
    this.password = password;
    this.phoneMail = phoneMail;
  }
}
