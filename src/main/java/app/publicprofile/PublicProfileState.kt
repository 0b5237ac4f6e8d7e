/*
 * Immutable public profile screen state, whose error and recreate fields are one-shot events.
 */
package app.publicprofile

import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.model.PublicUserEntity
import app.network.ThemePreferences

data class PublicProfileState(
    val userInfo : PublicUserEntity? = null,
    val isLoading: Boolean = false,
    val error: ConsumableEvent<ResultError>? = null,
    val theme: ThemePreferences.Theme? = null,
    val recreate: ConsumableEvent<AcceptGuidesState>? = null
){
    companion object {
        /**
         * One shared default instance, exposed to Java as a static field.
         */
        @JvmField val EMPTY = PublicProfileState()
    }
}
