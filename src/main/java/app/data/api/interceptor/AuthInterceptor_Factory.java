/*
 * Injection provider that builds a new AuthInterceptor on each get(), taking the UserManager from
 * its own provider at that moment.
 */
package app.data.api.interceptor;

import app.data.auth.UserManager;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Provider {
  public final Provider<UserManager> userManagerProvider;

  public AuthInterceptor_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    return new AuthInterceptor(userManagerProvider.get());
  }
}
