package app.editprofile

import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.Result

internal suspend fun EditProfileViewModel.submitEditProfile(
    name: String,
    bio: String,
    website: String
) {
    val state = state.value
    // Null when no new avatar was picked.
    val avatar = state?.newAvatarUri?.toString()
    val result = repository.updateUser(
        name = name,
        bio = bio,
        website = website,
        avatar = avatar
    )

    // Both branches clear isUpdatingInfo.
    when (result) {
        is Result.Error -> {
            mutableState.value = mutableState.value?.copy(
                error = ConsumableEvent(result.error),
                isUpdatingInfo = false
            )
        }
        is Result.Success -> {
            mutableState.value = mutableState.value?.copy(
                userInfo = result.value,
                successfulUpdate = ConsumableEvent(AcceptGuidesState()),
                isUpdatingInfo = false
            )
        }
    }
}
