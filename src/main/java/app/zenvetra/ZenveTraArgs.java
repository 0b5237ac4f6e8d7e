/*
 * Holds the single required navigation argument, qrLink, and can read it back from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is missing or maps to null. The
 * constructor also rejects null, so every instance has a non-null link. Equality, the hash code
 * and the string form depend on qrLink alone.
 */
package app.zenvetra;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ZenveTraArgs implements NavArgs {
  public final String qrLink;

  public ZenveTraArgs(String qrLink) {
    Intrinsics.checkNotNullParameter(qrLink, "qrLink");
    this.qrLink = qrLink;
  }

  public static final ZenveTraArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // The class loader is set before the key is checked and read, so the bundle can unparcel its
    // contents.
    bundle.setClassLoader(ZenveTraArgs.class.getClassLoader());
    if (!bundle.containsKey("qrLink"))
      throw new IllegalArgumentException("Required argument \"qrLink\" is missing and does not have an android:defaultValue");
    String qrLink = bundle.getString("qrLink");

    if (qrLink == null)
      throw new IllegalArgumentException("Argument \"qrLink\" is marked as non-null but was passed a null value.");
    return new ZenveTraArgs(qrLink);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof ZenveTraArgs))
      return false;
    ZenveTraArgs o = (ZenveTraArgs) other;
    return Intrinsics.areEqual(this.qrLink, o.qrLink);
  }

  @Override
  public int hashCode() {
    String value = this.qrLink;
    return (value != null) ? value.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("ZenveTraDialogArgs(qrLink=");
    builder.append(this.qrLink);
    builder.append(")");
    return builder.toString();
  }
}
