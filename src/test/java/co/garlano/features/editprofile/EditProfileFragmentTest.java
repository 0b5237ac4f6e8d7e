/*
 * Exercises editing the signed-in user's profile: before each test a user is created on a local
 * ApiServer, signed in and fetched through the app's ApiService, MainActivity is started and the
 * edit screen opened from the profile. Tests change name, bio and colour, check the empty-name
 * error, and pick an avatar from the gallery or the camera, confirming saved changes by fetching
 * the user back from the server. Helpers find the live EditProfileFragment in the nested fragment
 * managers, read its view model state and poll the main looper until a condition holds.
 */
package co.garlano.features.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.model.UserEntity;
import app.di.module.AppComponent;
import app.editprofile.EditProfileState;
import co.garlano.MainActivity;
import co.garlano.Tapd;
import co.garlano.features.avatarpicker.CameraActivity;

import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import kotlin.Pair;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import app.common.result.Result;
import server.ApiServer;

/** Editing the own profile from the profile screen, against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest {
    private ApiServer server;
    private AppComponent component;
    /**
     * Kept so stop can end the activity's lifecycle after each test.
     */
    private ActivityController<MainActivity> app;
    private MainActivity activity;

    @Before
    public void start() throws InterruptedException {
        server = ApiServer.start();
        System.setProperty("tapd.api.url", server.baseUrl());
        System.setProperty("tapd.files.url", server.filesUrl());
        server.addUser("Ada Lovelace", "ada", "ada@example.org", "secret1", true);
        component = ((Tapd) RuntimeEnvironment.getApplication()).getAppComponent();
        // Both calls finish before the activity is built, so the profile it opens already has a
        // session and user to show.
        await(c -> component.apiService().signInUser("ada@example.org", "secret1", c));
        await(c -> component.apiService().getCurrentUser(c));
        activity = (app = Robolectric.buildActivity(MainActivity.class).setup()).get();
        waitFor(() -> activity.findViewById(R.id.btn_edit_profile) != null);
        activity.findViewById(R.id.btn_edit_profile).performClick();
        // The edit screen counts as ready only once its name field holds the server's display
        // name, showing the profile data has reached it.
        waitFor(() -> editScreen() != null && "Ada Lovelace".contentEquals(name().getText()));
    }

    @After
    public void stop() {
        app.pause().stop().destroy();
        server.stop();
    }

    /**
     * Runs a suspending call to completion on the test thread; the lambda receives the
     * continuation and passes it as the call's last argument, which is how suspend functions are
     * called from Java.
     */
    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }

    private UserEntity serverUser() throws InterruptedException {
        // The result must be a Success whose value is a Pair with the user first; any other Result
        // makes a cast throw and fails the test.
        Result<?> result = (Result<?>) await(c -> component.apiService().getCurrentUser(c));
        return (UserEntity) ((Pair<?, ?>) ((Result.Success<?>) result).value).getFirst();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 rounds, each advancing the looper's clock 50 ms and sleeping 20 ms of
        // real time for background threads, so about 10 s of looper time and 4 s of wall time pass
        // before failing with "timed out".
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Searches the children of every top-level fragment, since the nav host holds the edit screen
     * as a child; a fragment without a view is skipped, so one being replaced is not returned.
     */
    private EditProfileFragment editScreen() {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof EditProfileFragment && fragment.getView() != null) return (EditProfileFragment) fragment;
            }
        }
        return null;
    }

    private NavController nav() {
        // The primary navigation fragment is the current tab's nav host.
        return NavHostFragment.findNavController(activity.getSupportFragmentManager().getPrimaryNavigationFragment());
    }

    private TextView name() {
        return editScreen().requireView().findViewById(R.id.et_name);
    }

    private EditProfileState state() {
        // The state is the current value held by the screen's view model, read without observing.
        return EditProfileFragment.requireViewModel(editScreen()).state.getValue();
    }

    /** Chooses an item of the avatar dialog; returns the activity the picker starts for a result. */
    private IntentForResult pickAvatar(int item) throws InterruptedException {
        editScreen().requireView().findViewById(R.id.btn_edit_avatar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The avatar choices are the dialog's list rows; row 0 leads to the gallery and row 1 to
        // the camera, as the tests using them check.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The child view, the position and the id are all given the item index.
        items.performItemClick(items.getChildAt(item), item, item);
        // peek leaves the intent queued so the call below can still take it; by then navigation
        // must be on avatar_picker.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(R.id.avatar_picker, nav().getCurrentDestination().getId());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Delivers the picker's result as the host does; waits until the edit screen shows it, saves, and waits for the profile. */
    private void deliverAndSave(IntentForResult started, Intent data) throws InterruptedException {
        // receiveResult hands the result back for the intent that was started, as the platform
        // would.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        waitFor(() -> editScreen() != null && state().newAvatarUri != null);
        // Whether the image came as a content URI or a camera file, the screen must hold it as a
        // file URI.
        assertEquals("file", state().newAvatarUri.getScheme());
        editScreen().requireView().findViewById(R.id.btn_submit_info).performClick();
        // Saving returns navigation to the profile destination.
        waitFor(() -> nav().getCurrentDestination().getId() == R.id.profile);
    }

    @Test
    public void editsNameBioAndColourAndAppliesTheTheme() throws Exception {
        name().setText("Ada King");
        ((TextView) editScreen().requireView().findViewById(R.id.et_bio)).setText("Analyst");
        RecyclerView colors = editScreen().requireView().findViewById(R.id.rv_colors);
        // The colour list must have laid out ten items before one is clicked.
        waitFor(() -> colors.getChildCount() == 10);
        EditProfileFragment before = editScreen();
        colors.getChildAt(3).performClick();
        // Picking a colour recreates the edit screen, so the test waits for a different fragment
        // instance and then checks that the typed name survived.
        waitFor(() -> editScreen() != null && editScreen() != before);
        assertEquals("Ada King", name().getText().toString());
        assertEquals("theme3", state().newTheme.key);

        editScreen().requireView().findViewById(R.id.btn_submit_info).performClick();
        // Saving stores the chosen theme locally through themeHelper; name and bio are then read
        // back from the server to prove they were sent.
        waitFor(() -> "theme3".equals(component.themeHelper().loadTheme().key));
        UserEntity user = serverUser();
        assertEquals("Ada King", user.displayName);
        assertEquals("Analyst", user.bio);
    }

    @Test
    public void anEmptyNameIsNotSentAndBackReturns() throws Exception {
        // A name of only spaces must be rejected like an empty one.
        name().setText("  ");
        editScreen().requireView().findViewById(R.id.btn_submit_info).performClick();
        TextInputLayout layout = editScreen().requireView().findViewById(R.id.ti_name);
        waitFor(() -> layout.getError() != null);
        assertEquals(activity.getString(R.string.full_name_is_empty), layout.getError().toString());
        assertEquals(R.id.edit_profile, nav().getCurrentDestination().getId());
        // The server still holds the old name, proving nothing was sent.
        assertEquals("Ada Lovelace", serverUser().displayName);
        editScreen().requireView().findViewById(R.id.btn_back).performClick();
        waitFor(() -> nav().getCurrentDestination().getId() == R.id.profile);
    }

    /** The colour drawn at the middle of the view. */
    private static int middle(View view) {
        // The view must already be laid out, as a zero width or height makes createBitmap throw;
        // the caller checks the width first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAvatarFromTheGalleryIsShownAndUploadedOnSave() throws Exception {
        IntentForResult started = pickAvatar(0);
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        // The content URI is only a key: the shadow content resolver serves the JPEG bytes
        // registered for it below.
        Uri picked = Uri.parse("content://org.example.gallery/images/7");
        BufferedImage photo = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // Every pixel gets the same colour, so any sampled point should read back near red 0x33,
        // green 0x66, blue 0xCC.
        for (int i = 0; i < 64 * 64; i++) photo.setRGB(i % 64, i / 64, 0x3366CC);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(photo, "jpg", jpeg);
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
        // Registered because the upload is expected to be typed image/jpeg; the avatar URL check
        // below looks for a .jpeg ending.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        deliverAndSave(started, new Intent().setData(picked));
        assertTrue(serverUser().avatarUrl.endsWith(".jpeg"));
        // the profile shows the picture as the server sends it back
        View avatar = activity.findViewById(R.id.img_avatar);
        // Each channel must be within 8 of the fill colour to allow for JPEG loss; the middle
        // pixel is drawn afresh for each channel.
        waitFor(() -> avatar.getWidth() > 0 && Math.abs(Color.red(middle(avatar)) - 0x33) < 8
                && Math.abs(Color.green(middle(avatar)) - 0x66) < 8 && Math.abs(Color.blue(middle(avatar)) - 0xCC) < 8);
    }

    @Test
    public void theAvatarFromTheCameraIsShownAndUploadedOnSave() throws Exception {
        IntentForResult started = pickAvatar(1);
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        // The permission is granted before the camera activity is built, so it skips the denied
        // path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The camera activity is built with the very intent the picker started.
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class, started.intent).setup();
        View flash = camera.get().findViewById(R.id.btn_toggle_flash);
        flash.performClick();
        camera.get().findViewById(R.id.btn_switch_camera).performClick();
        camera.get().findViewById(R.id.btn_take_shot).performClick();
        waitFor(() -> camera.get().isFinishing());
        // The flash toggle is Checkable and must still be checked after the shot.
        assertTrue(((android.widget.Checkable) flash).isChecked());
        Intent result = shadowOf(camera.get()).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(camera.get()).getResultCode());
        // The result's data path must name a non-empty file in the camera's cache directory whose
        // name starts with camera_image.
        File photo = new File(result.getData().getPath());
        assertEquals(camera.get().getCacheDir(), photo.getParentFile());
        assertTrue(photo.getName().startsWith("camera_image") && photo.length() > 0);
        // The same mapping is needed for the camera's jpg file before it is saved.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        deliverAndSave(started, result);
        assertNotNull(serverUser().avatarUrl);
    }
}
