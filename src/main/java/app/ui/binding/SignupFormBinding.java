/*
 * Binds a two-field password form laid out in a ScrollView. bind walks eight view IDs in a fixed
 * order and passes the views it finds to the constructor, which keeps the submit button, both
 * inputs and both TextInputLayouts as fields. A returned binding always has every field set,
 * because any gap ends in an exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import co.garlano.widget.GalaxyView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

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
     * firstInput and secondInput share a type, as do firstLayout and secondLayout, so the compiler
     * cannot catch a swapped pair. bind relies on position alone, passing et_password before
     * et_confirm_password and ti_password before ti_confirm_password.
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

    /**
     * Binds the new-password layout: et_password/ti_password first, et_confirm_password/ti_confirm_password
     * second. Fails on the first missing view, naming it.
     */
    @NonNull
    public static SignupFormBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned just before each lookup, so when a break leaves this block it still
        // holds the ID that failed. For example, if ti_confirm_password is absent, the first five
        // lookups succeed, the sixth breaks out and the error names ti_confirm_password;
        // tv_subtitle and tv_title are never searched.
        missingId: {
            id = R.id.btn_submit;
            MaterialButton submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_password;
            TextInputEditText firstInput = rootView.findViewById(id);
            if (firstInput == null) {
                break missingId;
            }

            id = R.id.et_confirm_password;
            TextInputEditText secondInput = rootView.findViewById(id);
            if (secondInput == null) {
                break missingId;
            }

            id = R.id.galaxy_view;
            GalaxyView blob = rootView.findViewById(id);
            if (blob == null) {
                break missingId;
            }

            id = R.id.ti_password;
            TextInputLayout firstLayout = rootView.findViewById(id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.ti_confirm_password;
            TextInputLayout secondLayout = rootView.findViewById(id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView relationText = rootView.findViewById(id);
            if (relationText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The root cast to ScrollView throws
            // ClassCastException for other root types.
            return new SignupFormBinding((ScrollView) rootView, submitButton, firstInput, secondInput, blob,
                    firstLayout, secondLayout, relationText, titleText);
        }
        // getResourceName gives the full package:type/entry name of the failed ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
