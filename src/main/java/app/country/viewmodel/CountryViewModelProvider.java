/*
 * Builds a new CountryViewModel on each get() call, taking its ApiService from the wrapped
 * provider at that moment.
 */
package app.country.viewmodel;

import app.data.auth.ApiService;

import javax.inject.Provider;

public final class CountryViewModelProvider implements Provider {
  public final Provider<ApiService> provider;

  public CountryViewModelProvider(Provider<ApiService> provider) {
    super();
    this.provider = provider;
  }

  @Override
  public Object get() {
    ApiService repository = provider.get();
    return new CountryViewModel(repository);
  }
}
