/*
 * Identifies a link to delete by its id together with the id of the profile that owns it. Kotlin's
 * null-parameter check guards the arguments of both the constructor and copy. The value methods
 * treat the pair of linkId and profileId as the whole identity, with linkId first in hashing,
 * comparison and text.
 */
package co.garlano.data.remote.models.link;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteLink {

/**
 * Request body naming a link and the profile it belongs to. Both fields are required.
 */
@JsonClass(
        generateAdapter = true
)
public static final class Request {

    public final String linkId;

    public final String profileId;

    /**
     * Null for either argument is rejected with an exception, so an instance always holds two
     * strings.
     */
    public Request(@Json(name = "linkId") String linkId, @Json(name = "profileId") String profileId) {
        // linkId is checked first, so if both arguments are null the exception names linkId.
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.linkId = linkId;
        this.profileId = profileId;
    }

    /**
     * copy checks both arguments and then calls the constructor, which checks them again. The
     * first check decides which name appears in the exception.
     */
    public final Request copy(@Json(name = "linkId") String linkId, @Json(name = "profileId") String profileId) {
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        return new Request(linkId, profileId);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Request(linkId=");
        builder.append(this.linkId);
        builder.append(", profileId=");
        builder.append(this.profileId);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // The local variable is reused for the second field. For example, linkId "a" and profileId
        // "b" give 97 * 31 + 98 = 3105.
        String field = this.linkId;
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.profileId;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        // Equal when it is the same instance, or when both fields are equal.
        if (this != other) {
            if (other instanceof Request) {
                Request request = (Request) other;
                if (Intrinsics.areEqual(this.linkId, request.linkId) && Intrinsics.areEqual(this.profileId, request.profileId)) {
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
