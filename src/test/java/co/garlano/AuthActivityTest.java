/*
 * Robolectric tests of AuthActivity's signed-out screens, run against a local ApiServer holding
 * one active and one inactive account. Each test launches the activity, pops the tutorial, and
 * works on whichever screen is the nav host's primary navigation fragment. type sets text
 * directly, click and clickSpan act and then run the main looper, and waitFor keeps running the
 * looper while network calls finish on other threads. Every activity is started through launch so
 * that stop can destroy it before the server stops.
 */
package co.garlano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The signed-out flow in AuthActivity (sign in, forgot password, reset code, new password) against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {
    private static final String MAIL = "ann@mail.example";
    private ApiServer server;
    private AuthActivity activity;
    /**
     * Every controller the test starts, including those built with recreate, so stop can take each
     * one down.
     */
    private final java.util.List<ActivityController<AuthActivity>> launched = new java.util.ArrayList<>();

    @Before
    public void start() {
        server = ApiServer.start();
        System.setProperty("tapd.api.url", server.baseUrl());
        System.setProperty("tapd.files.url", server.filesUrl());
        server.addUser("Ann Lee", "ann", MAIL, "secret1", true);
        server.addUser("Bo Ray", "bo", "bo@mail.example", "secret2", false);
        // setup() takes the activity through create, start and resume before the test touches it.
        activity = launch(Robolectric.buildActivity(AuthActivity.class).setup());
        nav().popBackStack(); // the tutorial a signed-out start opens
    }

    /** Screens end with the test, so nothing they collect outlives it. */
    @After
    public void stop() {
        for (ActivityController<AuthActivity> controller : launched) controller.pause().stop().destroy();
        server.stop();
    }

    private AuthActivity launch(ActivityController<AuthActivity> controller) {
        launched.add(controller);
        return controller.get();
    }

    @Test
    public void signInWithAnActiveAccountOpensMain() {
        signIn(MAIL, "secret1");
        // Finishing is the sign that sign-in succeeded and the next activity was started.
        waitFor(activity::isFinishing);
        assertEquals(text(R.string.you_logged_in_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("co.garlano.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signInChecksFieldsAndShowsServerErrors() {
        // Empty fields fail locally, so both errors are present as soon as click has run the
        // looper, with no server call to wait for.
        click(R.id.btn_submit);
        assertEquals(text(R.string.phone_mail_is_empty), error(R.id.ti_phone_mail));
        assertEquals(text(R.string.password_is_empty), error(R.id.ti_password));
        signIn(MAIL, "wrong");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // A server rejection shows as a toast, and the field error from the empty attempt has been
        // removed.
        assertNull(error(R.id.ti_phone_mail));
        assertEquals(R.id.sign_in, destination());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signInWithAnInactiveAccountGoesToConfirmationOnce() {
        signIn("bo@mail.example", "secret2");
        waitFor(() -> destination() == R.id.confirmation);
        // a signed-in start goes to confirmation; recreating the activity must not stack it again
        activity = launch(Robolectric.buildActivity(AuthActivity.class).setup().recreate());
        assertEquals(R.id.confirmation, destination());
        // Popping once lands on sign_in, which shows that only one confirmation entry is on the
        // stack.
        nav().popBackStack();
        assertEquals(R.id.sign_in, destination());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galaxyIsCentredInItsPaddedView() {
        View galaxy = view().findViewById(R.id.galaxy_view);
        // NATIVE graphics mode makes the view really draw into this offscreen bitmap, so its
        // pixels can be read.
        Bitmap bitmap = Bitmap.createBitmap(galaxy.getWidth(), galaxy.getHeight(), Bitmap.Config.ARGB_8888);
        galaxy.draw(new Canvas(bitmap));
        // Walks the middle row rightwards from the centre to the first pixel with any alpha; if
        // nothing is drawn, x reaches the width and the check fails. At a density of 2 the
        // expected gap is 66 px, within 2 px either way.
        int centreX = galaxy.getWidth() / 2, centreY = galaxy.getHeight() / 2, x = centreX;
        while (x < galaxy.getWidth() && Color.alpha(bitmap.getPixel(x, centreY)) == 0) x++;
        // right of the centre, the first thing drawn is the innermost ring, 33dp away
        assertEquals(33 * galaxy.getResources().getDisplayMetrics().density, x - centreX, 2);
    }

    @Test
    public void spansOpenSignUpAndGoBackToSignIn() {
        // The sign-up link is a span inside the sign-in text.
        clickSpan(R.id.tv_sign_up);
        assertEquals(R.id.sign_up, destination());
        // Back from sign-up returns to sign-in, where the forgotten-password button is.
        activity.onBackPressed();
        idle();
        click(R.id.btn_forget_password);
        assertEquals(R.id.forget_password, destination());
        clickSpan(R.id.tv_sign_in);
        assertEquals(R.id.sign_in, destination());
    }

    @Test
    public void forgotPasswordSendsAResetCodeAndOpensTheCodeScreen() {
        click(R.id.btn_forget_password);
        click(R.id.btn_submit);
        assertEquals(text(R.string.phone_mail_is_empty), error(R.id.ti_phone_mail));
        // An unknown account gets a server error toast, and the screen stays.
        type(R.id.et_phone_mail, "nobody@mail.example");
        click(R.id.btn_submit);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(R.id.forget_password, destination());
        requestCode();
        // The reset code screen receives the phone or mail it was requested for as its phoneMail
        // argument.
        assertEquals(MAIL, nav().getBackStackEntry(R.id.reset_code).getArguments().getString("phoneMail"));
    }

    @Test
    public void resetCodeResendsAndRestartsTheCountdown() {
        requestCode();
        TextView resend = view().findViewById(R.id.tv_resend);
        // The countdown starts at 30 seconds, formatted through resend_code_in.
        assertEquals(activity.getString(R.string.resend_code_in, 30), resend.getText().toString());
        // idleFor advances the main looper's clock by 31 seconds, one past the countdown, so
        // resend becomes enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(resend.isEnabled());
        String first = server.codeFor(MAIL);
        click(R.id.tv_resend);
        // the new code is issued before the app has its answer; the countdown restarts with the answer
        waitFor(() -> activity.getString(R.string.resend_code_in, 30).equals(resend.getText().toString()));
        // The new code replaces the first one, and resend is off again until the restarted
        // countdown runs out.
        assertNotEquals(first, server.codeFor(MAIL));
        assertFalse(resend.isEnabled());
    }

    @Test
    public void resetCodeAndNewPasswordSignIn() {
        requestCode();
        // A wrong code keeps the user on the code screen with a toast; the right one then opens
        // new_password.
        type(R.id.et_digit, "0");
        click(R.id.btn_submit);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        type(R.id.et_digit, server.codeFor(MAIL));
        click(R.id.btn_submit);
        waitFor(() -> destination() == R.id.new_password);
        click(R.id.btn_submit);
        assertEquals(text(R.string.password_is_empty), error(R.id.ti_password));
        type(R.id.et_password, "fresh1");
        click(R.id.btn_submit);
        waitFor(activity::isFinishing);
        assertEquals("co.garlano.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Signing in with the new password leaves UserManager logged in.
        assertTrue(activity.userManager.isLoggedIn());
    }

    private void requestCode() {
        // Only taps the forgotten-password button when on sign_in, so callers already on that
        // screen can use this too.
        if (destination() == R.id.sign_in) click(R.id.btn_forget_password);
        type(R.id.et_phone_mail, MAIL);
        click(R.id.btn_submit);
        waitFor(() -> destination() == R.id.reset_code);
    }

    private void signIn(String phoneMail, String password) {
        type(R.id.et_phone_mail, phoneMail);
        type(R.id.et_password, password);
        click(R.id.btn_submit);
    }

    private NavHostFragment host() {
        // The nav host is looked up by its fragment tag.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentByTag("AuthNavHost");
    }

    private androidx.navigation.NavController nav() {
        return host().getNavController();
    }

    private int destination() {
        return nav().getCurrentDestination().getId();
    }

    private View view() {
        // The primary navigation fragment is the screen the nav host is showing.
        return host().getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private String text(int id) {
        return activity.getString(id);
    }

    /**
     * Sets the text straight on the view, without key events.
     */
    private void type(int id, String text) {
        ((TextView) view().findViewById(id)).setText(text);
    }

    private void click(int id) {
        view().findViewById(id).performClick();
        // Idling after the click runs the work the click posted to the main thread, such as
        // navigation.
        idle();
    }

    private void clickSpan(int id) {
        // Calls the first ClickableSpan in the text directly, since the test has no tap position
        // within the text to use.
        TextView textView = view().findViewById(id);
        ((Spanned) textView.getText()).getSpans(0, textView.length(), ClickableSpan.class)[0].onClick(textView);
        idle();
    }

    private CharSequence error(int id) {
        CharSequence error = ((TextInputLayout) view().findViewById(id)).getError();
        // The error becomes a String so assertEquals can compare it with the resource text; null
        // means the field shows no error.
        return error == null ? null : error.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of 50 ms, about 10 seconds; each round runs the main looper and then
        // sleeps so work on other threads, such as server calls, can progress.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Checks once more, so a condition that never became true fails the test.
        assertTrue(condition.getAsBoolean());
    }
}
