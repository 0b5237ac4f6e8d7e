/*
 * Asks the repository to resend the code while isPerforming is shown. Failure stores a one-shot
 * error; success resets counterTick to countdownSeconds and starts the countdown.
 */
package app.resetpassword.code

import androidx.lifecycle.viewModelScope
import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlinx.coroutines.launch

suspend fun ResetCodeViewModel.resendCodeCoroutine(identifier: String) {
    mutableState.value = mutableState.value.copy(isPerforming = true)
    when (val result = repository.resendCode(identifier)) {
        is Result.Error -> {
            mutableState.value = mutableState.value.copy(
                isPerforming = false,
                error = ConsumableEvent(result.error),
            )
        }

        is Result.Success -> {
            mutableState.value = mutableState.value.copy(
                isPerforming = false,
                counterTick = countdownSeconds
            )

            // The countdown is launched in viewModelScope, not awaited, so this function returns
            // while it keeps running.
            viewModelScope.launch {
                startCounter()
            }
        }
    }
}
