package app.resetpassword.code;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import app.data.auth.ApiService;

import e.a.f2.m_2;
import e.a.f2.n_2;
import e.a.f2.o_2;
import e.a.f2.p_2;

import javax.inject.Provider;

public final class ResetCodeViewModel extends ViewModel {
    public final ApiService repository;
    public final int countdownSeconds;
    /**
     * mutableState and state are the same object; state is the read-only type that observers get.
     */
    public final m_2<ResetCodeState> mutableState;
    public final n_2<ResetCodeState> state;

    public ResetCodeViewModel(ApiService repository) {
        this.repository = repository;
        countdownSeconds = 30;
        mutableState = p_2.a(ResetCodeState.INITIAL);
        state = mutableState;
        o_2 stateFlow = (o_2) this.state;
        // Seeds the counter with 30, the same figure as countdownSeconds, before the countdown
        // coroutine starts.
        stateFlow.setValue(mutableState.getValue().copy(mutableState.getValue().isPerforming(), mutableState.getValue().getError(), mutableState.getValue().getSuccessfulCode(), 30));
        // Runs the countdown in the view model's scope
        k.f.a.a.e0(ViewModelKt.getViewModelScope(this), null, null, new CounterCoroutine(this, null), 3, null);
    }

    public static final class Factory implements ViewModelProvider.Factory {
        public final Provider<ResetCodeViewModel> provider;

        /**
         * modelClass is never checked, so callers must ask this factory only for this view model
         * type.
         */
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) this.provider.get();
        }

        public Factory(Provider<ResetCodeViewModel> provider) {
            this.provider = provider;
        }
    }
}
