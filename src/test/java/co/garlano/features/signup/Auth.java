/*
 * Shared setup for the sign-up, confirmation and tutorial tests, holding the server and the
 * AuthActivity controller in static fields. startAtTutorial starts ApiServer, points the app's URL
 * properties at it and builds AuthActivity with no session, so the tutorial sits on top. start
 * pops the tutorial to reach sign-in. Screens are found through the navigation host tagged
 * "AuthNavHost". signUpScreen and signUp open and fill the form, and every check polls the main
 * looper through waitFor. stop must follow each test.
 */
package co.garlano.features.signup;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import co.garlano.AuthActivity;
import com.tapdllc.tapd.android.R;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import server.ApiServer;

/** What the sign-up, confirmation and tutorial tests share: the stub server and the signed-out auth flow. */
public final class Auth {
    public static ApiServer server;
    private static ActivityController<AuthActivity> app;

    /** A signed-out start: the tutorial shows over sign-in. */
    public static AuthActivity startAtTutorial() {
        server = ApiServer.start();
        System.setProperty("tapd.api.url", server.baseUrl());
        System.setProperty("tapd.files.url", server.filesUrl());
        // The URL properties are set before the activity is built, and setup() carries it through
        // to resumed.
        app = Robolectric.buildActivity(AuthActivity.class).setup();
        return app.get();
    }

    /** A signed-out start with the tutorial closed (as Back does). */
    public static AuthActivity start() {
        AuthActivity activity = startAtTutorial();
        // A single pop removes the tutorial and leaves sign-in as the current screen.
        nav(activity).popBackStack();
        return activity;
    }

    /** Ends the screens (and what they collect) and the server. */
    public static void stop() {
        // Assumes a start ran first. Otherwise app and server are null.
        app.pause().stop().destroy();
        server.stop();
    }

    public static NavController nav(AuthActivity activity) {
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().findFragmentByTag("AuthNavHost"));
    }

    /** The fragment of that class the auth flow shows (a screen or a dialog), else null. */
    public static <T extends Fragment> T shown(AuthActivity activity, Class<T> type) {
        Fragment host = activity.getSupportFragmentManager().findFragmentByTag("AuthNavHost");
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            // Fragments that are being removed count as gone, so closing dialogs drop out at once.
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) return type.cast(fragment);
        }
        return null;
    }

    /** Opens sign-up from sign-in and waits for the default country (+1 for a local caller). */
    public static SignUpFragment signUpScreen(AuthActivity activity) {
        nav(activity).navigate(R.id.action_sign_in_to_sign_up);
        // The country code field is filled asynchronously, so the screen counts as ready only once
        // it shows "+1".
        waitFor(() -> shown(activity, SignUpFragment.class) != null
                && "+1".equals(shown(activity, SignUpFragment.class).getBinding().etCode.getText().toString()));
        return shown(activity, SignUpFragment.class);
    }

    /** Fills in the whole form for that e-mail and username, accepts the guidelines and submits. */
    public static void signUp(SignUpFragment fragment, String phoneMail, String username) {
        type(fragment, R.id.et_full_name, "Carol Poe");
        type(fragment, R.id.et_phone_mail, phoneMail);
        type(fragment, R.id.et_username, username);
        type(fragment, R.id.et_password, "secret3");
        // Every field, including the code, gets a value, so only what the server answers decides
        // the result.
        type(fragment, R.id.et_tapd_code, "T-100");
        fragment.getBinding().tvGuideline.setChecked(true);
        fragment.getBinding().btnSubmit.performClick();
    }

    public static void type(Fragment fragment, int id, String text) {
        ((TextView) fragment.requireView().findViewById(id)).setText(text);
    }

    public static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds of idling the main looper and then sleeping 50 ms, about 10 s, followed
        // by a final assert on the condition.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
