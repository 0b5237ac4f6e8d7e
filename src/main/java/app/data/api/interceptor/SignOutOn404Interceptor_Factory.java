package app.data.api.interceptor;

import app.data.auth.UserManager;

public final class SignOutOn404Interceptor_Factory implements m.a.a {
  public final m.a.a<UserManager> userManagerProvider;

  public SignOutOn404Interceptor_Factory(m.a.a<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    // Each get() builds a new interceptor with the provider's current UserManager.
    return new SignOutOn404Interceptor(userManagerProvider.get());
  }
}
