/*
 * View model for the new-password screen holding its state in a mutable flow that is exposed
 * read-only; its nested factory supplies instances from an injected provider.
 */
package app.newpassword;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.auth.ApiService;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import javax.inject.Provider;

public final class NewPasswordViewModel extends ViewModel {
    public final ApiService repository;
    public final MutableStateFlow<NewPasswordState> mutableState;
    public final StateFlow<NewPasswordState> state;

    public NewPasswordViewModel(ApiService repository) {
        this.repository = repository;
        // Starts from NewPasswordState.INITIAL; state is the same object typed read-only, so it
        // reflects every later update.
        mutableState = StateFlowKt.MutableStateFlow(NewPasswordState.INITIAL);
        state = this.mutableState;
    }

    public static final class Factory implements ViewModelProvider.Factory {
        public final Provider<NewPasswordViewModel> provider;

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The requested class is not checked; whatever the provider builds is returned, so
            // only this view model's class should be asked for.
            return (T) this.provider.get();
        }

        public Factory(Provider<NewPasswordViewModel> provider) {
            this.provider = provider;
        }
    }
}
