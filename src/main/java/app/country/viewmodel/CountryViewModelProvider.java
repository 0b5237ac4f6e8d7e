package app.country.viewmodel;

import app.data.auth.ApiService;

/**
 * Each get() builds a new CountryViewModel and fetches ApiService from the provider again.
 */
public final class CountryViewModelProvider implements m.a.a {
  public final m.a.a<ApiService> provider;

  public CountryViewModelProvider(m.a.a<ApiService> provider) {
    super();
    this.provider = provider;
  }

  @Override
  public Object get() {
    ApiService repository = provider.get();
    return new CountryViewModel(repository);
  }
}
