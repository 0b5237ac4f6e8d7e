/*
 * Shows a camera preview for taking a photo, using the Fotoapparat library. onCreate asks for the
 * camera permission with request code 1043, connects five buttons to one listener class by action
 * number, and builds the camera from the current LensPosition. The preview starts in onStart, or
 * in onRequestPermissionsResult after a grant, and stops in onStop, in each case only when the
 * permission is held. Button actions change the shared currentLens or the running camera's
 * settings, and a shot is saved to a cache file that is handed to CameraResultCallback.
 */
package co.garlano.features.avatarpicker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import io.fotoapparat.Fotoapparat
import io.fotoapparat.characteristic.LensPosition as CameraLens
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.log.logcat
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.off
import io.fotoapparat.selector.single
import app.profile.photo.CameraPermissionChecker
import app.profile.photo.CameraResultCallback
import co.garlano.databinding.CameraBodyBinding
import com.tapdllc.tapd.android.R
import androidx.appcompat.app.AppCompatActivity
import java.io.File
import java.util.concurrent.FutureTask

class CameraActivity : AppCompatActivity(R.layout.camera_body) {

    val binding by viewbinding.ActivityViewBindingDelegate(this, CameraBodyBinding::bind)

    /**
     * Starts on the front camera; onCreate reads it to build the camera, and action 3 flips it and
     * then reads it again for switchTo.
     */
    var currentLens: LensPosition = LensPosition.FrontLens

    /**
     * Both are set in onCreate, and onStart, onStop and every button action use them.
     */
    lateinit var permissionDelegate: CameraPermissionChecker
    lateinit var fotoapparat: Fotoapparat

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the window is created with it.
        setTheme(R.style.Base_Theme_MyApp_CameraScreen)
        super.onCreate(savedInstanceState)
        permissionDelegate = CameraPermissionChecker(this)
        if (!permissionDelegate.hasCameraPermission()) {
            // The 1043 here must match the code checked in onRequestPermissionsResult; until the
            // user answers, onStart does not start the preview.
            permissionDelegate.activity.requestPermissions(arrayOf(Manifest.permission.CAMERA), 1043)
        }
        // Action numbers select the branch in ButtonClickListener.onClick: 0 back, 1 settings, 2
        // shot, 3 switch camera, 4 flash.
        binding.btnBack.setOnClickListener(ButtonClickListener(0, this))
        binding.btnOpenSetting.setOnClickListener(ButtonClickListener(1, this))
        binding.btnTakeShot.setOnClickListener(ButtonClickListener(2, this))
        binding.btnSwitchCamera.setOnClickListener(ButtonClickListener(3, this))
        binding.btnToggleFlash.setOnClickListener(ButtonClickListener(4, this))
        // The camera is built even without the permission but only started once the permission is
        // confirmed, and onStop applies the same check before stopping it.
        fotoapparat = Fotoapparat(
            this,
            binding.cameraView,
            binding.focusView,
            currentLens.lensPosition,
            cameraConfiguration = currentLens.cameraConfiguration,
            cameraErrorCallback = CameraErrorHandler,
            logger = logcat()
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Counts as granted only for request 1043 whose first entry is CAMERA with a granted
        // result; getOrNull makes an empty result array count as not granted instead of throwing.
        val permissionGranted = requestCode == 1043 && Manifest.permission.CAMERA == permissions.getOrNull(
            0
        ) && grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED

        if (permissionGranted) {
            binding.cameraView.visibility = View.VISIBLE
            fotoapparat.start()
        }
        // Runs whether or not the grant succeeded, so after a denial the settings button and the
        // description stay visible.
        updatePermissionViews()
    }

