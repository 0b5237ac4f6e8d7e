/*
 * Answers whether the given activity currently holds the CAMERA runtime permission. It only checks
 * and never requests, so a false result leaves asking to the caller.
 */
package app.profile.photo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class CameraPermissionChecker {

	public final Activity activity;

	public CameraPermissionChecker( Activity activity) {
		Intrinsics.checkNotNullParameter(activity, "activity");
		this.activity = activity;
	}

	public final boolean hasCameraPermission() {
		return  ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED;
	}
}
