/*
 * Starts CameraActivity without the camera permission being granted, answers its permission
 * request with a denial, then checks that the description shows, the shot, flash and switch
 * controls are disabled, the settings button opens the app-details settings and back finishes the
 * screen.
 */
package co.garlano.features.avatarpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;

import com.tapdllc.tapd.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The camera screen without the camera permission. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void aDeniedPermissionShowsTheSettingsButtonAndDisablesTheControls() {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // The activity must have requested the permission on start; the same request code is used
        // for the answer so its handler matches it.
        assertEquals(1043, shadowOf(activity).getLastRequestedPermission().requestCode);
        // The result is fed straight to the activity, as Robolectric shows no permission dialog.
        activity.onRequestPermissionsResult(1043, new String[] {Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_permission_description).getVisibility());
        for (int id : new int[] {R.id.btn_take_shot, R.id.btn_toggle_flash, R.id.btn_switch_camera}) {
            assertFalse(activity.findViewById(id).isEnabled());
        }
        // The started intent's action is the only thing checked, not its data.
        activity.findViewById(R.id.btn_open_setting).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.btn_back).performClick();
        // Back finishes the activity rather than navigating inside it.
        assertTrue(activity.isFinishing());
    }
}
