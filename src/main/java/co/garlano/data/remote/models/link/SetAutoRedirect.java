/*
 * Carries a boolean flag for one link on one profile, sent as auto_redirect, together with the
 * link id and the profile id. The constructor and copy store values without null checks, so the
 * ids may be null, while the primitive flag is always true or false. equals and hashCode both take
 * the flag first, then linkId, then profileId.
 */
package co.garlano.data.remote.models.link;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

public final class SetAutoRedirect {

/**
 * The JSON key for isAutoRedirect is "auto_redirect", unlike the camelCase keys of the other
 * fields. Changing it requires the same change in the adapter's Options.of and its writer.
 */
@JsonClass(generateAdapter = true)
public static final class Request {

    public final boolean isAutoRedirect;

    public final String linkId;

    public final String profileId;

    /**
     * The boolean comes first, followed by linkId and profileId. Swapping the two strings compiles
     * and sends them under the wrong keys.
     */
    public Request(@Json(name = "auto_redirect") boolean isAutoRedirect,
            @Json(name = "linkId") String linkId, @Json(name = "profileId") String profileId) {
        this.isAutoRedirect = isAutoRedirect;
        this.linkId = linkId;
        this.profileId = profileId;
    }

    /**
     * copy needs all three values, even to change only one of them.
     */
    public final Request copy(@Json(name = "auto_redirect") boolean isAutoRedirect,
            @Json(name = "linkId") String linkId, @Json(name = "profileId") String profileId) {
        return new Request(isAutoRedirect, linkId, profileId);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Request) {
                Request request = (Request) o;
                // The boolean is compared directly. The strings use null-tolerant equality.
                if (isAutoRedirect == request.isAutoRedirect && Intrinsics.areEqual(linkId, request.linkId)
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
        // The boolean hashes as 1 or 0. For example, true with both strings null gives (1*31 +
        // 0)*31 + 0 = 961.
        int i = (isAutoRedirect ? 1 : 0) * 31;
        String linkId = this.linkId;
        // For example, false, linkId "a" and profileId null give (0*31 + 97)*31 + 0 = 3007.
        int i1 = (i + (linkId != null ? linkId.hashCode() : 0)) * 31;
        String profileId = this.profileId;
        return i1 + (profileId != null ? profileId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label is the property name isAutoRedirect, not the wire key auto_redirect.
        return "Request(isAutoRedirect=" + isAutoRedirect + ", linkId=" + linkId + ", profileId=" + profileId
                + ")";
    }
}
}
