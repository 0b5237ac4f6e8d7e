/*
 * Carries the avatar picker's one required navigation argument, byGallery, read from a Bundle and
 * compared by value. fromBundle throws when the key is absent and does not fall back to a default.
 */
package app.profile.photo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AvatarPickerFragmentArgs implements NavArgs {

    public final boolean byGallery;

    public static final AvatarPickerFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unparcel with this app's classes.
        bundle.setClassLoader(AvatarPickerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("byGallery")) {
            throw new IllegalArgumentException(
                "Required argument \"byGallery\" is missing and does not have an android:defaultValue");
        } else {
            // Reached only once the key is known to be present, so getBoolean's false default for
            // missing keys never applies.
            boolean byGallery = bundle.getBoolean("byGallery");
            return new AvatarPickerFragmentArgs(byGallery);
        }
    }

    public AvatarPickerFragmentArgs(boolean byGallery) {
        this.byGallery = byGallery;
    }

    /**
     * Equal when both objects are the same instance or both hold the same byGallery.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AvatarPickerFragmentArgs) {
                AvatarPickerFragmentArgs avatarPickerFragmentArgs = (AvatarPickerFragmentArgs) obj;
                return this.byGallery == avatarPickerFragmentArgs.byGallery;
            }
            return false;
        }
        return true;
    }

    /**
     * Gives 1 for true and 0 for false, so it agrees with equals, which compares only byGallery.
     */
    public int hashCode() {
        boolean byGallery = this.byGallery;
        if (byGallery) {
            return 1;
        }
        return byGallery ? 1 : 0;
    }

    public String toString() {
        return "AvatarPickerFragmentArgs(byGallery=" + this.byGallery + ")";
    }
}
