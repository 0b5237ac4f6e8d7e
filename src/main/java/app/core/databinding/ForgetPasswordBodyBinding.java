/*
 * Holds the forgot-password screen's views for its fragment: a scroll view root, the submit
 * button, the e-mail-or-phone input with its wrapping layout, and the sign-in text. Every field is
 * assigned once in the constructor and never changes, and getRoot exposes the private root.
 */
package app.core.databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import co.garlano.widget.GalaxyView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the forgot-password screen. tiPhoneMail is the TextInputLayout wrapping etPhoneMail, so an
 * error set on tiPhoneMail shows against the entered e-mail or phone number.
 */
public final class ForgetPasswordBodyBinding implements ViewBinding {
    /**
     * Unlike the other fields this one is private, so the root is reachable only through getRoot.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final TextInputEditText etPhoneMail;

    @NonNull
    public final TextInputLayout tiPhoneMail;

    @NonNull
    public final MaterialTextView tvSignIn;

    /**
     * Every argument must be non-null. This class has no bind method, so whoever builds it must
     * resolve all the views first.
     */
    public ForgetPasswordBodyBinding(
            @NonNull ScrollView rootView,
            @NonNull MaterialButton submitButton,
            @NonNull TextInputEditText phoneMailInput,
            @NonNull GalaxyView blob,
            @NonNull TextInputLayout phoneMailLayout,
            @NonNull MaterialTextView signIn,
            @NonNull TextView relationText,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        // Arguments are stored under different names: submitButton becomes btnSubmit,
        // phoneMailInput becomes etPhoneMail, phoneMailLayout becomes tiPhoneMail and signIn
        // becomes tvSignIn.
        this.btnSubmit = submitButton;
        this.etPhoneMail = phoneMailInput;
        this.tiPhoneMail = phoneMailLayout;
        this.tvSignIn = signIn;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

}
