/*
 * Submits the sign-up details through the repository, raising a busy flag for the duration and
 * then recording either an error event or the activation result in mutableState.
 */
package app.country.viewmodel

import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlinx.coroutines.CoroutineScope

/**
 * Holds one submission's inputs, so each attempt needs a new instance built with the current field
 * values.
 */
class SubmitSignUpInfoContinuation(
    private val viewModel: CountryViewModel,
    private val name: String,
    private val email:String,
    private val passsword:String,
    private val phone:String,
    private val countryCode: String,

) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The busy flag is set before the suspending call so observers see the request as in
        // progress while it runs. Both branches below clear it.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(isPerformingInfo = true)
        when (val result = viewModel.repository.signUp(
            name = name,
            email = email,
            passsword = passsword,
            phone = phone,
            countryCode = countryCode,
        )) {
            is Result.Error -> {
                // A failure leaves any earlier successfulSignUp event in place and adds the new
                // error.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    error = ConsumableEvent(result.error),
                    isPerformingInfo = false,
                )
            }
            is Result.Success -> {

                // Success wraps the repository's returned value, which may be null according to
                // the state's type, and leaves any earlier error event untouched.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    isPerformingInfo = false,
                    successfulSignUp = ConsumableEvent(result.value)
                )
            }

        }

    }
}
