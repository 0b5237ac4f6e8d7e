/*
 * Carries an avatar upload: a profile id and the image as a string, sent under the key "image".
 * Both values pass Kotlin's null-parameter check in the constructor and in copy. equals, hashCode
 * and toString cover both fields, with profileId first.
 */
package co.garlano.data.remote.models.authentication;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;


import kotlin.jvm.internal.Intrinsics;

public final class UploadAvatar {

/**
 * Request body for an avatar upload. The JSON key "image" maps to the imageBase64 field. Both
 * fields are required.
 */
@JsonClass(generateAdapter = true)
public static final class Request {
    public final String imageBase64;
    public final String profileId;

    /**
     * The argument order is profileId then image, the reverse of the field declarations. Since
     * both are strings, swapping them compiles.
     */
    public Request(@Json(name = "profileId") String profileId,
                                @Json(name = "image") String imageBase64) {
        // profileId is checked before imageBase64, so when both are null the exception names
        // profileId.
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(imageBase64, "imageBase64");
        this.profileId = profileId;
        this.imageBase64 = imageBase64;
    }

    public final Request copy(@Json(name = "profileId") String profileId,
                                           @Json(name = "image") String imageBase64) {
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(imageBase64, "imageBase64");
        return new Request(profileId, imageBase64);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Request) {
                Request request = (Request) other;
                // && stops at the first mismatch, so the image strings are compared only when the
                // profile ids are equal.
                if (Intrinsics.areEqual(this.profileId, request.profileId) && Intrinsics.areEqual(this.imageBase64, request.imageBase64)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The result is 31 * hash(profileId) + hash(imageBase64), with a null field counting as 0. For
     * example, profileId "a" and image "b" give 97 * 31 + 98 = 3105.
     */
    @Override
    public int hashCode() {
        String str = this.profileId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String image = this.imageBase64;
        if (image != null) {
            i = image.hashCode();
        }
        return hashCode + i;
    }

    /**
     * The whole imageBase64 string is appended, so the output grows with the image size.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Request(profileId=");
        builder.append(this.profileId);
        builder.append(", imageBase64=");
        return builder.append(this.imageBase64).append(")").toString();
    }
}
}
