/*
 * Sends the title and URL to the repository's updateProfile and posts a one-shot Success, or a
 * Failure carrying the error.
 */
package app.profile.newlink

import app.common.result.ConsumableEvent
import app.common.result.Result
import app.profile.newlink.NewLinkViewModel.UiState

class SubmitLinkAction(
    private val viewModel: NewLinkViewModel,
    private val url: String,
    private val title: String,
) {

    suspend fun run() {
        // updateProfile takes title before url, the reverse of this class's constructor order.
        val result = viewModel.repository.updateProfile(title, url)
        when (result) {
            is Result.Success -> viewModel._state.value = ConsumableEvent(UiState.Success)
            is Result.Error -> viewModel._state.value = ConsumableEvent(UiState.Failure(result.error))
        }
    }

}
