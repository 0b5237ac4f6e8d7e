/*
 * Resends the confirmation code through the view model's repository and marks the state busy while
 * the call runs. On failure it clears the busy flag and emits a one-shot error.
 */
package app.confirmation

import androidx.lifecycle.viewModelScope
import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlinx.coroutines.launch

class ResendCodeAction(private val viewModel: AvatarViewModel) {

    suspend fun run() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isPerforming = true)

        when (val result = viewModel.repository.resendCode()) {
            is Result.Error -> viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isPerforming = false,
                error = ConsumableEvent(result.error)
            )
            is Result.Success -> {
                // counterTick must be set before the countdown starts, because StartCounterAction
                // returns at once when it is null or below 1.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    isPerforming = false,
                    counterTick = viewModel.limit,
                )
                // The countdown runs in its own coroutine, so run() returns without waiting for
                // it. That coroutine's scope is passed in so the counter can cancel it.
                viewModel.viewModelScope.launch { StartCounterAction(viewModel).execute(this) }
            }
        }
    }
}
