package app.editprofile

import android.net.Uri
import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.model.UserEntity
import app.network.Theme

/**
 * Errors and success are wrapped in ConsumableEvent so each is handled once.
 */
data class EditProfileState(
    val userInfo: UserEntity?,
    val newAvatarUri: Uri?,
    val newTheme: Theme?,
    val validator: EditProfileFormData?,
    val isUpdatingInfo: Boolean,
    val error: ConsumableEvent<ResultError>?,
    val successfulUpdate: ConsumableEvent<AcceptGuidesState>?
) {

    companion object {
        /**
         * Starting state before any user data loads.
         */
        val empty = EditProfileState(null, null, null, null, false, null, null)
    }
}
