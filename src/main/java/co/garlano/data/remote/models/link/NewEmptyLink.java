/*
 * Pairs a link type, sent under the key "service", with a profile id. Both are checked with
 * Kotlin's null-parameter check in the constructor and in copy. Equality and hashing both use
 * linkType and then profileId, so the two methods stay consistent.
 */
package co.garlano.data.remote.models.link;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

public final class NewEmptyLink {

/**
 * Request body for creating a link of a given type on a profile. The property linkType is sent
 * under the JSON key "service".
 */
@JsonClass(
        generateAdapter = true
)
public static final class Request {

    public final String linkType;

    public final String profileId;

    /**
     * Both arguments must be non-null, and null is rejected with an exception.
     */
    public Request(@Json(name = "service") String linkType, @Json(name = "profileId") String profileId) {
        // linkType is checked first, so with both arguments null the message names linkType, not
        // the wire key service.
        Intrinsics.checkNotNullParameter(linkType, "linkType");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.linkType = linkType;
        this.profileId = profileId;
    }

    /**
     * Builds a fresh request with the same null checks as the constructor.
     */
    public final Request copy(@Json(name = "service") String linkType, @Json(name = "profileId") String profileId) {
        Intrinsics.checkNotNullParameter(linkType, "linkType");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        return new Request(linkType, profileId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The text labels the value linkType, the property name, not the wire key service.
        builder.append("Request(linkType=");
        builder.append(this.linkType);
        builder.append(", profileId=");
        builder.append(this.profileId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        String field = this.linkType;
        // For example, linkType "a" and profileId "b" give 97 * 31 + 98 = 3105.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.profileId;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Request) {
                Request request = (Request) other;
                // && stops at the first mismatch, so a different linkType alone makes the requests
                // unequal without comparing profileId.
                if (Intrinsics.areEqual(this.linkType, request.linkType) && Intrinsics.areEqual(this.profileId, request.profileId)) {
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
