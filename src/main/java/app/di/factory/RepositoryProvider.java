/*
 * Adapts the component's apiService accessor to a Provider and asks the component again on every
 * get call. A null result becomes a NullPointerException with a fixed message, so callers never
 * receive null.
 */
package app.di.factory;

import app.data.auth.ApiService;
import app.di.module.AppComponent;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Supplies the {@link ApiService} held by the {@link AppComponent}.
 */
public class RepositoryProvider implements Provider<ApiService> {

  public final AppComponent component;

  public RepositoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public ApiService get() {
    ApiService result = component.apiService();
    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
    return result;
  }
}
