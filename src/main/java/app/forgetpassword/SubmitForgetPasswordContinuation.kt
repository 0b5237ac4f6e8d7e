/*
 * Looks up a user by email or phone identifier through the repository, toggling a busy flag around
 * the lookup and publishing either an error event or the identifier itself as the success event.
 */
package app.forgetpassword

import app.common.result.ConsumableEvent
import app.common.result.Result
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SubmitForgetPasswordContinuation(
    private val viewModel: ForgetPasswordViewModel,
    private val identifier: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Raised first so the UI can block repeat submits while the lookup suspends. Both outcomes
        // reset it.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isPerforming = true)
        when (val result = viewModel.repository.getUserByEmail(identifier = identifier)) {
            is Result.Error -> {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    error = ConsumableEvent(result.error),
                    isPerforming = false,
                )
            }
            is Result.Success -> {

                // The success event carries the identifier that was entered, not the repository's
                // result. The screen that follows therefore gets exactly what the user typed.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    successfulPhoneMail = ConsumableEvent(identifier),
                    isPerforming = false,
                )
            }

        }
    }

    companion object {
        /** Runs the submit in the view model's scope. */
        @JvmStatic
        fun launch(viewModel: ForgetPasswordViewModel, identifier: String) {
            // launch returns at once and its Job is dropped, so the request ends only by finishing
            // or by viewModelScope being cancelled when the view model is cleared.
            viewModel.viewModelScope.launch { SubmitForgetPasswordContinuation(viewModel, identifier)(this) }
        }
    }
}
