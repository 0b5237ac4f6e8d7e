/*
 * Carries a link id, a username-or-link string, and a profile id. Nothing is null-checked, so each
 * field may be null, and the value methods allow for that. equals and hashCode go through the
 * fields in the same order, linkId, usernameOrLink, profileId, which keeps equal requests hashing
 * alike.
 */
package co.garlano.data.remote.models.link;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

public final class SetLink {

/**
 * usernameOrLink travels under the JSON key "username". Anything that matches on the wire name
 * must use "username", not the field name.
 */
@JsonClass(generateAdapter = true)
public static final class Request {

    public final String linkId;

    public final String usernameOrLink;

    public final String profileId;

    /**
     * The three parameters are strings in the positional order linkId, usernameOrLink, profileId.
     * A swap compiles and sends the values under the wrong keys.
     */
    public Request(@Json(name = "linkId") String linkId, @Json(name = "username") String usernameOrLink,
            @Json(name = "profileId") String profileId) {
        this.linkId = linkId;
        this.usernameOrLink = usernameOrLink;
        this.profileId = profileId;
    }

    /**
     * copy needs every value; to change only one, pass the others back from this instance.
     */
    public final Request copy(@Json(name = "linkId") String linkId,
            @Json(name = "username") String usernameOrLink, @Json(name = "profileId") String profileId) {
        return new Request(linkId, usernameOrLink, profileId);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Request) {
                Request request = (Request) o;
                // All three fields use null-tolerant equality, so matching nulls compare equal.
                if (Intrinsics.areEqual(linkId, request.linkId)
                        && Intrinsics.areEqual(usernameOrLink, request.usernameOrLink)
                        && Intrinsics.areEqual(profileId, request.profileId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String linkId = this.linkId;
        // Each field hash is folded in with a multiplier of 31, and null counts as 0. For example,
        // all three null gives 0.
        int i = (linkId != null ? linkId.hashCode() : 0) * 31;
        String usernameOrLink = this.usernameOrLink;
        // For example, linkId "a", usernameOrLink "b" and profileId null give (97*31 + 98)*31 + 0
        // = 3105*31 = 96255.
        int i1 = (i + (usernameOrLink != null ? usernameOrLink.hashCode() : 0)) * 31;
        String profileId = this.profileId;
        return i1 + (profileId != null ? profileId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text shows the field name usernameOrLink, not the wire key "username".
        return "Request(linkId=" + linkId + ", usernameOrLink=" + usernameOrLink + ", profileId=" + profileId
                + ")";
    }
}
}
