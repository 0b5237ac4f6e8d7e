package app.profile.newlink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.auth.UserService
import javax.inject.Inject
import javax.inject.Provider

class NewLinkViewModel @Inject constructor(val repository: UserService) : ViewModel() {

    /**
     * Returns whatever the provider gives, ignoring modelClass, so this factory must only be used
     * to obtain a NewLinkViewModel.
     */
    class Factory(private val provider: Provider<NewLinkViewModel>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
    }

    sealed class UiState {
        object Idle : UiState()
        class FormReady(
            val signUpForm: LinkData
        ) : UiState()
        object Success : UiState()
        class Failure(val error: ResultError) : UiState()
    }

    /**
     * Internal so the submit actions in this module can post their results here.
     */
    internal val _state = MutableLiveData<ConsumableEvent<UiState>>()
    val state: LiveData<ConsumableEvent<UiState>> = _state
}
