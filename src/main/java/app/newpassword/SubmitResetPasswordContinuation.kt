/*
 * Resets a password using an identifier, a code and the new password. It raises a busy flag during
 * the call and then records an error event or a success event in mutableState.
 */
package app.newpassword

import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlinx.coroutines.CoroutineScope

/**
 * The inputs are fixed at construction, so a retry with changed values needs a new instance.
 */
class SubmitResetPasswordContinuation(
    private val viewModel: NewPasswordViewModel,
    private val phoneMail:String,
    private val newPassword:String,
    private val code:String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isPerforming = true)
        // The arguments are passed by position in the order phoneMail, code, newPassword. This
        // differs from the constructor order, so the repository's parameter order alone decides
        // which value is which.
        when (val result = viewModel.repository.resetPassword(
            phoneMail,
            code,
            newPassword,
        )) {
            is Result.Error -> {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    error = ConsumableEvent(result.error),
                    isPerforming = false,
                )
            }
            is Result.Success -> {

                // The repository's result value is ignored. Success always emits a freshly
                // constructed AcceptGuidesState with its defaults.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    successful = ConsumableEvent(
                        AcceptGuidesState()

                    ),
                    isPerforming = false,
                )
            }

        }
    }

}
