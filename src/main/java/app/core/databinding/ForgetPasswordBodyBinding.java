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
 * Binding for the verification screen. codeLayout is the TextInputLayout wrapping codeInput, so an
 * error set on codeLayout shows against the entered code.
 */
public final class ForgetPasswordBodyBinding implements ViewBinding {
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
            @NonNull MaterialButton verifyButton,
            @NonNull TextInputEditText codeInput,
            @NonNull GalaxyView blob,
            @NonNull TextInputLayout codeLayout,
            @NonNull MaterialTextView hint,
            @NonNull TextView relationText,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.btnSubmit = verifyButton;
        this.etPhoneMail = codeInput;
        this.tiPhoneMail = codeLayout;
        this.tvSignIn = hint;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

}
