package app.features.signin;

import app.data.auth.ApiService;

/**
 * Each get() creates a new SignInViewModel and fetches ApiService from the provider again.
 */
public final class SignInViewModelProvider implements m.a.a {

  public final m.a.a<ApiService> provider;

  public SignInViewModelProvider(m.a.a<ApiService> provider) {
    super();
    this.provider = provider;
  }

  @Override
  public Object get() {
    ApiService repository = provider.get();
    return new SignInViewModel(repository);
  }
}
