/*
 * When invoked with Unit, puts outputFile into a new result Intent as a file scheme URI, reports
 * RESULT_OK and finishes the activity.
 */
package app.profile.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import co.garlano.features.avatarpicker.CameraActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Returns the captured photo file to the caller as the activity's result and closes the activity.
 */
public final  class CameraResultCallback extends Lambda<Unit> implements Function1<Unit, Unit> {

	public final CameraActivity activity;
	public final File outputFile;

	public CameraResultCallback( CameraActivity activity, File outputFile) {
		super(1);
		this.activity = activity;
		this.outputFile = outputFile;
	}

	@Override
	public Unit invoke(Unit unit) {
		Activity activity = this.activity;
		Intent data = new Intent();
		// Uri.fromFile builds a file scheme URI from the absolute path, so the receiver gets a
		// path and no content URI.
		data.setData(Uri.fromFile(outputFile));
		// The result has to be set before finish, because the activity hands its result back to
		// the caller when it finishes.
		activity.setResult(Activity.RESULT_OK,data);
		this.activity.finish();
		return Unit.INSTANCE;
	}
}
