package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * Because of generateAdapter = true, Moshi looks up ForgetPassword_RequestJsonAdapter for this
 * class.
 */
@JsonClass(
        generateAdapter = true
)
public final class ForgetPassword$Request {
    public final String emailCellphone;

    /**
     * This value is sent under the JSON key "email_cellphone". A null argument throws.
     */
    public ForgetPassword$Request(@Json(
            name = "email_cellphone"
    ) String emailCellphone) {
        Intrinsics.checkNotNullParameter(emailCellphone, "emailCellphone");
        this.emailCellphone = emailCellphone;
    }

    public final ForgetPassword$Request copy(@Json(
            name = "email_cellphone"
    ) String emailCellphone) {
        Intrinsics.checkNotNullParameter(emailCellphone, "emailCellphone");
        return new ForgetPassword$Request(emailCellphone);
    }

    @Override
    public String toString() {
        return "Request(emailCellphone=" + this.emailCellphone + ")";
    }

    @Override
    public int hashCode() {
        return this.emailCellphone != null ? this.emailCellphone.hashCode() : 0;
    }

    /**
     * Two requests are equal only when both are ForgetPassword$Request with equal emailCellphone.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ForgetPassword$Request) {
                ForgetPassword$Request other = (ForgetPassword$Request)o;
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
