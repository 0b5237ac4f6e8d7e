/*
 * Walks from the launch intent through at most three started activities, letting each settle,
 * printing its view tree and every other bottom-navigation tab, then draws the last screen, or a
 * dialog showing over it, into a PNG. print and safeName turn a hierarchy into indented lines,
 * skipping gone subtrees and views that carry no id, text or URL.
 */
package co.garlano;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tapdllc.tapd.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start: runs the stub API server, launches the manifest's launcher activity under Robolectric
 * (following the activities it starts), prints the texts and ids of the visible screen and writes it to
 * target/start.png. Not a test: surefire's default includes leave it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start();
        System.setProperty("tapd.api.url", server.baseUrl());
        System.setProperty("tapd.files.url", server.filesUrl());
        Tapd app = (Tapd) RuntimeEnvironment.getApplication();
        // The launcher intent names the first activity; every later hop uses whatever intent the
        // previous activity started.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Three hops bound a chain of activities that keep starting one another; the loop also
        // ends as soon as an activity starts nothing.
        for (int hop = 0; intent != null && hop < 3; hop++) {
            // The class is loaded from the intent's component name, so every intent followed must
            // be explicit.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            // Thirty rounds of idling with 100 ms sleeps give about three seconds of wall time for
            // background replies to post back before the screen is read.
            for (int i = 0; i < 30; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            System.out.println("Screen: " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "  ");
            BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
            // Each tab other than the selected one is selected in turn and only the fragment
            // container is printed; the tab selected at first was covered by the full print above.
            for (int i = 0; tabs != null && i < tabs.getMenu().size(); i++) {
                if (tabs.getSelectedItemId() != tabs.getMenu().getItem(i).getItemId()) {
                    tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
                    shadowOf(Looper.getMainLooper()).idle();
                    System.out.println("Tab " + tabs.getMenu().getItem(i).getTitle() + ":");
                    print(activity.findViewById(R.id.fragment_container), "  ");
                }
            }
            // getNextStartedActivity removes and returns the intent this activity started, or
            // null, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        // If several dialogs are showing, the last showing one in the list becomes the picture's
        // root.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("Dialog over it:");
                root = dialog.getWindow().getDecorView();
                print(root, "  ");
            }
        }
        // Both sizes are at least 1 because createBitmap rejects zero, which a view that was never
        // laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, as FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
        server.stop();
    }

    /**
     * Prints one line per view that is not GONE and has an id name, text or URL, then recurses
     * into children with two more spaces; a GONE view hides its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        // Only positive ids with a non-zero top byte, as resource ids have, are looked up by name;
        // other ids print nothing.
        String id = view.getId() > 0 && (view.getId() >>> 24) != 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String url = view instanceof WebView ? " asked for " + shadowOf((WebView) view).getLastLoadedUrl() : "";
        // INVISIBLE views are still printed, flagged as hidden.
        if (view.getVisibility() != View.VISIBLE) {
            url += " (hidden)";
        }
        if (!id.isEmpty() || !text.isEmpty() || !url.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + url);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Falls back to '#' and the raw id when the resources hold no entry name for it.
     */
    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "#" + view.getId();
        }
    }
}
