/*
 * A clickable text span that moves from the sign-in screen to sign-up when tapped.
 */
package app.features.signin;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import co.garlano.features.singnin.SignInFragment;

import com.tapdllc.tapd.android.R;

import n.p.c.i_2;

public final class SignUpClickableSpan extends ClickableSpan {
  public final SignInFragment fragment;

  public SignUpClickableSpan(SignInFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onClick(View widget) {
    i_2.e(widget, "widget");
    SignInFragment fragment = this.fragment;
    // findNavController throws IllegalStateException if the fragment is not inside a
    // NavHostFragment; the empty Bundle passes no arguments to the sign-up destination.
    NavController controller = NavHostFragment.findNavController(fragment);
    i_2.b(controller, "NavHostFragment.findNavController(this)");
    controller.navigate(R.id.action_sign_in_to_sign_up, new Bundle());
  }
}
