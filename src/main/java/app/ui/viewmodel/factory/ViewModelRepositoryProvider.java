/*
 * Exposes the component's ApiService through the Provider interface and asks the component again
 * on every get call. A null result is turned into a NullPointerException with a fixed message.
 */
package app.ui.viewmodel.factory;

import app.data.auth.ApiService;
import app.di.module.AppComponent;

import java.util.Objects;

import javax.inject.Provider;

  public class ViewModelRepositoryProvider implements Provider<ApiService> {
    public final AppComponent component;

    public ViewModelRepositoryProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiService get() {
      ApiService result = component.apiService();
      Objects.requireNonNull(result, "Cannot return null from a non-@Nullable component method");
      return result;
    }
  }
