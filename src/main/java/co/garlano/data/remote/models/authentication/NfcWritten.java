/*
 * Carries a single user id as a request body. Kotlin's null-parameter check runs in both the
 * constructor and copy. Equality, hashing and the text form all depend on userId alone, so two
 * instances with the same id can stand in for each other.
 */
package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

public final class NfcWritten {

/**
 * Because of generateAdapter = true, Moshi looks up NfcWritten_RequestJsonAdapter for this class.
 */
@JsonClass(
        generateAdapter = true
)
public static final class Request {
    public final String userId;

    /**
     * The JSON key and the property are both named userId. A null argument throws.
     */
    public Request(@Json(
            name = "userId"
    ) String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
    }

    /**
     * Returns a new Request and leaves this one unchanged, because userId is final.
     */
    public final Request copy(@Json(
            name = "userId"
    ) String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        return new Request(userId);
    }

    @Override
    public String toString() {
        return "Request(userId=" + this.userId + ")";
    }

    @Override
    public int hashCode() {
        // A null userId gives 0; otherwise the result is the String hash. For example, userId "a"
        // gives 97.
        return this.userId != null ? this.userId.hashCode() : 0;
    }

    /**
     * Equality depends only on userId and requires the other object to be a Request.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Request) {
                Request other = (Request)o;
                if (Intrinsics.areEqual(this.userId, other.userId)) {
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
