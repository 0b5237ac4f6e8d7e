/*
 * Loads the public account for the view model's username and folds the outcome into the screen
 * state. The loading flag is raised first and then cleared together with either a one-shot error
 * or the user info and its theme.
 */
package app.publicprofile

import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.Result
import app.data.model.PublicUserEntity

suspend fun PublicProfileViewModel.fetchProfileCoroutine(
) {
    mutableState.value = mutableState.value?.copy(isLoading = true)
    when(val result = repository.findAccount(username)){
        is Result.Error -> {
            mutableState.value = mutableState.value?.copy(
                isLoading = false,
                error = ConsumableEvent(result.error)
            )
        }
        is Result.Success<*> -> {
            val publicUserInfo = result.value as PublicUserEntity
            // The recreate check reads the theme still held in state before this copy lands, so it
            // compares the old theme with the fetched one. A null state theme, as in EMPTY,
            // against a non-null fetched theme emits an event.
            mutableState.value = mutableState.value?.copy(
                userInfo = publicUserInfo,
                isLoading = false,
                theme = publicUserInfo.theme,
                // A changed theme asks the screen to be recreated
                recreate = if (publicUserInfo.theme == mutableState.value?.theme) null else ConsumableEvent(
                    AcceptGuidesState()
                )
            )
        }
    }

}
