/*
 * Sends the edited name, bio, website and any newly picked avatar to the repository, then writes
 * the result back into the view model's state. SubmitEditProfileContinuation wraps this as the
 * block that the submit click launches.
 */
package app.editprofile

import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun EditProfileViewModel.submitEditProfile(
    name: String,
    bio: String,
    website: String
) {
    val state = state.value
    // The avatar is sent as the Uri's string form, or as null when no new avatar was picked.
    val avatar = state?.newAvatarUri?.toString()
    val result = repository.updateUser(
        name = name,
        bio = bio,
        website = website,
        avatar = avatar
    )

    // Both branches reset isUpdatingInfo to false, so the in-progress flag ends whatever the
    // outcome. Success also replaces userInfo with the returned user and fires a one-shot
    // successfulUpdate event.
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

/** submitEditProfile as the block the submit click launches. */
class SubmitEditProfileContinuation(
    private val viewModel: EditProfileViewModel,
    private val name: String,
    private val bio: String,
    private val website: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form values captured at construction are passed through unchanged, and the scope is not
     * used.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitEditProfile(name, bio, website)
}
