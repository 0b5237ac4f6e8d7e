/*
 * Creates a new SignInViewModel on each get() call, taking the ApiService from the wrapped
 * provider every time.
 */
package app.features.signin;

import app.data.auth.ApiService;

import javax.inject.Provider;

public final class SignInViewModelProvider implements Provider {

  public final Provider<ApiService> provider;

  public SignInViewModelProvider(Provider<ApiService> provider) {
    super();
    this.provider = provider;
  }

  @Override
  public Object get() {
    ApiService repository = provider.get();
    return new SignInViewModel(repository);
  }
}
