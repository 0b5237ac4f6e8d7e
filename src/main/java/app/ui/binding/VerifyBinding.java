package app.ui.binding;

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
public final class VerifyBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton verifyButton;

    @NonNull
    public final TextInputEditText codeInput;

    @NonNull
    public final TextInputLayout codeLayout;

    @NonNull
    public final MaterialTextView hint;

    /**
     * Every argument must be non-null. This class has no bind method, so whoever builds it must
     * resolve all the views first.
     */
    public VerifyBinding(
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
        this.verifyButton = verifyButton;
        this.codeInput = codeInput;
        this.codeLayout = codeLayout;
        this.hint = hint;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

}
