/*
 * Carries a link's URL, its link name and the owning profile id. The constructor and copy store
 * the arguments with no null checks, so any field may hold null, and equals, hashCode and toString
 * all allow for that. Equality and hashing both go through url, linkName and profileId in that
 * order.
 */
package co.garlano.data.remote.models.link;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

public final class NewLink {

@JsonClass(generateAdapter = true)
public static final class Request {

    public final String url;

    public final String linkName;

    public final String profileId;

    /**
     * All three parameters are positional strings: url, linkName, profileId. A swapped order
     * compiles and sends the values under the wrong keys.
     */
    public Request(@Json(name = "url") String url, @Json(name = "linkName") String linkName,
            @Json(name = "profileId") String profileId) {
        this.url = url;
        this.linkName = linkName;
        this.profileId = profileId;
    }

    /**
     * copy needs every value and returns a new instance, because all fields are final.
     */
    public final Request copy(@Json(name = "url") String url, @Json(name = "linkName") String linkName,
            @Json(name = "profileId") String profileId) {
        return new Request(url, linkName, profileId);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Request) {
                Request request = (Request) o;
                // Each field uses null-tolerant equality, so two requests with null in the same
                // field still compare equal.
                if (Intrinsics.areEqual(url, request.url) && Intrinsics.areEqual(linkName, request.linkName)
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
        String url = this.url;
        // Each field hash is folded in with a multiplier of 31, and null counts as 0. For example,
        // three null fields give (0*31 + 0)*31 + 0 = 0.
        int i = (url != null ? url.hashCode() : 0) * 31;
        String linkName = this.linkName;
        int i1 = (i + (linkName != null ? linkName.hashCode() : 0)) * 31;
        String profileId = this.profileId;
        return i1 + (profileId != null ? profileId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // A null field appears in the text as null.
        return "Request(url=" + url + ", linkName=" + linkName + ", profileId=" + profileId + ")";
    }
}
}
