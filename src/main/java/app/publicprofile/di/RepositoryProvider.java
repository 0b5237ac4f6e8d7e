/*
 * Supplies the AuthRepository from the app component through the untyped javax.inject Provider
 * interface. It asks the component again on every get call and throws a NullPointerException if
 * the component returns null.
 */
package app.publicprofile.di;

import app.data.auth.AuthRepository;
import app.di.module.AppComponent;

import java.util.Objects;

import javax.inject.Provider;

public class RepositoryProvider implements Provider {
    public final AppComponent component;

    public RepositoryProvider(AppComponent component) {
        this.component = component;

    }

    @Override
    public Object get() {
        AuthRepository repository = component.authRepository();
        Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
        return repository;
    }
}
