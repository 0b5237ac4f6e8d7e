/*
 * Submits the entered code through the view model's repository and sets isPerforming while the
 * call runs. An error result becomes a one-shot error event. A success emits a one-shot
 * AcceptGuidesState and leaves counterTick untouched.
 */
package app.confirmation

import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.Result

class SubmitConfirmationCodeAction(private val viewModel: AvatarViewModel, private val code: String) {

    suspend fun run() {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isPerforming = true)
        when (val result = viewModel.repository.submitCode(code)) {
            is Result.Error -> viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isPerforming = false,
                error = ConsumableEvent(result.error)
            )
            is Result.Success -> viewModel.mutableState.value = viewModel.mutableState.value.copy(
                isPerforming = false,
                successful = ConsumableEvent(AcceptGuidesState())
            )
        }
    }

}
