package app.newpassword;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.data.auth.ApiService;

import e.a.f2.m_2;
import e.a.f2.n_2;
import e.a.f2.p_2;

import javax.inject.Provider;

public final class NewPasswordViewModel extends ViewModel {
    public final ApiService repository;
    public final m_2<NewPasswordState> mutableState;
    public final n_2<NewPasswordState> state;

    /**
     * Starts at INITIAL and launches nothing on construction.
     */
    public NewPasswordViewModel(ApiService repository) {
        this.repository = repository;
        mutableState = p_2.a(NewPasswordState.INITIAL);
        // Same object as mutableState, exposed under the read-only type.
        state = this.mutableState;
    }

    public static final class Factory implements ViewModelProvider.Factory {
        public final Provider<NewPasswordViewModel> provider;

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return (T) this.provider.get();
        }

        public Factory(Provider<NewPasswordViewModel> provider) {
            this.provider = provider;
        }
    }
}
