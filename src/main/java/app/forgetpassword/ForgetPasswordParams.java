/*
 * Holds the validation result of the single phone-or-mail field of the forgotten-password form.
 */
package app.forgetpassword;

import app.common.result.Result;

public final class ForgetPasswordParams {
    public final Result<String> phoneMailProvider;

    public ForgetPasswordParams(Result<String> phoneMail) {
        this.phoneMailProvider = phoneMail;
    }
}
