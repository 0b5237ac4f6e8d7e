package app.features.signin

import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.model.ActivationEntity

data class SignInState(
    val validator: SignInValidator?,
    val error: ConsumableEvent<ResultError>?,
    val isPerforming: Boolean,
    val successful: ConsumableEvent<ActivationEntity>?,
) {
    companion object {
        /**
         * No validator, error or success event yet, and nothing running.
         */
        val initial = SignInState(null, null, false, null)
    }
}
