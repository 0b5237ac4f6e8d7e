/*
 * Checks how MainActivity reaches another user's public profile through VIEW intents, both at
 * launch and when the app is already running. Host seeds the server and signs in the other account
 * before each test and stops everything after it. The tests read the shown PublicProfileFragment's
 * views, its navigation arguments and its view model state. They also confirm that a visible
 * profile stays stable and that each new opening counts another visit.
 */
package co.garlano.features.publicprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import co.garlano.MainActivity;
import com.tapdllc.tapd.android.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PublicProfileFragmentTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    @After
    public void tearDown() {
        Host.stop();
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    private static String text(PublicProfileFragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    /**
     * Also true only once the fragment has a view, so the text read never hits a fragment that has
     * no view yet.
     */
    private static boolean showsVisits(ActivityController<MainActivity> app, String visits) {
        PublicProfileFragment shown = Host.shown(app.get(), PublicProfileFragment.class);
        return shown != null && shown.getView() != null && text(shown, R.id.tv_visit_count).equals(visits);
    }

    @Test
    public void linkOpensProfileInItsOwnThemeOnce() {
        // Launching with the link puts the public profile above the own profile on the back stack.
        MainActivity activity = Host.launch(view("demo://alice")).get();
        Host.waitFor(() -> {
            PublicProfileFragment shown = Host.shown(activity, PublicProfileFragment.class);
            return shown != null && shown.getView() != null && text(shown, R.id.tv_name).equals("Alice Doe");
        });
        PublicProfileFragment fragment = Host.shown(activity, PublicProfileFragment.class);
        assertEquals("alice", text(fragment, R.id.tv_username));
        assertEquals("Hi there", text(fragment, R.id.tv_bio));
        // Opening the profile once records exactly one visit.
        assertEquals("1 visits", text(fragment, R.id.tv_visit_count));
        // The root's background is a plain colour equal to the profile's header background.
        assertEquals(Color.parseColor("#635596"), ((ColorDrawable) fragment.requireView().getBackground()).getColor());
        // After a second of settling, the same fragment instance must still be shown, with no
        // further re-creation.
        Host.settle();
        // re-inflated once in alice's theme, then it stays, above bob's profile
        NavController nav = Host.nav(activity);
        assertEquals(fragment, Host.shown(activity, PublicProfileFragment.class));
        assertEquals(R.id.profile, nav.getPreviousBackStackEntry().getDestination().getId());

        RecyclerView links = fragment.requireView().findViewById(R.id.rv_links);
        Host.waitFor(() -> links.getChildCount() == 1);
        links.getChildAt(0).performClick();
        // Tapping the link row starts an outside activity for its URL.
        assertEquals(Uri.parse("https://alice.example/"), shadowOf(activity).getNextStartedActivity().getData());

        // back on the own profile (shown and left in the launch's first pass), its openers work
        nav.popBackStack();
        Host.settle();
        activity.findViewById(R.id.btn_write_tag).performClick();
        Host.waitFor(() -> nav.getCurrentDestination().getId() == R.id.nfc_writer);
    }

    @Test
    public void webLinkReachesRunningApp() {
        ActivityController<MainActivity> app = Host.launch(null);
        // Delivered through newIntent, as to a running activity, unlike the launch intent in the
        // first test.
        app.newIntent(view("https://demo.example/alice"));
        Host.waitFor(() -> showsVisits(app, "1 visits"));
        assertEquals("alice", Host.shown(app.get(), PublicProfileFragment.class).getArgs().username);
        // a later opening loads the profile anew
        Host.nav(app.get()).popBackStack();
        app.newIntent(view("demo://alice"));
        Host.waitFor(() -> showsVisits(app, "2 visits"));
    }

    @Test
    public void unknownLinkNavigatesNowhere() {
        ActivityController<MainActivity> app = Host.launch(null);
        app.newIntent(view("https://other.example/alice"));
        // Nothing changes for an unhandled host, so a fixed settle stands in for waiting on a
        // condition.
        Host.settle();
        assertEquals(R.id.profile, Host.nav(app.get()).getCurrentDestination().getId());
    }

    @Test
    public void serverErrorToasts() {
        MainActivity activity = Host.launch(view("demo://nobody")).get();
        // An unknown username yields the server's message as a toast.
        Host.waitFor(() -> ShadowToast.showedToast("User not found"));
        assertNotNull(Host.shown(activity, PublicProfileFragment.class));
        // The screen still opens, but its state holds no user info.
        assertNull(Host.shown(activity, PublicProfileFragment.class).viewModel.state.getValue().getUserInfo());
    }
}