    override fun onStart() {
        super.onStart()
        updatePermissionViews()
        // Runs on each return to the foreground, so a permission granted on the settings screen
        // opened by action 1 takes effect here.
        if (permissionDelegate.hasCameraPermission()) {
            binding.cameraView.visibility = View.VISIBLE
            fotoapparat.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (permissionDelegate.hasCameraPermission()) {
            fotoapparat.stop()
        }
    }

    /**
     * Without the permission, the shot, flash and switch buttons are disabled and the settings
     * button and description are shown; with it, the reverse.
     */
    fun updatePermissionViews() {
        val permissionGranted = permissionDelegate.hasCameraPermission()
        binding.btnOpenSetting.visibility = if (permissionGranted) View.GONE else View.VISIBLE
        binding.tvPermissionDescription.visibility = if (permissionGranted) View.GONE else View.VISIBLE
        binding.btnTakeShot.isEnabled = permissionGranted
        binding.btnToggleFlash.isEnabled = permissionGranted
        binding.btnSwitchCamera.isEnabled = permissionGranted
    }

    /**
     * action is one of the numbers set in onCreate; activity gives access to its binding,
     * fotoapparat and currentLens.
     */
    class ButtonClickListener(private val action: Int, val activity: CameraActivity) :
        View.OnClickListener {

        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    activity.finish()
                }
                1 -> {
                    // Opens this app's page in the system settings, where the camera permission
                    // can be granted after a denial.
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                    activity.startActivity(intent)
                }
                2 -> {
                    val fotoapparat = activity.fotoapparat
                    // capture a photo, save it to a temp file in the cache and hand it to the callback
                    // Each shot creates a new, uniquely named file in the cache directory, and
                    // nothing here deletes it.
                    val file = File.createTempFile("camera_image", ".jpg", activity.cacheDir)
                    // Focus runs before the capture, and the callback gets the activity and the
                    // file once saving is done.
                    fotoapparat.autoFocus().takePicture().saveToFile(file).whenAvailable(CameraResultCallback(activity, file))
                }
                3 -> {
                    // Example: from the initial FrontLens a tap gives BackLens, so
                    // single(CameraLens.Back) and the back configuration with
                    // ContinuousFocusPicture focus go to switchTo.
                    activity.currentLens = when (activity.currentLens) {
                        LensPosition.BackLens -> LensPosition.FrontLens
                        LensPosition.FrontLens -> LensPosition.BackLens
                    }
                    val fotoapparat = activity.fotoapparat
                    val lensPosition = activity.currentLens.lensPosition
                    val cameraConfiguration = activity.currentLens.cameraConfiguration
                    fotoapparat.switchTo(lensPosition, cameraConfiguration)
                    r.a.a.c("New camera position: ${if (activity.currentLens is LensPosition.BackLens) "back" else "front"}")
                }
                4 -> {
                    val isFlashOn = activity.binding.btnToggleFlash.isChecked
                    val fotoapparat = activity.fotoapparat
                    // When checked, firstAvailable tries Flash.Torch and uses off() if the camera
                    // does not offer the torch; when unchecked, the flash is set to off().
                    val flashMode = if (isFlashOn) {
                        firstAvailable(single(Flash.Torch), off())
                    } else {
                        off()
                    }
                    // Only the flash mode is given, so the other camera settings stay as they are.
                    val cameraConfiguration = UpdateConfiguration(flashMode)
                    fotoapparat.updateConfiguration(cameraConfiguration)
                    r.a.a.c("Flash is now ${if (isFlashOn) "on" else "off"}")
                }
                else -> {
                    throw NullPointerException()
                }
            }
        }
    }

    /**
     * Pairs a lens selector with the configuration used whenever that lens is opened, both when
     * the camera is built and on each switch.
     */
    sealed class LensPosition(
        val lensPosition: (Iterable<CameraLens>) -> CameraLens?,
        val cameraConfiguration: CameraConfiguration
    ) {
        /**
         * The back lens prefers continuous picture focus and falls back to autofocus, with the
         * flash off and the highest fps range and resolutions.
         */
        object BackLens : LensPosition(
            lensPosition = single(CameraLens.Back),
            cameraConfiguration = CameraConfiguration(
                flashMode = off(),
                focusMode = firstAvailable(single(FocusMode.ContinuousFocusPicture), autoFocus()),
                previewFpsRange = highestFps(),
                pictureResolution = highestResolution(),
                previewResolution = highestResolution()
            )
        )

        /**
         * The front lens prefers fixed focus and falls back to autofocus; its other settings are
         * the same as BackLens.
         */
        object FrontLens : LensPosition(
            lensPosition = single(CameraLens.Front),
            cameraConfiguration = CameraConfiguration(
                flashMode = off(),
                focusMode = firstAvailable(single(FocusMode.Fixed), autoFocus()),
                previewFpsRange = highestFps(),
                pictureResolution = highestResolution(),
                previewResolution = highestResolution()
            )
        )
    }

    /**
     * Passed as cameraErrorCallback in onCreate, so it receives each CameraException that the
     * camera reports.
     */
    object CameraErrorHandler : (CameraException) -> Unit {
        override fun invoke(error: CameraException) {
            r.a.a.b(error, "camera error")
        }
    }
}
