/*
 * Navigation arguments for the new-password screen: the phone or mail and the code, both required.
 * fromBundle checks each key for presence and then for a non-null value, phoneMail first, and
 * throws IllegalArgumentException on the first failure; equals, hashCode and toString all use both
 * fields.
 */
package app.newpassword;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

public final class NewPasswordFragmentArgs implements NavArgs {
    public final String phoneMail;
    public final String code;

    public NewPasswordFragmentArgs(String phoneMail, String code) {
        this.phoneMail = phoneMail;
        this.code = code;
    }

    public static final NewPasswordFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so stored values unparcel with this app's
        // classes.
        bundle.setClassLoader(NewPasswordFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("phoneMail")) {
            throw new IllegalArgumentException("Required argument \"phoneMail\" is missing and does not have an android:defaultValue");
        } else {
            String phoneMail = bundle.getString("phoneMail");
            // A key that is present but holds null is rejected separately from a missing key, with
            // its own message.
            if (phoneMail != null) {
                // phoneMail is fully checked before code is looked at, so a bundle missing both
                // reports phoneMail.
                if (!bundle.containsKey("code")) {
                    throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
                } else {
                    String code = bundle.getString("code");
                    if (code != null) {
                        return new NewPasswordFragmentArgs(phoneMail, code);
                    } else {
                        throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
                    }
                }
            } else {
                throw new IllegalArgumentException("Argument \"phoneMail\" is marked as non-null but was passed a null value.");
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NewPasswordFragmentArgs) {
                NewPasswordFragmentArgs other = (NewPasswordFragmentArgs)o;
                if (Objects.equals(phoneMail, other.phoneMail) && Objects.equals(code, other.code)) {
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
        // Combines the fields as 31 * hash(phoneMail) + hash(code), with null counting as 0; e.g.
        // both fields null give 0.
        int result = (phoneMail != null ? phoneMail.hashCode() : 0) * 31;
        String code = this.code;
        return result + (code != null ? code.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("NewPasswordFragmentArgs(phoneMail=").append(phoneMail).append(", code=").append(code).append(")").toString();
    }
}
