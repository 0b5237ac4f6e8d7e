package app.country.viewmodel;

import app.data.auth.ApiService;
import app.country.list.CountryPickerState;

import e.a.f2.m_2;
import e.a.f2.n_2;
import e.a.f2.p_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import n.p.c.i_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

/**
 * View model for sign-up state and the country picker. Each read-only field refers to the same
 * object as its mutable counterpart, so updates show through both.
 */
public final class CountryViewModel extends ViewModel {
  public final ApiService repository;
  public final m_2<SignUpState> mutableState = p_2.a(SignUpState.EMPTY);
  public final n_2<SignUpState> state = mutableState;

  public final m_2<CountryPickerState> mutableCountry =
      p_2.a(CountryPickerState.initial);
  public final n_2<CountryPickerState> country = mutableCountry;

  public CountryViewModel(ApiService repository) {
    super();
    this.repository = repository;
    k.f.a.a.e0(ViewModelKt.getViewModelScope(this), null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new FetchCountryInfoContinuation(this).invoke(scope, continuation), 3, null);
    // Mark the country list as loading before it is requested.
    m_2<CountryPickerState> state = (m_2<CountryPickerState>) country;
    state.setValue(state.getValue().copy(state.getValue().getCountries(), true, state.getValue().getError()));
    // Started only after the loading flag is written, so the flag is already set when the country
    // request begins.
    k.f.a.a.e0(ViewModelKt.getViewModelScope(this), null, null, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new FetchCountryListContinuation(this).invoke(scope, continuation), 3, null);
  }

  public static final class Factory implements ViewModelProvider.Factory {
    public final Provider<CountryViewModel> provider;

    public Factory(Provider<CountryViewModel> provider) {
      super();
      i_2.e(provider, "provider");
      this.provider = provider;
    }

    /**
     * Ignores modelClass and always returns the provider's view model. Asking for any other class
     * fails at the caller's cast.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      i_2.e(modelClass, "modelClass");
      return (T)(provider.get());
    }
  }
}
