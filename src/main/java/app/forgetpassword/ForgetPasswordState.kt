/*
 * Immutable state of the forgotten-password screen: the busy flag, a one-off error, and the
 * identifier confirmed on success.
 */
package app.forgetpassword

import app.common.result.ConsumableEvent
import app.common.result.ResultError

data class ForgetPasswordState(
    val validator: ForgetPasswordParams?,
    val error: ConsumableEvent<ResultError>?,
    val isPerforming: Boolean,
    val successfulPhoneMail: ConsumableEvent<String?>?,
) {
    companion object {
        /**
         * INITIAL starts idle with no validator, error or success event. Updates are derived from
         * it by copy.
         */
        @JvmField val INITIAL = ForgetPasswordState(
            validator = null,
            error = null,
            isPerforming = false,
            successfulPhoneMail = null,
        )
    }
}
