/*
 * View model for the reset-code screen that starts a countdown as soon as it is created. The
 * constructor sets the initial state, writes a countdown of 30 into it and launches
 * CounterCoroutine in the view-model scope, so the countdown is cancelled when the view model is
 * cleared. A nested factory hands out instances from an injected provider.
 */
package app.resetpassword.code;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import app.data.auth.ApiService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import javax.inject.Provider;

public final class ResetCodeViewModel extends ViewModel {
    public final ApiService repository;
    public final int countdownSeconds;
    public final MutableStateFlow<ResetCodeState> mutableState;
    public final StateFlow<ResetCodeState> state;

    public ResetCodeViewModel(ApiService repository) {
        this.repository = repository;
        countdownSeconds = 30;
        mutableState = StateFlowKt.MutableStateFlow(ResetCodeState.INITIAL);
        state = mutableState;
        MutableStateFlow stateFlow = (MutableStateFlow) this.state;
        // copy keeps the performing, error and successfulCode values as they are and replaces only
        // the last field with 30, the same value as countdownSeconds.
        stateFlow.setValue(mutableState.getValue().copy(mutableState.getValue().isPerforming(), mutableState.getValue().getError(), mutableState.getValue().getSuccessfulCode(), 30));
        // Runs the countdown in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterCoroutine(this, null));
    }

    public static final class Factory implements ViewModelProvider.Factory {
        public final Provider<ResetCodeViewModel> provider;

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored; the provider's instance is returned for any requested class.
            return (T) this.provider.get();
        }

        public Factory(Provider<ResetCodeViewModel> provider) {
            this.provider = provider;
        }
    }
}
