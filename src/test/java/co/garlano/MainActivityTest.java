/*
 * Checks that the main screen opens with the bottom bar on the main tab, and that choosing the
 * chart tab swaps the navigation graph, shows ChartsFragment and loads the analytics page for the
 * session's token. A local ApiServer runs around each test, and its two URLs are published as
 * system properties before the test body touches the app.
 */
package co.garlano;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tapdllc.tapd.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.fragment.app.Fragment;

import co.garlano.features.chart.ChartsFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start();
        System.setProperty("tapd.api.url", server.baseUrl());
        System.setProperty("tapd.files.url", server.filesUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startsWithBottomBarAndSwitchesTabs() throws Exception {
        server.addUser("Ada", "ada", "ada@example.org", "secret1", true);
        Tapd app = (Tapd) RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> app.getAppComponent().apiService().getWorkspace("ada@example.org", "secret1", continuation));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Idling the main looper runs posted work, such as fragment transactions, before the bar
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(R.id.main_graph, bar.getSelectedItemId());

        bar.setSelectedItemId(R.id.chart_graph);
        shadowOf(Looper.getMainLooper()).idle();
        // Switching tabs replaces the NavController's whole graph, so the graph id is compared,
        // not a destination id.
        assertEquals(R.id.chart_graph, activity.getNavController().getValue().getGraph().getId());
        // The primary navigation fragment is the tab's nav host; its own child manager holds the
        // fragment actually shown.
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChartsFragment);
        WebView webView = activity.findViewById(R.id.web_view);
        String token = app.getAppComponent().userManager().getSession().accessToken;
        // Only the URL the WebView was asked to load is checked, and its suffix ties the page to
        // the current session's token.
        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/w/analytics/" + token));
        // Ends the activity through its full lifecycle so nothing of it outlives the test.
        controller.pause().stop().destroy();
    }
}
