/*
 * Gives typed access to the sign-up form's inputs, their TextInputLayouts, the guideline check box
 * and the sign-in text. bind casts the inflated root to ScrollView, then the private constructor
 * resolves each child through find, which ConfirmationBodyBinding also uses. A missing child stops
 * construction with NullPointerException, so an instance always holds every view.
 */
package co.garlano.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

/**
 * Layout sign_up_body. tv_guideline is the guidelines check box; et_code holds the country's dial code and
 * ti_code wraps the tapd code input et_tapd_code.
 */
public final class SignUpBodyBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final MaterialButton btnSubmit;
    @NonNull
    public final TextInputEditText etCode;
    @NonNull
    public final TextInputEditText etFullName;
    @NonNull
    public final TextInputEditText etPassword;
    @NonNull
    public final TextInputEditText etPhoneMail;
    @NonNull
    public final TextInputEditText etTapdCode;
    @NonNull
    public final TextInputEditText etUsername;
    @NonNull
    public final TextInputLayout tiCode;
    @NonNull
    public final TextInputLayout tiFullName;
    @NonNull
    public final TextInputLayout tiPassword;
    @NonNull
    public final TextInputLayout tiPhoneMail;
    @NonNull
    public final TextInputLayout tiUsername;
    @NonNull
    public final CheckBox tvGuideline;
    @NonNull
    public final TextView tvSignIn;

    private SignUpBodyBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
        // Lookups run in field order, so the first missing ID in this sequence is the one
        // reported. The ScrollView cast in bind runs before any lookup.
        this.btnSubmit = find(rootView, R.id.btn_submit);
        this.etCode = find(rootView, R.id.et_code);
        this.etFullName = find(rootView, R.id.et_full_name);
        this.etPassword = find(rootView, R.id.et_password);
        this.etPhoneMail = find(rootView, R.id.et_phone_mail);
        this.etTapdCode = find(rootView, R.id.et_tapd_code);
        this.etUsername = find(rootView, R.id.et_username);
        this.tiCode = find(rootView, R.id.ti_code);
        this.tiFullName = find(rootView, R.id.ti_full_name);
        this.tiPassword = find(rootView, R.id.ti_password);
        this.tiPhoneMail = find(rootView, R.id.ti_phone_mail);
        this.tiUsername = find(rootView, R.id.ti_username);
        this.tvGuideline = find(rootView, R.id.tv_guideline);
        this.tvSignIn = find(rootView, R.id.tv_sign_in);
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static SignUpBodyBinding bind(@NonNull View rootView) {
        return new SignUpBodyBinding((ScrollView) rootView);
    }

    /** A required view; a missing one throws NullPointerException naming its id. */
    static <V extends View> V find(View rootView, int id) {
        // V is inferred from the assignment at each call site. A view of the wrong class under an
        // ID passes here, then fails with ClassCastException where the caller stores it.
        V view = rootView.findViewById(id);
        if (view == null) {
            // getResourceName turns the int ID back into its package:type/name form for the
            // message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
