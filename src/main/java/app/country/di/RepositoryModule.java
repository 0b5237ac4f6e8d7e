/*
 * Supplies the ApiService held by an AppComponent through the javax Provider interface, and throws
 * a NullPointerException rather than return null.
 */
package app.country.di;

import app.data.auth.ApiService;
import app.di.module.AppComponent;

import java.util.Objects;

import javax.inject.Provider;

public class RepositoryModule implements Provider {
  public final AppComponent module;

  public RepositoryModule(AppComponent module) {
    super();
    this.module = module;
  }

  @Override
  public Object get() {
    ApiService repository = module.apiService();
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
    return repository;
  }
}
