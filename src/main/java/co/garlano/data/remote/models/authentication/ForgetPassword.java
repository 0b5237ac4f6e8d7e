/*
 * Wraps the single email-or-phone string that starts a password reset. The constructor and copy
 * both run Kotlin's null-parameter check, so a Request built through either holds a non-null
 * value. equals, hashCode and toString read only that one field.
 */
package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

public final class ForgetPassword {

/**
 * Because of generateAdapter = true, Moshi looks up ForgetPassword_RequestJsonAdapter for this
 * class.
 */
@JsonClass(
        generateAdapter = true
)
public static final class Request {
    public final String emailCellphone;

    /**
     * This value is sent under the JSON key "email_cellphone". A null argument throws.
     */
    public Request(@Json(
            name = "email_cellphone"
    ) String emailCellphone) {
        Intrinsics.checkNotNullParameter(emailCellphone, "emailCellphone");
        this.emailCellphone = emailCellphone;
    }

    /**
     * copy repeats the constructor's null check before it delegates, so a null argument fails in
     * copy itself, with the parameter name emailCellphone in the message.
     */
    public final Request copy(@Json(
            name = "email_cellphone"
    ) String emailCellphone) {
        Intrinsics.checkNotNullParameter(emailCellphone, "emailCellphone");
        return new Request(emailCellphone);
    }

    @Override
    public String toString() {
        return "Request(emailCellphone=" + this.emailCellphone + ")";
    }

    @Override
    public int hashCode() {
        // The result is the String hash of the value, with null mapped to 0. Equal requests
        // therefore hash alike.
        return this.emailCellphone != null ? this.emailCellphone.hashCode() : 0;
    }

    /**
     * Two requests are equal only when both are ForgetPassword$Request with equal emailCellphone.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Request) {
                Request other = (Request)o;
                if (Intrinsics.areEqual(this.emailCellphone, other.emailCellphone)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
}
