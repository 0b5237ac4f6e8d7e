/*
 * Immutable sign-in screen state, where error and success are one-shot events so the screen
 * handles each only once.
 */
package app.features.signin

import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.model.ActivationEntity

data class SignInScreenState(
    @JvmField val validator: SignInState?,
    @JvmField val error: ConsumableEvent<ResultError>?,
    @JvmField val isPerforming: Boolean,
    @JvmField val successful: ConsumableEvent<ActivationEntity>?,
) {
    companion object {
        /**
         * Starts with no validator, no events and nothing in progress.
         */
        @JvmField val initial = SignInScreenState(null, null, false, null)
    }
}
