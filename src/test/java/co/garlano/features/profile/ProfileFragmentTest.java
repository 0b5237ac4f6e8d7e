/*
 * Runs the signed-in user's own profile screen in MainActivity against ApiServer. Each test seeds
 * a single account and optionally signs in through the app's own API and user services, adding
 * links before the activity is built. It then drives the screen through clicks, editor actions and
 * raw touch events. Because network replies and UI updates arrive asynchronously, every check goes
 * through waitFor, which alternately advances the main looper and sleeps. The helpers reach the
 * RecyclerView rows, the ProfileFragment nested in the navigation host, and the new-link sheet
 * that sits beside it. Dialog confirmations are answered through the latest shown dialog.
 */
package co.garlano.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.SocialLinkEntity;
import app.di.module.AppComponent;
import co.garlano.MainActivity;
import co.garlano.Tapd;
import co.garlano.features.profile.newlink.NewLinkBottomSheet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** The own profile as MainActivity shows it, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {
    /**
     * Started fresh for each test and stopped in stop(), so no account or link carries over
     * between tests.
     */
    private ApiServer server;
    private AppComponent component;
    private ActivityController<MainActivity> app;
    private MainActivity activity;

    @Before
    public void start() {
        server = ApiServer.start();
        System.setProperty("tapd.api.url", server.baseUrl());
        System.setProperty("tapd.files.url", server.filesUrl());
        server.addUser("Ada Lovelace", "ada", "ada@example.org", "secret1", true);
        // The component is read after the URL properties are set, and its services are the same
        // ones the launched activity uses.
        component = ((Tapd) RuntimeEnvironment.getApplication()).getAppComponent();
    }

    @After
    public void stop() {
        // Null when a test failed before launching, so only a built activity is torn down.
        if (app != null) app.pause().stop().destroy();
        server.stop();
    }

    /**
     * Runs a Kotlin suspend function to completion on the calling thread through runBlocking and
     * returns its result. The lambda hands the coroutine's continuation to the call as its final
     * argument, which is how Java code calls a suspend function.
     */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }

    /** Signs in through the app's repository, adds the given links (null name: an empty Facebook link), opens the app. */
    private void signInAndLaunch(String... linkNames) throws InterruptedException {
        // getCurrentUser follows the sign-in so the account is loaded before any link is added to
        // it.
        await(c -> component.apiService().signInUser("ada@example.org", "secret1", c));
        await(c -> component.apiService().getCurrentUser(c));
        for (String name : linkNames) {
            await(c -> name == null ? component.userService().addEmptyLink(SocialLinkEntity.LinkType.Facebook.INSTANCE, c)
                    : component.userService().addLink(name, "https://" + name + ".example.org", c));
        }
        // setup() creates, starts and resumes the activity, and the controller is kept for stop().
        activity = (app = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // The row count only matches once every link is laid out. With three links at most, all
        // rows fit on screen, so the child count equals the link count.
        waitFor(() -> links().getChildCount() == linkNames.length && text(R.id.tv_name).equals("Ada Lovelace"));
    }

    /**
     * Fails with "timed out" after 200 rounds. Each round advances the main looper by 50 ms of
     * simulated time and then sleeps 20 ms of real time, so background network threads can answer.
     * That gives about 10 s simulated and 4 s real.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private RecyclerView links() {
        return activity.findViewById(R.id.rv_links);
    }

    /**
     * The position must already be laid out, because findViewHolderForAdapterPosition returns null
     * for rows that are not bound.
     */
    private View row(int position, int id) {
        return links().findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private ProfileFragment profile() {
        // ProfileFragment is not a top-level fragment. It lives in the child manager of a
        // top-level host fragment, so each host's children are searched.
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof ProfileFragment) return (ProfileFragment) fragment;
            }
        }
        throw new AssertionError("no profile");
    }

    private NavController nav() {
        return NavHostFragment.findNavController(profile());
    }

    private View openNewLinkSheet() throws InterruptedException {
        activity.findViewById(R.id.btn_add_link).performClick();
        // Waiting for isResumed, not just presence, ensures the sheet's view exists before
        // requireView is called.
        waitFor(() -> findSheet() != null && findSheet().isResumed());
        return findSheet().requireView();
    }

    private NewLinkBottomSheet findSheet() {
        // The sheet is added to the same manager as the profile, its parent, rather than to the
        // profile's child manager.
        for (Fragment fragment : profile().getParentFragmentManager().getFragments()) {
            if (fragment instanceof NewLinkBottomSheet) return (NewLinkBottomSheet) fragment;
        }
        return null;
    }

    /**
     * Answers whatever confirmation dialog was shown last, so it must be called right after the
     * click that opens it.
     */
    private static void clickPositive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void showsTheSignedInUsersProfileAndLinks() throws Exception {
        signInAndLaunch("blog");
        assertEquals("ada", text(R.id.tv_username));
        // The own profile starts at zero visits.
        assertEquals("0 visits", text(R.id.tv_visit_count));
        assertEquals("blog", ((TextView) row(0, R.id.tv_title)).getText().toString());
    }

    @Test
    public void signedOutOpensTheAuthActivityAndFinishes() {
        // No sign-in happened, so MainActivity starts without a session.
        activity = (app = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Idling runs the posted work that redirects to AuthActivity before the started intent is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("co.garlano.AuthActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addsALinkByNameAndUrlAndByType() throws Exception {
        signInAndLaunch();
        View sheet = openNewLinkSheet();
        ((TextView) sheet.findViewById(R.id.et_name)).setText("shop");
        TextView url = sheet.findViewById(R.id.et_url);
        url.setText("https://shop.example.org");
        // The GO action on the URL field submits the form just as the submit button would.
        url.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Both the return to the profile and the new row are awaited, since the sheet closes
        // before the reload finishes.
        waitFor(() -> nav().getCurrentDestination().getId() == R.id.profile && links().getChildCount() == 1);
        assertEquals("shop", ((TextView) row(0, R.id.tv_title)).getText().toString());

        RecyclerView types = openNewLinkSheet().findViewById(R.id.rv_links_type);
        waitFor(() -> types.getChildCount() > 0);
        // The first type in the list is expected to add an empty link, whose row shows a username
        // field whose hint is checked below.
        types.getChildAt(0).performClick();
        waitFor(() -> links().getChildCount() == 2);
        assertEquals("Facebook username", ((TextView) row(1, R.id.et_username)).getHint().toString());
    }

    @Test
    public void theUrlMustBeGivenAndValid() throws Exception {
        signInAndLaunch();
        View sheet = openNewLinkSheet();
        View submit = sheet.findViewById(R.id.btn_submit_url);
        TextInputLayout url = sheet.findViewById(R.id.ti_url);
        // Submitting an empty URL must show the required-field message.
        submit.performClick();
        waitFor(() -> url.getError() != null);
        assertEquals("Enter the link URL", url.getError().toString());
        ((TextView) sheet.findViewById(R.id.et_url)).setText("not a url");
        submit.performClick();
        // contentEquals accepts the null error that is present before validation runs.
        waitFor(() -> "This URL is not valid".contentEquals(url.getError()));
        // The name field is left empty, yet it shows no error, so only the URL is validated.
        assertNull(((TextInputLayout) sheet.findViewById(R.id.ti_name)).getError());
    }

    @Test
    public void anEmptyLinkGetsItsUsername() throws Exception {
        // The cast selects the varargs call with one null element, which adds a single empty
        // Facebook link, rather than passing a null array.
        signInAndLaunch((String) null);
        TextView username = (TextView) row(0, R.id.et_username);
        username.setText("ada_fb");
        username.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Once the username is saved, the row is re-bound as a normal link that has a title view.
        waitFor(() -> row(0, R.id.tv_title) != null);
        assertEquals("ada_fb", ((TextView) row(0, R.id.tv_title)).getText().toString());
    }

    @Test
    public void aBlankUsernameShowsTheServersError() throws Exception {
        signInAndLaunch((String) null);
        ((TextView) row(0, R.id.et_username)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("username is required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void autoRedirectToggles() throws Exception {
        signInAndLaunch("blog");
        int blue = ContextCompat.getColor(activity, R.color.blue);
        // The icon tint starts away from blue and turns blue only after the toggle has gone
        // through.
        assertFalse(blue == ((MaterialButton) row(0, R.id.btn_auto_redirect)).getIconTint().getDefaultColor());
        row(0, R.id.btn_auto_redirect).performClick();
        waitFor(() -> blue == ((MaterialButton) row(0, R.id.btn_auto_redirect)).getIconTint().getDefaultColor());
    }

    @Test
    public void deletesALinkFromItsMoreButton() throws Exception {
        signInAndLaunch("blog", "shop");
        // The more button opens a confirmation dialog, and its positive button deletes that row's
        // link.
        row(0, R.id.btn_more).performClick();
        clickPositive();
        waitFor(() -> links().getChildCount() == 1);
        assertEquals("shop", ((TextView) row(0, R.id.tv_title)).getText().toString());
    }

    @Test
    public void reordersByDraggingAndSubmitsOnDrop() throws Exception {
        // Three links give the second row a row below it, so the drop point stays inside the list.
        signInAndLaunch("blog", "shop", "news"); // the drop target away from the list's edge
        RecyclerView list = links();
        View first = list.getChildAt(0);
        // Worked through with rows of height h, starting at top 0: x is the row's middle, y is
        // h/2, and "to" is h/2 + h + 2, which is just below the middle of the second row.
        float x = first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        float to = y + list.getChildAt(1).getTop() - first.getTop() + 2;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // A full second of simulated time passes the long-press delay, so the drag starts before
        // any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int move = 0; move < 2; move++) { // the first move is intercepted, the second one moves
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, to, 0));
        }
        // The move is given time to settle before the finger lifts, and lifting triggers the
        // submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        // the profile reloads from the server once the drop's order has reached it; the list shows it once its diff is in
        waitFor(() -> "shop".equals(profile().viewModel.getState().getValue().getUser().links.get(0).username)
                && list.findViewHolderForAdapterPosition(0) != null && "shop".contentEquals(((TextView) row(0, R.id.tv_title)).getText()));
        assertEquals("shop", ((TextView) row(0, R.id.tv_title)).getText().toString());
    }

    @Test
    public void logsOutAfterConfirmation() throws Exception {
        signInAndLaunch();
        activity.findViewById(R.id.btn_logout).performClick();
        clickPositive();
        // Logging out ends this activity, and the user manager then reports no session.
        waitFor(activity::isFinishing);
        assertFalse(component.userManager().isLoggedIn());
        // MainActivity restarts itself after logout instead of opening AuthActivity directly.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void opensTheScreensAroundItAndReloadsAfterAnEdit() throws Exception {
        signInAndLaunch();
        // Each pair holds a button on the profile and the navigation destination it must open.
        int[][] openers = {{R.id.btn_write_tag, R.id.nfc_writer}, {R.id.btn_scan_tag, R.id.nfc_scanner},
                {R.id.img_avatar, R.id.qr_code}, {R.id.btn_edit_profile, R.id.edit_profile}};
        for (int[] opener : openers) {
            activity.findViewById(opener[0]).performClick();
            waitFor(() -> nav().getCurrentDestination().getId() == opener[1]);
            // Popping back to the profile, without removing it, restores the state each opener
            // expects, and idling lets the pop finish.
            nav().popBackStack(R.id.profile, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The name is changed on the server behind the screen's back, so only a reload can reveal
        // it.
        await(c -> component.apiService().updateUser("Ada King", "", "", null, c));
        // Setting this flag on the profile's back stack entry mimics a return from the edit screen
        // and makes the profile fetch itself again.
        nav().getBackStackEntry(R.id.profile).getSavedStateHandle().set("stateEditedProfile", true);
        waitFor(() -> text(R.id.tv_name).equals("Ada King"));
    }
}
