/*
 * Immutable state of the new-password screen: the busy flag, a one-off error, and a success event
 * carrying an AcceptGuidesState.
 */
package app.newpassword

import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.ResultError

data class NewPasswordState(
    val validator: NewPasswordParams?,
    val error: ConsumableEvent<ResultError>?,
    val isPerforming: Boolean,
    val successful: ConsumableEvent<AcceptGuidesState?>?,
) {
    companion object {
        /**
         * INITIAL is idle with no validator, error or success event. Every later state is a copy
         * of it with fields replaced.
         */
        @JvmField val INITIAL = NewPasswordState(
            validator = null,
            error = null,
            isPerforming = false,
            successful = null,
        )
    }
}
