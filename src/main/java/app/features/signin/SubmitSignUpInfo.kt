package app.features.signin

import androidx.lifecycle.viewModelScope
import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlinx.coroutines.launch

fun SignInViewModel.submitSignUpInfo(userName: String, password: String) {
    viewModelScope.launch {
        // Raised before the suspending call so progress shows while getWorkspace runs.
        _state.value = _state.value.copy(isPerforming = true)
        when (val result = repository.getWorkspace(userName, password)) {
            is Result.Error -> {
                // Each branch clears isPerforming, but any earlier success or error stays in
                // state.
                _state.value = _state.value.copy(
                    error = ConsumableEvent(result.error),
                    isPerforming = false
                )
            }
            is Result.Success -> {
                _state.value = _state.value.copy(
                    isPerforming = false,
                    successful = ConsumableEvent(result.value)
                )
            }
        }
    }
}
