/*
 * Holds the edit-profile screen's state as one immutable value. It carries the loaded user, the
 * pending avatar and theme choices, the form data, an in-progress flag, and one-shot error and
 * success events. Every update builds a new instance, through either the data-class copy or the
 * masked copy for Java callers.
 */
package app.editprofile

import android.net.Uri
import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.model.UserEntity
import app.network.Theme

data class EditProfileState(
    @JvmField val userInfo: UserEntity?,
    @JvmField val newAvatarUri: Uri?,
    @JvmField val newTheme: Theme?,
    @JvmField val formData: EditProfileFormData?,
    @JvmField val isUpdatingInfo: Boolean,
    @JvmField val error: ConsumableEvent<ResultError>?,
    @JvmField val successfulUpdate: ConsumableEvent<AcceptGuidesState>?
) {

    /**
     * For example, mask 33 (1 + 32) keeps userInfo and error from state and takes the other five
     * fields from the arguments. Mask 0 takes every field from the arguments.
     */
    companion object {
        /**
         * The starting state has nothing loaded, nothing pending and no update running.
         */
        @JvmField val empty = EditProfileState(null, null, null, null, false, null, null)

        /** copy as the Java callers write it: a set bit in mask keeps that field of state (bits in argument order). */
        @JvmStatic
        fun copy(
            state: EditProfileState, userInfo: UserEntity?, newAvatarUri: Uri?, newTheme: Theme?,
            formData: EditProfileFormData?, isUpdatingInfo: Boolean, error: ConsumableEvent<ResultError>?,
            successfulUpdate: ConsumableEvent<AcceptGuidesState>?, mask: Int
        ) = EditProfileState(
            if (mask and 1 != 0) state.userInfo else userInfo,
            if (mask and 2 != 0) state.newAvatarUri else newAvatarUri,
            if (mask and 4 != 0) state.newTheme else newTheme,
            if (mask and 8 != 0) state.formData else formData,
            if (mask and 16 != 0) state.isUpdatingInfo else isUpdatingInfo,
            if (mask and 32 != 0) state.error else error,
            if (mask and 64 != 0) state.successfulUpdate else successfulUpdate
        )
    }
}
