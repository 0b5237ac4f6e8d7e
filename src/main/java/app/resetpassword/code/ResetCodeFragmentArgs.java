/*
 * Navigation arguments for the reset-code screen, carrying the required phone or mail; fromBundle
 * rejects a missing key or a null value with IllegalArgumentException, and equality, hashing and
 * text all use that one field.
 */
package app.resetpassword.code;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class ResetCodeFragmentArgs implements NavArgs {
    public final String phoneMail;

    public ResetCodeFragmentArgs(String phoneMail) {
        this.phoneMail = phoneMail;
    }

    public static final ResetCodeFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so stored values unparcel with this app's
        // classes.
        bundle.setClassLoader(ResetCodeFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("phoneMail")) {
            throw new IllegalArgumentException("Required argument \"phoneMail\" is missing and does not have an android:defaultValue");
        } else {
            String phoneMail = bundle.getString("phoneMail");
            // A key that is present but holds null still fails, with a message distinct from a
            // missing key.
            if (phoneMail != null) {
                return new ResetCodeFragmentArgs(phoneMail);
            } else {
                throw new IllegalArgumentException("Argument \"phoneMail\" is marked as non-null but was passed a null value.");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ResetCodeFragmentArgs) {
                ResetCodeFragmentArgs other = (ResetCodeFragmentArgs)o;
                if (Objects.equals(phoneMail, other.phoneMail)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String phoneMail = this.phoneMail;
        // The hash is the string's own hash, or 0 when null, consistent with equals on the single
        // field.
        return phoneMail != null ? phoneMail.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("ResetCodeFragmentArgs(phoneMail=").append(phoneMail).append(")").toString();
    }
}
