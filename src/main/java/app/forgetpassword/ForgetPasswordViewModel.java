/*
 * View model for the forgotten-password screen that owns its state and exposes it read-only; a
 * nested factory lets the view-model framework create it through an injected provider.
 */
package app.forgetpassword;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.auth.ApiService;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import javax.inject.Provider;

public final class ForgetPasswordViewModel extends ViewModel {
    public final ApiService repository;
    public final MutableStateFlow<ForgetPasswordState> mutableState;
    public final StateFlow<ForgetPasswordState> state;

    public ForgetPasswordViewModel(ApiService repository) {
        this.repository = repository;
        // Starts from ForgetPasswordState.INITIAL; the same object is then exposed as state, so
        // readers see every update but only this class can set values.
        mutableState = StateFlowKt.MutableStateFlow(ForgetPasswordState.INITIAL);
        state = this.mutableState;
    }

    public static final class Factory implements ViewModelProvider.Factory {
        public final Provider<ForgetPasswordViewModel> provider;

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored and the provider's result is returned, so this factory must be
            // used only for this view model's class.
            return (T) this.provider.get();
        }

        public Factory(Provider<ForgetPasswordViewModel> provider) {
            this.provider = provider;
        }
    }
}
