/*
 * Logs in with the identifier and reset code, keeping isPerforming raised during the call. Failure
 * stores a one-shot error; success stores the submitted code as a one-shot event.
 */
package app.resetpassword.code

import app.common.result.ConsumableEvent
import app.common.result.Result

suspend fun ResetCodeViewModel.submitCodeCoroutine(
    identifier: String,
    code: String) {
    mutableState.value = mutableState.value.copy(
        isPerforming = true
    )

    when(val result = repository.login(identifier, code)){
        is Result.Error -> {
            mutableState.value = mutableState.value.copy(
                isPerforming = false,
                error = ConsumableEvent(result.error),
            )
        }
        is Result.Success -> {
            // Only the submitted code is stored; the result's own value is not read.
            mutableState.value = mutableState.value.copy(
                isPerforming = false,
                successfulCode = ConsumableEvent(code)
            )
        }
    }
}
