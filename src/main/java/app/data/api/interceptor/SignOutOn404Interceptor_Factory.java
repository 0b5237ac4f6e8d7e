/*
 * Provider that constructs a new SignOutOn404Interceptor on each get(), fetching the UserManager
 * from its provider at call time.
 */
package app.data.api.interceptor;

import app.data.auth.UserManager;

import javax.inject.Provider;

public final class SignOutOn404Interceptor_Factory implements Provider {
  public final Provider<UserManager> userManagerProvider;

  public SignOutOn404Interceptor_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    return new SignOutOn404Interceptor(userManagerProvider.get());
  }
}
