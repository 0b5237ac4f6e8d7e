/*
 * Drives the sign-up screen of AuthActivity against ApiServer through the Auth helpers, one fresh
 * server and activity per test. The tests cover submitting a new account, which leads to
 * confirmation, and an empty form, which shows one error on each input. They also cover a server
 * rejection shown as a toast, picking a country, and the clickable spans. An active account is
 * simulated by pushing a result straight into the screen's view model. Each test starts its own
 * flow, and tearDown always stops it.
 */
package co.garlano.features.signup;

import static co.garlano.features.signup.Auth.nav;
import static co.garlano.features.signup.Auth.shown;
import static co.garlano.features.signup.Auth.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.common.result.ConsumableEvent;
import app.country.viewmodel.CountryViewModel;
import app.country.viewmodel.SignUpState;
import app.data.model.ActivationEntity;

import app.country.viewmodel.PrivacyPolicySpan;
import app.country.viewmodel.SignInSpan;
import app.country.viewmodel.TermsSpan;
import co.garlano.AuthActivity;
import co.garlano.databinding.SignUpBodyBinding;
import co.garlano.features.signup.countrypicker.CountryPickerDialog;
import com.tapdllc.tapd.android.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpFragmentTest {

    @After
    public void tearDown() {
        Auth.stop();
    }

    @Test
    public void signUpOfANewAccountGoesToConfirmation() {
        AuthActivity activity = Auth.start();
        Auth.signUp(Auth.signUpScreen(activity), "carol@mail.example", "carol");
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.confirmation);
        // A new, inactive account gets a six-character confirmation code on the server for that
        // e-mail.
        assertEquals(6, Auth.server.codeFor("carol@mail.example").length());
    }

    @Test
    public void signUpOfAnActiveAccountOpensMain() {
        AuthActivity activity = Auth.start();
        Auth.signUpScreen(activity);
        // the stub server makes inactive accounts: the screen is handed an active one as the sign-up result
        CountryViewModel model = new ViewModelProvider(nav(activity).getBackStackEntry(R.id.sign_up)).get(CountryViewModel.class);
        // Only the last argument is set: an activation result marked active, wrapped as an event
        // that is consumed once.
        model.mutableState.setValue(new SignUpState(null, null, null, false, new ConsumableEvent<>(new ActivationEntity(true))));
        // An active result ends the auth flow, shows the logged-in toast and starts MainActivity.
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.you_logged_in_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("co.garlano.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFormShowsEachErrorOnItsInput() {
        SignUpBodyBinding form = Auth.signUpScreen(Auth.start()).getBinding();
        form.btnSubmit.performClick();
        // Waiting for one error is enough, because every check runs in the same validation pass.
        waitFor(() -> form.tiFullName.getError() != null);
        assertEquals("Enter your Tapd code", form.tiCode.getError().toString());
        assertEquals("Enter your full name", form.tiFullName.getError().toString());
        assertEquals("Enter your e-mail or phone", form.tiPhoneMail.getError().toString());
        assertEquals("Enter a username", form.tiUsername.getError().toString());
        assertEquals("Enter your password", form.tiPassword.getError().toString());
        assertEquals("Accept the terms and the privacy policy", form.tvGuideline.getError().toString());
    }

    @Test
    public void serverErrorToasts() {
        AuthActivity activity = Auth.start();
        // The account already exists, so the same e-mail under another username is refused.
        Auth.server.addUser("Carol Poe", "carol", "carol@mail.example", "secret", false);
        SignUpFragment fragment = Auth.signUpScreen(activity);
        Auth.signUp(fragment, "carol@mail.example", "carol2");
        waitFor(() -> "Email or phone number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal appears only as a toast. The input stays free of errors, and navigation
        // stays on sign_up.
        assertNull(fragment.getBinding().tiPhoneMail.getError());
        assertEquals(R.id.sign_up, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void pickedCountryFillsTheForm() {
        AuthActivity activity = Auth.start();
        SignUpFragment fragment = Auth.signUpScreen(activity);
        // Tapping the code field opens the country picker as a dialog in the auth flow.
        fragment.getBinding().etCode.performClick();
        waitFor(() -> shown(activity, CountryPickerDialog.class) != null);
        RecyclerView list = (RecyclerView) shown(activity, CountryPickerDialog.class).getView();
        waitFor(() -> list.getChildCount() > 0);
        String row = ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        list.getChildAt(0).performClick();
        waitFor(() -> nav(activity).getCurrentDestination().getId() == R.id.sign_up);
        // Takes the text inside the row's last parentheses, dropping the parentheses themselves: a
        // row ending in "(+44)" gives "+44".
        String code = row.substring(row.lastIndexOf("(+") + 1, row.length() - 1);
        waitFor(() -> code.equals(fragment.getBinding().etCode.getText().toString()));
    }

    @Test
    public void spansOpenTermsAndPrivacyAndGoBackToSignIn() {
        AuthActivity activity = Auth.start();
        SignUpBodyBinding form = Auth.signUpScreen(activity).getBinding();
        Spanned guideline = (Spanned) form.tvGuideline.getText();
        // Each span is clicked directly through onClick, and the intent it started is read from
        // the shadow activity.
        guideline.getSpans(0, guideline.length(), TermsSpan.class)[0].onClick(form.tvGuideline);
        assertEquals(Uri.parse("https://app.example/w/terms"), shadowOf(activity).getNextStartedActivity().getData());
        guideline.getSpans(0, guideline.length(), PrivacyPolicySpan.class)[0].onClick(form.tvGuideline);
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://app.example/w/privacy-policy"), privacy.getData());
        Spanned signIn = (Spanned) form.tvSignIn.getText();
        ClickableSpan back = signIn.getSpans(0, signIn.length(), SignInSpan.class)[0];
        // The sign-in span navigates back rather than starting an activity, so sign_in becomes the
        // current screen.
        back.onClick(form.tvSignIn);
        assertEquals(R.id.sign_in, nav(activity).getCurrentDestination().getId());
    }
}
