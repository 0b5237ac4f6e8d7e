package app.ui.binding;

import android.widget.ScrollView;
import android.widget.TextView;

import co.garlano.widget.GalaxyView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Two-field signup form. firstInput pairs with firstLayout and secondInput with secondLayout,
 * matched by position.
 */
public final class SignupFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputEditText secondInput;

    @NonNull
    public final TextInputLayout firstLayout;

    @NonNull
    public final TextInputLayout secondLayout;

    /**
     * Inputs and layouts are passed in matching order, first before second. Swapping either pair
     * still compiles but shows errors against the wrong field.
     */
    public SignupFormBinding(
            @NonNull ScrollView rootView,
            @NonNull MaterialButton submitButton,
            @NonNull TextInputEditText firstInput,
            @NonNull TextInputEditText secondInput,
            @NonNull GalaxyView blob,
            @NonNull TextInputLayout firstLayout,
            @NonNull TextInputLayout secondLayout,
            @NonNull TextView relationText,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

}
