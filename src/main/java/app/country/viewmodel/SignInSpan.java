/*
 * Clickable span that takes the user from sign-up back to the sign-in destination.
 */
package app.country.viewmodel;

import co.garlano.features.signup.SignUpFragment;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.tapdllc.tapd.android.R;

public final class SignInSpan extends ClickableSpan {
    public final SignUpFragment fragment;

    @Override
    public void onClick(View widget) {
        SignUpFragment signUpFragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(signUpFragment);
        // With inclusive false, entries above sign_in are popped but sign_in itself stays, so the
        // existing sign-in screen shows again instead of a new one.
        controller.popBackStack(R.id.sign_in, false);
    }

    public SignInSpan(SignUpFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
