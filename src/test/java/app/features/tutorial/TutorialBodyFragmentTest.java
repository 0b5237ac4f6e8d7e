/*
 * Robolectric test of the tutorial shown at a signed-out start, using the Auth helpers to launch
 * AuthActivity, wait for fragments and read the navigation controller. It checks that the pager
 * holds four pages and jumps to the last one without smooth scrolling. It then taps that page's
 * skip button and expects the tutorial to close onto the sign-in destination.
 */
package app.features.tutorial;

import static co.garlano.features.signup.Auth.nav;
import static co.garlano.features.signup.Auth.shown;
import static co.garlano.features.signup.Auth.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import co.garlano.AuthActivity;
import co.garlano.features.signup.Auth;
import co.garlano.features.tutorial.TutorialStep4Fragment;
import com.tapdllc.tapd.android.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialBodyFragmentTest {

    @After
    public void tearDown() {
        // Auth.stop runs after the test, whether it passed or failed.
        Auth.stop();
    }

    @Test
    public void signedOutStartShowsFourPagesAndSkipOnTheLastDismisses() {
        AuthActivity activity = Auth.startAtTutorial();
        waitFor(() -> shown(activity, TutorialBodyFragment.class) != null);
        TutorialBodyFragment tutorial = shown(activity, TutorialBodyFragment.class);
        // The tutorial fragment's root view is the pager itself.
        ViewPager2 pager = (ViewPager2) tutorial.requireView();
        assertEquals(4, pager.getAdapter().getItemCount());
        pager.setCurrentItem(3, false);
        // ViewPager2 creates page fragments as they come into view, so the fourth page and its
        // view exist only once the pager has settled on it.
        waitFor(() -> page4(tutorial) != null && page4(tutorial).getView() != null);
        View skip = page4(tutorial).requireView().findViewById(R.id.btn_skip);
        skip.performClick();
        waitFor(() -> shown(activity, TutorialBodyFragment.class) == null);
        assertEquals(R.id.sign_in, nav(activity).getCurrentDestination().getId());
    }

    private static Fragment page4(TutorialBodyFragment tutorial) {
        // The pager's pages are child fragments of the tutorial; the result is null until the
        // fourth page has been made.
        for (Fragment page : tutorial.getChildFragmentManager().getFragments()) {
            if (page instanceof TutorialStep4Fragment) return page;
        }
        return null;
    }
}
