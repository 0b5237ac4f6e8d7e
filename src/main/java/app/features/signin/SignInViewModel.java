/*
 * Holds the sign-in screen state as a StateFlow that starts at SignInScreenState.initial, and
 * keeps the ApiService it is given. Its Factory hands out instances from an injected provider, so
 * the framework can create the ViewModel together with its dependency.
 */
package app.features.signin;

import app.data.auth.ApiService;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import n.p.c.i_2;

import javax.inject.Provider;

public final class SignInViewModel extends ViewModel {
  public final ApiService repository;

  /**
   * state is the same object as mutableState, exposed read-only so only this class writes the
   * screen state.
   */
  public final MutableStateFlow<SignInScreenState> mutableState = StateFlowKt.MutableStateFlow(SignInScreenState.initial);
  public final StateFlow<SignInScreenState> state = mutableState;

  public SignInViewModel(ApiService repository) {
    super();
    this.repository = repository;
  }

  public static final class Factory implements ViewModelProvider.Factory {
    public final Provider<SignInViewModel> provider;

    public Factory(Provider<SignInViewModel> provider) {
      super();
      i_2.e(provider, "provider");
      this.provider = provider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      i_2.e(modelClass, "modelClass");
      return (T)provider.get();
    }
  }
}
