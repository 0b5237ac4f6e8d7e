/*
 * Clickable span on the forgotten-password screen that goes back one step in navigation.
 */
package app.forgetpassword;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import co.garlano.features.resetpassword.forget.ForgetPasswordFragment;

public final class ForgetPasswordSpan extends ClickableSpan {
    public final ForgetPasswordFragment fragment;

    @Override
    public void onClick(View widget) {
        // Pops only the top entry, returning to whichever destination opened this screen.
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }

    public ForgetPasswordSpan(ForgetPasswordFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
