/*
 * Holds the validation result of the single new-password field.
 */
package app.newpassword;

import app.common.result.Result;

public final class NewPasswordParams {
    public final Result<String> newPasswordProvider;

    public NewPasswordParams(Result<String> newPassword) {
        this.newPasswordProvider = newPassword;
    }
}
