/*
 * Immutable snapshot of the profile screen, replaced wholesale via copy; one-shot signals travel
 * as ConsumableEvent.
 */
package app.profile

import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.model.UserEntity

data class ProfileState(
	val isNotLoggedIn: ConsumableEvent<AcceptGuidesState>?,
	val isNotActive: ConsumableEvent<AcceptGuidesState>?,
	val isLoggedInAndActive: Boolean?,

	val isLoadingProfile: Boolean,

	val user: UserEntity?,

	val error: ConsumableEvent<ResultError>?
) {
	companion object {
		/**
		 * Starting state: no flags, no user, not loading, no error.
		 */
		val EMPTY = ProfileState(null, null, null, false, null, null)
	}
}
