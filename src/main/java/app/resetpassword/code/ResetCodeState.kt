/*
 * Immutable reset-code screen state; counterTick is null while no countdown runs, and INITIAL
 * holds every default.
 */
package app.resetpassword.code

import app.common.result.ConsumableEvent
import app.common.result.ResultError

data class ResetCodeState(
    val isPerforming: Boolean = false,
    val error: ConsumableEvent<ResultError>? = null,
    val successfulCode : ConsumableEvent<String>? = null,
    val counterTick: Int? = null,
){
    companion object {
        @JvmField val INITIAL = ResetCodeState()
    }
}
