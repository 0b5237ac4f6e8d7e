/*
 * Drives the sign-up confirmation screen through the Auth helpers: each test starts AuthActivity,
 * signs a fresh account up, waits for ConfirmationFragment, then submits the right code, sends an
 * SMS Retriever broadcast, runs the resend countdown or submits a wrong code. Auth.server.codeFor
 * reads the code the server currently holds for the account, which is how each test knows the
 * right one; Auth.stop runs after every test.
 */
package co.garlano.features.confirmation;

import static co.garlano.features.signup.Auth.nav;
import static co.garlano.features.signup.Auth.shown;
import static co.garlano.features.signup.Auth.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import co.garlano.AuthActivity;
import co.garlano.features.signup.Auth;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.tapdllc.tapd.android.R;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfirmationFragmentTest {
    /**
     * The same address is used to sign up and to look the code up on the server.
     */
    private static final String MAIL = "carol@mail.example";

    @After
    public void tearDown() {
        Auth.stop();
    }

    /** Signs a new account up and waits for the confirmation screen. */
    private static ConfirmationFragment confirmation(AuthActivity activity) {
        Auth.signUp(Auth.signUpScreen(activity), MAIL, "carol");
        // The fragment is polled for, then looked up once more to return it, because the predicate
        // keeps no result.
        waitFor(() -> shown(activity, ConfirmationFragment.class) != null);
        return shown(activity, ConfirmationFragment.class);
    }

    private static String text(ConfirmationFragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void rightCodeOpensTheMainActivity() {
        AuthActivity activity = Auth.start();
        ConfirmationFragment fragment = confirmation(activity);
        Auth.type(fragment, R.id.et_code, Auth.server.codeFor(MAIL));
        fragment.requireView().findViewById(R.id.btn_submit).performClick();
        // The started activity is read only after finishing is seen, so the intent is already
        // recorded.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("co.garlano.MainActivity", next.getComponent().getClassName());
    }

    @Test
    public void smsRetrieverBroadcastFillsTheCode() {
        ConfirmationFragment fragment = confirmation(Auth.start());
        String code = Auth.server.codeFor(MAIL);
        // The broadcast carries a success Status and an SMS body with the code after a text
        // prefix, so the screen must pull the code out of that message.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Tapd Code: " + code);
        // Sent through the application, so any receiver registered for the action gets it.
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        waitFor(() -> code.equals(text(fragment, R.id.et_code)));
    }

    @Test
    public void resendAfterTheCountdownSendsANewCodeAndRestartsIt() {
        AuthActivity activity = Auth.start();
        ConfirmationFragment fragment = confirmation(activity);
        String first = Auth.server.codeFor(MAIL);
        assertTrue(text(fragment, R.id.tv_resend).startsWith("Resend code in"));
        // Advancing the main looper's clock by 31 seconds runs out the 30-second countdown without
        // real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        waitFor(() -> text(fragment, R.id.tv_resend).equals("Resend code"));
        fragment.requireView().findViewById(R.id.tv_resend).performClick();
        waitFor(() -> text(fragment, R.id.tv_resend).equals("Resend code in 30 s"));
        // Resending must make the server hold a different code than before.
        assertNotEquals(first, Auth.server.codeFor(MAIL));
        // Resending stays on the confirmation destination.
        assertEquals(R.id.confirmation, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void wrongCodeToasts() {
        ConfirmationFragment fragment = confirmation(Auth.start());
        // The wrong code is six digits other than the real one: 000000, or 111111 when the real
        // code happens to be 000000.
        Auth.type(fragment, R.id.et_code, "000000".equals(Auth.server.codeFor(MAIL)) ? "111111" : "000000");
        fragment.requireView().findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "Invalid code".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
