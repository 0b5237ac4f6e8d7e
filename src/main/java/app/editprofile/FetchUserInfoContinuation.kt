/*
 * Loads the current user through the repository and writes the outcome into the view model's
 * state. FetchUserInfoContinuation wraps this as a launchable block.
 */
package app.editprofile

import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun EditProfileViewModel.fetchUserInfo() {
    // On failure a one-shot error is published. On success the first element of the returned pair
    // becomes userInfo. No other field changes.
    when (val result = repository.getCurrentUser()) {
        is Result.Error -> {
            // If the state holds null, ?.copy yields null and the state stays null.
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

/** fetchUserInfo as the block EditProfileViewModel launches. */
class FetchUserInfoContinuation(
    private val viewModel: EditProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used, and the call suspends until fetchUserInfo finishes.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchUserInfo()
}
