/*
 * Adapts the component's userService accessor to a Provider and asks the component again on every
 * get call. A null result becomes a NullPointerException with a fixed message, so callers never
 * receive null.
 */
package app.di.factory;

import app.data.auth.UserService;
import app.di.module.AppComponent;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the {@link UserService} held by the {@link AppComponent}.
 */
public class DataSourceProvider implements Provider<UserService> {

  public final AppComponent component;

  public DataSourceProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public UserService get() {
    UserService result = component.userService();
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
