/*
 * Binds a code-entry screen laid out in a ScrollView. bind looks up seven views by ID in a fixed
 * order and passes them to the constructor, which keeps the submit button, the digit field, its
 * TextInputLayout and the resend text as fields. A missing view stops the lookup at once and
 * raises a NullPointerException that names it, so any binding that is returned has every field
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import co.garlano.widget.GalaxyView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tapdllc.tapd.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CodeEntryBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText digitInput;

    @NonNull
    public final TextInputLayout digitLayout;

    /** The resend text under the code, tv_resend. */
    @NonNull
    public final MaterialTextView resendText;

    /**
     * Arguments arrive in the same order in which bind finds them, and fields are assigned
     * directly from them.
     */
    public CodeEntryBinding(
            @NonNull ScrollView rootView,
            @NonNull MaterialButton submitButton,
            @NonNull TextInputEditText digitInput,
            @NonNull GalaxyView blob,
            @NonNull TextInputLayout digitLayout,
            @NonNull MaterialTextView resendText,
            @NonNull TextView relationText,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.digitInput = digitInput;
        this.digitLayout = digitLayout;
        this.resendText = resendText;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CodeEntryBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be reported by name.
        int id;
        // Each break jumps past the return to the error code below, so when several views are
        // missing only the first in lookup order is reported. For example, if both et_digit and
        // tv_title are absent, the message names et_digit, because the search never reaches
        // tv_title.
        missingId: {
            id = R.id.btn_submit;
            MaterialButton submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_digit;
            TextInputEditText digitInput = rootView.findViewById(id);
            if (digitInput == null) {
                break missingId;
            }

            id = R.id.galaxy_view;
            GalaxyView blob = rootView.findViewById(id);
            if (blob == null) {
                break missingId;
            }

            id = R.id.ti_digit;
            TextInputLayout digitLayout = rootView.findViewById(id);
            if (digitLayout == null) {
                break missingId;
            }

            id = R.id.tv_resend;
            MaterialTextView resendText = rootView.findViewById(id);
            if (resendText == null) {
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

            // Reached only when all seven lookups returned a view. The root cast to ScrollView
            // throws ClassCastException for any other root type.
            return new CodeEntryBinding((ScrollView) rootView, submitButton, digitInput, blob,
                    digitLayout, resendText, relationText, titleText);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message ends in something like id/tv_resend rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
