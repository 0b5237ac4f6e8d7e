/*
 * Holds the country picker's state and begins loading it as soon as it is built. The constructor
 * launches two coroutines in viewModelScope, built from FetchCountryInfoContinuation and
 * FetchCountryListContinuation. Between the two launches it sets the country state's loading flag.
 * Both flows are exposed read-only for the screen to collect, and the launched work is cancelled
 * with viewModelScope when the ViewModel is cleared.
 */
package app.country.viewmodel;

import app.data.auth.ApiService;
import app.country.list.CountryPickerState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelKt;

import n.p.c.i_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import javax.inject.Provider;

public final class CountryViewModel extends ViewModel {
  public final ApiService repository;
  /**
   * state is the same object as mutableState, typed read-only so collectors cannot write it; it
   * starts at SignUpState.EMPTY.
   */
  public final MutableStateFlow<SignUpState> mutableState = StateFlowKt.MutableStateFlow(SignUpState.EMPTY);
  public final StateFlow<SignUpState> state = mutableState;

  public final MutableStateFlow<CountryPickerState> mutableCountry =
      StateFlowKt.MutableStateFlow(CountryPickerState.initial);
  public final StateFlow<CountryPickerState> country = mutableCountry;

  public CountryViewModel(ApiService repository) {
    super();
    this.repository = repository;
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new FetchCountryInfoContinuation(this).invoke(scope, continuation));
    // Mark the country list as loading before it is requested.
    MutableStateFlow<CountryPickerState> state = (MutableStateFlow<CountryPickerState>) country;
    // Only the middle argument of copy changes; the current countries and error are carried over
    // unchanged.
    state.setValue(state.getValue().copy(state.getValue().getCountries(), true, state.getValue().getError()));
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new FetchCountryListContinuation(this).invoke(scope, continuation));
  }

  /**
   * Returns whatever the provider gives, whatever modelClass is asked for, so it should only be
   * used for CountryViewModel; for any other class the unchecked cast fails with a
   * ClassCastException where the result is used.
   */
  public static final class Factory implements ViewModelProvider.Factory {
    public final Provider<CountryViewModel> provider;

    public Factory(Provider<CountryViewModel> provider) {
      super();
      i_2.e(provider, "provider");
      this.provider = provider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
      i_2.e(modelClass, "modelClass");
      return (T)(provider.get());
    }
  }
}
