/*
 * Holds the navigation arguments for the public profile screen, an optional username and a showMe
 * flag, and can rebuild them from a Bundle. A missing key falls back to null or false, the same
 * defaults the no-argument constructor uses. Equality, hashing and the string form all cover both
 * fields, so two instances with the same username and flag are equal.
 */
package app.publicprofile;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PublicProfileArgs implements NavArgs {
  public final String username;

  public final boolean showMe;

  public PublicProfileArgs(String username, boolean showMe) {
    this.username = username;
    this.showMe = showMe;
  }

  public PublicProfileArgs() {
    this(null, false);
  }

  public static final PublicProfileArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before any key is read, so the bundle can unparcel its contents.
    bundle.setClassLoader(PublicProfileArgs.class.getClassLoader());
    String username = null;
    if (bundle.containsKey("username")) {
      username = bundle.getString("username");
    }

    boolean showMe = false;
    if (bundle.containsKey("showMe")) {
      showMe = bundle.getBoolean("showMe");
    }

    return new PublicProfileArgs(username, showMe);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof PublicProfileArgs))
      return false;
    PublicProfileArgs o = (PublicProfileArgs) other;
    if (!Intrinsics.areEqual(this.username, o.username))
      return false;
    return this.showMe == o.showMe;
  }

  @Override
  public int hashCode() {
    String value = this.username;
    int result = ((value != null) ? value.hashCode() : 0) * 31;
    int flag = this.showMe ? 1 : 0;
    // This adds 1 when showMe is true. For username "a" with showMe true, the result is 97*31 + 1
    // = 3008. For a null username with showMe false, the result is 0.
    return result + ((flag != 0) ? 1 : flag);
  }

  @Override
  public String toString() {
    return "PublicProfileFragmentArgs(username=" + this.username + ", showMe=" + this.showMe + ")";
  }
}
