/*
 * Submits the credentials from the view model's scope, sets a busy flag while the call runs, and
 * finishes with either a one-shot error event or a one-shot success event.
 */
package app.features.signin

import androidx.lifecycle.viewModelScope
import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlinx.coroutines.launch

fun SignInViewModel.submitSignUpInfo(userName: String, password: String) {
    viewModelScope.launch {
        // The request is marked in progress before the suspending call, so the screen can show it
        // at once.
        mutableState.value = mutableState.value.copy(isPerforming = true)
        // Both branches clear isPerforming in the same copy that posts their event.
        when (val result = repository.getWorkspace(userName, password)) {
            is Result.Error -> {
                mutableState.value = mutableState.value.copy(
                    error = ConsumableEvent(result.error),
                    isPerforming = false
                )
            }
            is Result.Success -> {
                mutableState.value = mutableState.value.copy(
                    isPerforming = false,
                    successful = ConsumableEvent(result.value)
                )
            }
        }
    }
}
