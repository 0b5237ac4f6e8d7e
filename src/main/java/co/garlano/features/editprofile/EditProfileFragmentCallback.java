/*
 * Base for observers of EditProfileState that keep the edit-profile fragment they act on;
 * subclasses supply onChanged.
 */
package co.garlano.features.editprofile;

import androidx.lifecycle.Observer;

import app.editprofile.EditProfileState;

/**
 * The edit screen's state observer; owner is the fragment it draws on and whose events it handles.
 */
public abstract class EditProfileFragmentCallback implements Observer<EditProfileState> {
    public final EditProfileFragment owner;

    public EditProfileFragmentCallback(EditProfileFragment owner) {
        this.owner = owner;
    }
}
