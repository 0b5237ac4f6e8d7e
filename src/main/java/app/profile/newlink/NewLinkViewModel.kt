/*
 * Holds the state for adding a profile link and starts the submit actions in viewModelScope. Each
 * action calls UserService and posts a one-shot UiState event to the shared LiveData. The two
 * actions post only Success or Failure.
 */
package app.profile.newlink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.auth.UserService
import app.data.model.SocialLinkEntity
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

class NewLinkViewModel @Inject constructor(val repository: UserService) : ViewModel() {

    /**
     * Returns the Provider's instance for any requested class. The unchecked cast assumes
     * modelClass is NewLinkViewModel.
     */
    class Factory(private val provider: Provider<NewLinkViewModel>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
    }

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        class FormReady(
            @JvmField val signUpForm: LinkData
        ) : UiState()
        object Success : UiState()
        class Failure(@JvmField val error: ResultError) : UiState()
    }

    @JvmField val mutableState = MutableLiveData<ConsumableEvent<UiState>>()
    /**
     * mutableState, _state and state are the same LiveData object. Actions write through _state
     * and observers read state.
     */
    internal val _state get() = mutableState
    @JvmField val state: LiveData<ConsumableEvent<UiState>> = _state

    /**
     * Each call launches a new coroutine and calls are not queued, so when submits overlap, the
     * last one to finish sets the state.
     */
    fun submitLink(url: String, title: String) = viewModelScope.launch { SubmitLinkAction(this@NewLinkViewModel, url, title).run() }

    fun submitLinkType(type: SocialLinkEntity.LinkType) = viewModelScope.launch { SubmitEmptyLinkAction(this@NewLinkViewModel, type).run() }
}
