/*
 * Immutable holder of the sign-up form's validation results, one Result per field, read by the
 * sign-up screen to decide which inputs show an error.
 */
package app.country.viewmodel;

import app.common.result.AcceptGuidesState;
import app.common.result.Result;

public final class SignUpParams {
    public final Result<String> tapdCode;
    public final Result<String> fullName;
    /**
     * countryCode is carried here, but the sign-up renderer shows no error for it.
     */
    public final Result<String> countryCode;
    public final Result<String> phoneMail;
    public final Result<String> username;
    public final Result<String> password;
    public final Result<AcceptGuidesState> acceptGuides;

    public SignUpParams(Result<String> tapdCode, Result<String> fullName, Result<String> countryCode, Result<String> phoneMail, Result<String> username, Result<String> password, Result<AcceptGuidesState> acceptGuides) {
    this.tapdCode = tapdCode;
    this.fullName = fullName;
    this.countryCode = countryCode;
    this.phoneMail = phoneMail;
    this.username = username;
    this.password = password;
    this.acceptGuides = acceptGuides;
    }
}
