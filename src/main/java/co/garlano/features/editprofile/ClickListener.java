/*
 * Handles the three clickable controls of the profile editing screen. The action code fixed at
 * construction picks the branch, and every branch casts target to EditProfileFragment. Code 0 pops
 * the navigation back stack. Code 1 opens a dialog offering gallery or camera as the avatar
 * source. Code 2 validates the typed name and bio and the theme held in view model state: a valid
 * form stores an updating copy of the state and launches the submit coroutine, while an invalid
 * one writes the form result and typed text back into state for the fragment's observer to render.
 */
package co.garlano.features.editprofile;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;

import app.common.result.Result;
import app.common.result.ResultError;
import app.data.model.UserEntity;
import app.network.ThemePreferences;
import app.editprofile.EditProfileDialogListener;
import app.editprofile.EditProfileFormData;
import app.editprofile.EditProfileState;
import app.editprofile.EditProfileViewModel;
import app.editprofile.SubmitEditProfileContinuation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.tapdllc.tapd.android.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One instance is made per control, and the fragment wires codes 0, 1 and 2 to the back,
 * edit-avatar and submit controls.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls into the default case
     * and throws.
     */
    public final int action;
    /**
     * Held as Object but cast to EditProfileFragment in every branch, so any other type fails with
     * ClassCastException on click.
     */
    public final Object target;

    public ClickListener(final int action, final Object target) {
        this.action = action;
        this.target = target;
    }

    // 0: back, 1: avatar source dialog, 2: submit the form
    @Override
    public final void onClick(final View v) {
        switch (action) {
            case 2: {
                final EditProfileFragment fragment = (EditProfileFragment) target;
                final EditProfileViewModel viewModel = EditProfileFragment.requireViewModel(fragment);
                final AppCompatEditText nameInput = fragment.getBinding().etName;
                // A null Editable yields a null name, which the validation below treats the same
                // as a blank one.
                Editable nameText = nameInput.getText();
                String newName = nameText != null ? nameText.toString() : null;
                final AppCompatEditText bioInput = fragment.getBinding().etBio;
                Editable bioText = bioInput.getText();
                String newBio = bioText != null ? bioText.toString() : null;
                // The theme is read from view model state, not from a view, so it is null both
                // when the state is unset and when no colour has been chosen.
                final EditProfileState currentStateValue = viewModel.mutableState.getValue();
                final ThemePreferences.Theme theme = currentStateValue != null ? currentStateValue.newTheme : null;
                // Each field is wrapped as Success or Error. A null or whitespace-only name such
                // as "  " becomes a full_name_is_empty error, and a null theme becomes a
                // color_is_not_selected error. A missing bio becomes an empty string, so the bio
                // result is always Success.
                final EditProfileFormData editProfileFormData = new EditProfileFormData(
                        newName == null || StringsKt.isBlank(newName)
                                ? new Result.Error<>(new ResultError.CodeError(R.string.full_name_is_empty)) : new Result.Success<>(newName),
                        new Result.Success<>(newBio != null ? newBio : ""),
                        theme == null ? new Result.Error<>(new ResultError.CodeError(R.string.color_is_not_selected)) : new Result.Success<>(theme));
                final Result<String> fullName = editProfileFormData.fullName;
                // All three results must be Success to submit; any Error falls through the nested
                // checks to the invalid-form branch below.
                if (fullName instanceof Result.Success) {
                    final Result<String> bio = editProfileFormData.bio;
                    if (bio instanceof Result.Success) {
                        final Result<ThemePreferences.Theme> selectedColor = editProfileFormData.selectedColor;
                        if (selectedColor instanceof Result.Success) {
                            final String validName = (String) ((Result.Success) fullName).value;
                            final String validBio = (String) ((Result.Success) bio).value;
                            // Only the theme's apiName is passed to the submit, not the theme
                            // object itself.
                            final String apiName = ((ThemePreferences.Theme) ((Result.Success) selectedColor).value).apiName;
                            final MutableLiveData<EditProfileState> mutableState = viewModel.mutableState;
                            final EditProfileState currentStateValue2 = mutableState.getValue();
                            // The state copy with its boolean argument set to true is stored
                            // before the launch, so observers see it first. If the state is null,
                            // null is stored instead.
                            mutableState.setValue(currentStateValue2 != null
                                    ? EditProfileState.copy(currentStateValue2, null, null, null, null, true, null, null, 111) : null);
                            // The coroutine runs in the view model's scope, so it outlives this
                            // click and the fragment's view and is cancelled only when the view
                            // model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new SubmitEditProfileContinuation(viewModel, validName, validBio, apiName, null));
                            return;
                        }
                    }
                }
                // Invalid form: keep the typed values and show the validation result
                final MutableLiveData<EditProfileState> mutableState2 = viewModel.mutableState;
                // Reached when at least one field failed validation.
                final EditProfileState currentStateValue3 = mutableState2.getValue();
                EditProfileState copy = null;
                if (currentStateValue3 != null) {
                    UserEntity updatedUser = null;
                    final EditProfileState currentStateValue4 = viewModel.mutableState.getValue();
                    if (currentStateValue4 != null) {
                        final UserEntity userInfo = currentStateValue4.userInfo;
                        if (userInfo != null) {
                            // The user copy keeps the raw typed text, with null turned into an
                            // empty string, so a redraw from state shows what was typed rather
                            // than older values.
                            updatedUser = UserEntity.copy(userInfo, newName != null ? newName : "", null, null,
                                    newBio != null ? newBio : "", 0, false, null, null, 246);
                        }
                    }
                    // Storing the form data lets the observer show the name and bio errors on
                    // their fields and the colour error as a toast. updatedUser stays null when
                    // the state has no user.
                    copy = EditProfileState.copy(currentStateValue3, updatedUser, null, null, editProfileFormData, false, null, null, 118);
                }
                // When the state was null, null is set again.
                mutableState2.setValue(copy);
                return;
            }
            case 1: {
                final EditProfileFragment fragment = (EditProfileFragment) target;
                // Passing 0 as the theme override makes the builder use the context's default
                // dialog theme.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
                // The dialog reports the clicked position to the listener, so position 0 is the
                // gallery entry and position 1 is the camera entry.
                String[] items = {fragment.getString(R.string.pick_from_gallery), fragment.getString(R.string.take_by_camera)};
                EditProfileDialogListener listener = new EditProfileDialogListener(fragment);
                builder.setItems(items, listener).show();
                return;
            }
            case 0: {
                // Leaves the screen by popping the back stack, without submitting anything.
                NavHostFragment.findNavController((EditProfileFragment) target).popBackStack();
                return;
            }
            default: {
                throw null;
            }
        }
    }
}
