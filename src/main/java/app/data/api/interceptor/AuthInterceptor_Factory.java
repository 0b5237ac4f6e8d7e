package app.data.api.interceptor;

import app.data.auth.UserManager;

public final class AuthInterceptor_Factory implements m.a.a {
  public final m.a.a<UserManager> userManagerProvider;

  public AuthInterceptor_Factory(m.a.a<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    // Each get() builds a new interceptor from the provider's current UserManager.
    return new AuthInterceptor(userManagerProvider.get());
  }
}
