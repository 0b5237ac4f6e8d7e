package app.editprofile;

import android.content.DialogInterface;

import co.garlano.features.editprofile.EditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the avatar picker with {@code true} for the first dialog option and {@code false} for the second.
 */
public final class EditProfileDialogListener implements DialogInterface.OnClickListener {

	public final EditProfileFragment fragment;

	public EditProfileDialogListener( EditProfileFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick( DialogInterface dialog, int it) {
		// dialog is only null-checked; the choice depends solely on the index.
		Intrinsics.checkNotNullParameter(dialog, "<anonymous parameter 0>");
		// Index 0 opens the picker with true and index 1 with false. Any other index does nothing.
		switch(it) {
		case 0:
			EditProfileFragment.navigateToAvatarPicker(this.fragment, true);
			return;
		case 1:
			EditProfileFragment.navigateToAvatarPicker(this.fragment, false);
			return;
		default:
		}
	}
}
