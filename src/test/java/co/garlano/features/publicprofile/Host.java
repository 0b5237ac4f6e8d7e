/*
 * Shared setup for the public profile and NFC tests, holding the running server and activity in
 * static fields that start and stop must bracket. start seeds two accounts on ApiServer and fills
 * in one profile with its name, bio, header colour and a link, using plain HTTP calls. It then
 * stores the other account's tokens in the app repository so MainActivity opens signed in. launch
 * builds MainActivity with or without an intent and waits for the username to load. The wait and
 * lookup helpers poll the main looper and read the selected tab's fragments.
 */
package co.garlano.features.publicprofile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import java.util.function.BooleanSupplier;

import app.common.ContextHelpers;
import app.data.model.SessionEntity;
import co.garlano.MainActivity;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import server.ApiServer;

/** What the tests of the public profile and NFC screens share: the stub server, a signed-in user, the running app. */
public final class Host {
    /**
     * Public so tests can seed more data or read server state. It is replaced on every start.
     */
    public static ApiServer server;
    /**
     * Kept so stop can destroy whichever activity launch built last.
     */
    private static ActivityController<MainActivity> app;

    /** Starts the stub server with alice (a link, theme5) and bob, and signs the app in as bob. */
    public static void start() throws Exception {
        server = ApiServer.start();
        System.setProperty("tapd.api.url", server.baseUrl());
        System.setProperty("tapd.files.url", server.filesUrl());
        server.addUser("Alice Doe", "alice", "alice@mail.example", "secret1", true);
        server.addUser("Bob Roe", "bob", "bob@mail.example", "secret2", true);
        // Logins send the username in the email_cellphone field, and the returned JSON carries
        // accessToken and refreshToken.
        JSONObject alice = call("auth/login", null, "{\"email_cellphone\":\"alice\",\"password\":\"secret1\"}");
        String token = alice.getString("accessToken");
        // The profile id is taken from the first profile that getMe returns, and the update and
        // link calls require it.
        String profileId = call("user/getMe", token, null).getJSONArray("profiles").getJSONObject(0).getString("_id");
        call("user/updateProfile", token, "{\"profileId\":\"" + profileId + "\",\"name\":\"Alice Doe\",\"bio\":\"Hi there\",\"header\":{\"background\":\"#635596\"}}");
        call("user/addLink", token, "{\"profileId\":\"" + profileId + "\",\"url\":\"https://alice.example/\",\"linkName\":\"Site\"}");
        JSONObject bob = call("auth/login", null, "{\"email_cellphone\":\"bob\",\"password\":\"secret2\"}");
        // The session is written before any activity exists, so MainActivity finds it when it
        // starts.
        ContextHelpers.appComponent(RuntimeEnvironment.getApplication()).repository()
                .saveSession(new SessionEntity(bob.getString("accessToken"), bob.getString("refreshToken")));
    }

    /** A call to the stub server as any client makes it (POST with a body, else GET). */
    static JSONObject call(String path, String token, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path);
        if (token != null) request.header("Authorization", "Bearer " + token);
        if (json != null) request.post(RequestBody.create(json, MediaType.get("application/json")));
        // The response is closed by try-with-resources after its body is read. Every reply is
        // parsed as a JSON object.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /** Launches the app as the launcher (intent null) or another app would, and waits for bob's profile. */
    public static ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> app = intent == null
                ? Robolectric.buildActivity(MainActivity.class) : Robolectric.buildActivity(MainActivity.class, intent);
        app.setup();
        Host.app = app;
        // The username appears only after the app has loaded the signed-in user, so callers get a
        // ready profile.
        waitFor(() -> app.get().getUserManager().getUsername() != null);
        return app;
    }

    /** Ends the app (so it stops collecting NFC intents) and the server. */
    public static void stop() {
        if (app != null) app.pause().stop().destroy();
        // Cleared so a second stop, or a test that never launched, does not touch an activity that
        // is already destroyed.
        app = null;
        server.stop();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Up to 200 rounds, each idling the main looper and then sleeping 50 ms, which is about 10
        // s. The final assert evaluates the condition once more and fails if it still does not
        // hold.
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

    /** Lets the main looper and the network run for a second. */
    public static void settle() {
        int[] rounds = {0};
        // The counter makes the condition false twenty times, so twenty rounds of idling and a 50
        // ms sleep run. That is the one second the doc comment names.
        waitFor(() -> ++rounds[0] > 20);
    }

    public static NavController nav(MainActivity activity) {
        return activity.getNavController().getValue();
    }

    /** The fragment of that class the selected tab shows (a screen or a dialog), else null. */
    public static <T extends Fragment> T shown(MainActivity activity, Class<T> type) {
        // The primary navigation fragment is the host of the selected tab, and its child manager
        // holds both the screens and the dialogs.
        FragmentManager tab = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
        for (Fragment fragment : tab.getFragments()) {
            // Fragments that are being removed are skipped, so a dismissing sheet already counts
            // as gone.
            if (type.isInstance(fragment) && fragment.isAdded() && !fragment.isRemoving()) return type.cast(fragment);
        }
        return null;
    }
}
