/*
 * Asks the repository to save an empty link of the given type. It then posts a one-shot Success,
 * or a Failure carrying the error.
 */
package app.profile.newlink

import app.common.result.ConsumableEvent
import app.common.result.Result
import app.data.model.SocialLinkEntity
import app.profile.newlink.NewLinkViewModel.UiState

class SubmitEmptyLinkAction(
    private val viewModel: NewLinkViewModel,
    private val linkRequest: SocialLinkEntity.LinkType,
) {

    suspend fun run() {
        // Setting value directly works because viewModelScope resumes on the main thread.
        when (val result = viewModel.repository.saveEmptyLink(linkRequest)) {
            is Result.Success -> viewModel._state.value = ConsumableEvent(UiState.Success)
            is Result.Error -> viewModel._state.value = ConsumableEvent(UiState.Failure(result.error))
        }
    }

}
