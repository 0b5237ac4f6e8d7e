/*
 * Holds typed references for a ScrollView form with OK and cancel buttons, name and email inputs
 * with their TextInputLayouts, and a MaterialTextView. There is no bind method, so the caller
 * looks up every view and passes them in constructor order.
 */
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

public final class SettingsFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final MaterialTextView bioText;

    /**
     * Arguments are positional, so swapping nameInput with emailInput, or nameLayout with
     * emailLayout, compiles cleanly but binds the wrong views, because each pair shares a type.
     */
    public SettingsFormBinding(
            @NonNull ScrollView rootView,
            @NonNull MaterialButton okButton,
            @NonNull MaterialButton cancelButton,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull GalaxyView blob,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout,
            @NonNull MaterialTextView bio,
            @NonNull TextView titleText,
            @NonNull TextView helpText
    ) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        // The bio argument is stored under the field name bioText.
        this.bioText = bio;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

}
