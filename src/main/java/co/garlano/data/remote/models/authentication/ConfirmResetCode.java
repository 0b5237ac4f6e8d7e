/*
 * Models the body that confirms a reset code: the email-or-phone value and the code. The
 * constructor and copy pass each argument through i_2.e, mailPhone first, before the final fields
 * are set. equals and hashCode both work through mailPhone and then code, so the two methods stay
 * consistent with each other.
 */
package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import n.p.c.i_2;

public final class ConfirmResetCode {

@JsonClass(generateAdapter = true)
public static final class Request {
    public final String mailPhone;

    public final String code;

    /**
     * mailPhone travels under the JSON key "email_cellphone", and code under "code".
     */
    public Request(@Json(name = "email_cellphone") String mailPhone,
                                    @Json(name = "code") String code) {
        i_2.e(mailPhone, "mailPhone");
        i_2.e(code, "code");
        this.mailPhone = mailPhone;
        this.code = code;
    }

    /**
     * copy needs both values even when only one changes, so pass the current field back in for the
     * other.
     */
    public final Request copy(@Json(name = "email_cellphone") String mailPhone,
                                               @Json(name = "code") String code) {
        i_2.e(mailPhone, "mailPhone");
        i_2.e(code, "code");
        return new Request(mailPhone, code);
    }

    public String toString() {
        // The text uses field names, so the value shows as mailPhone rather than under its wire
        // key email_cellphone.
        return new StringBuilder("Request(mailPhone=").append(this.mailPhone).append(", code=").append(this.code).append(")").toString();
    }

    /**
     * This is 31 times the mailPhone hash plus the code hash, with 0 for null. For mailPhone null
     * and code "a", it gives 0*31 + 97 = 97.
     */
    public int hashCode() {
        String mailPhone = this.mailPhone;
        int hashCode = ((mailPhone != null ? mailPhone.hashCode() : 0) * 31);
        String code = this.code;
        return hashCode + (code != null ? code.hashCode() : 0);
    }

    /**
     * Two requests are equal only when both mailPhone and code are equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Request) {
                Request request = (Request) obj;
                if (i_2.a(this.mailPhone, request.mailPhone) && i_2.a(this.code, request.code)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
}
