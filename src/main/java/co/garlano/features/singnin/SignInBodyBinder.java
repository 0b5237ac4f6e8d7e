/*
 * Builds the sign-in screen's binding object from an inflated view. It looks up each required
 * child by ID and passes them, with the root cast to ScrollView, to the SettingsFormBinding
 * constructor. If a child is missing, it throws a NullPointerException naming that child's
 * resource. INSTANCE is the Function1 that SignInFragment passes to its binding delegate.
 */
package co.garlano.features.singnin;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.binding.SettingsFormBinding;

import co.garlano.widget.GalaxyView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tapdllc.tapd.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extending FunctionReferenceImpl lets this object act as a Kotlin one-argument function
 * reference, so it can be passed wherever a function from View to binding is expected.
 */
public final class SignInBodyBinder extends FunctionReferenceImpl implements Function1 {
    public static final SignInBodyBinder INSTANCE = new SignInBodyBinder();

    public SignInBodyBinder() {
        // The arguments are arity 1, owner class, function name, JVM signature and flags 0. They
        // only describe the reference, and the lookups themselves happen in invoke.
        super(1, SettingsFormBinding.class, "bind", "bind(Landroid/view/View;)Lco/garlano/databinding/SignInBodyBinding;", 0);
    }

    @Override
    public Object invoke(Object view) {
        // The argument must be a View whose root is a ScrollView, or a ClassCastException is
        // raised when the binding is built.
        View view2 = (View) view;
        // i always holds the ID being looked up. When a lookup returns null, the nested checks
        // fall through with i naming the missing view.
        int i = R.id.btn_forget_password;
        MaterialButton materialButton = (MaterialButton) view2.findViewById(R.id.btn_forget_password);
        if (materialButton != null) {
            i = R.id.btn_submit;
            MaterialButton materialButton2 = (MaterialButton) view2.findViewById(R.id.btn_submit);
            if (materialButton2 != null) {
                i = R.id.et_password;
                TextInputEditText textInputEditText = (TextInputEditText) view2.findViewById(R.id.et_password);
                if (textInputEditText != null) {
                    i = R.id.et_phone_mail;
                    TextInputEditText textInputEditText2 = (TextInputEditText) view2.findViewById(R.id.et_phone_mail);
                    if (textInputEditText2 != null) {
                        i = R.id.galaxy_view;
                        GalaxyView galaxyView = (GalaxyView) view2.findViewById(R.id.galaxy_view);
                        if (galaxyView != null) {
                            i = R.id.ti_password;
                            TextInputLayout textInputLayout = (TextInputLayout) view2.findViewById(R.id.ti_password);
                            if (textInputLayout != null) {
                                i = R.id.ti_phone_mail;
                                TextInputLayout textInputLayout2 = (TextInputLayout) view2.findViewById(R.id.ti_phone_mail);
                                if (textInputLayout2 != null) {
                                    i = R.id.tv_sign_up;
                                    MaterialTextView materialTextView = (MaterialTextView) view2.findViewById(R.id.tv_sign_up);
                                    if (materialTextView != null) {
                                        i = R.id.tv_subtitle;
                                        TextView textView = (TextView) view2.findViewById(R.id.tv_subtitle);
                                        if (textView != null) {
                                            i = R.id.tv_title;
                                            TextView textView2 = (TextView) view2.findViewById(R.id.tv_title);
                                            if (textView2 != null) {
                                                // Reached only when all ten lookups succeed. The
                                                // argument order here must match the constructor's
                                                // parameter order.
                                                return new SettingsFormBinding((ScrollView) view2, materialButton, materialButton2, textInputEditText, textInputEditText2, galaxyView, textInputLayout, textInputLayout2, materialTextView, textView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_password is absent, i equals R.id.et_password and the message ends with
        // its full resource name in getResourceName's package:type/entry form.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
