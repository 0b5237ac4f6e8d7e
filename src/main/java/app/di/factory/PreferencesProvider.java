/*
 * Adapts the component's repository accessor to a Provider and asks the component again on every
 * get call. A null result becomes a NullPointerException with a fixed message, so callers never
 * receive null.
 */
package app.di.factory;

import app.data.auth.UserManager;
import app.di.module.AppComponent;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the {@link UserManager} held by the {@link AppComponent}.
 */
public class PreferencesProvider implements Provider<UserManager> {

  public final AppComponent component;

  public PreferencesProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public UserManager get() {
    UserManager result = component.repository();
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
