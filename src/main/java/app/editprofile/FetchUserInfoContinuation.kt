package app.editprofile

import app.common.result.ConsumableEvent
import app.common.result.Result

/**
 * If the state value is null, ?.copy keeps it null and the result is dropped.
 */
internal suspend fun EditProfileViewModel.fetchUserInfo() {
    when (val result = repository.getCurrentUser()) {
        is Result.Error -> {
            mutableState.value = mutableState.value?.copy(
                error = ConsumableEvent(result.error)
            )
        }
        is Result.Success -> {
            mutableState.value = mutableState.value?.copy(
                userInfo = result.value.first
            )
        }
    }
}
