/*
 * Immutable snapshot of the confirmation screen. Actions replace it with copies that change the
 * busy flag, one-shot error or success events, or the optional countdown.
 */
package app.confirmation

import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.ResultError

data class ConfirmationState(
    val isPerforming: Boolean,
    val error: ConsumableEvent<ResultError>?,
    val successful: ConsumableEvent<AcceptGuidesState>?,
    val counterTick: Int?,
) {
    companion object {
        @JvmField val EMPTY = ConfirmationState(false, null, null, null)
    }
}
