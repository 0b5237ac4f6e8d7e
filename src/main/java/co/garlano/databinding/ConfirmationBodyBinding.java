/*
 * Gives typed access to the confirmation screen's code field, submit button and resend text. bind
 * casts the inflated root to ScrollView, and the private constructor resolves each child through
 * SignUpBodyBinding.find. A missing child therefore throws NullPointerException naming its ID, and
 * bind is the only way to get an instance.
 */
package co.garlano.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.tapdllc.tapd.android.R;

/** Layout confirmation_body: the code input, its submit button and the resend text. */
public final class ConfirmationBodyBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final TextInputEditText etCode;
    @NonNull
    public final TextView tvResend;

    private ConfirmationBodyBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        // Lookups run in field order, so when several children are missing, btn_submit is reported
        // first.
        this.btnSubmit = SignUpBodyBinding.find(rootView, R.id.btn_submit);
        this.etCode = SignUpBodyBinding.find(rootView, R.id.et_code);
        this.tvResend = SignUpBodyBinding.find(rootView, R.id.tv_resend);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmationBodyBinding bind(@NonNull View rootView) {
        return new ConfirmationBodyBinding((ScrollView) rootView);
    }
}
