/*
 * Supplies the ApiService held by the app component through the untyped javax.inject Provider
 * interface, and asks the component for it again on every get call.
 */
package app.di.providers;

import app.data.auth.ApiService;
import app.di.module.AppComponent;

import java.util.Objects;

import javax.inject.Provider;

public class ClientProvider implements Provider {

    public final AppComponent component;

    public ClientProvider(AppComponent component){
        this.component = component;

    }

    @Override
    public Object get() {
        ApiService apiService = component.apiService();
        // If the component returns null, this throws a NullPointerException here instead of
        // passing null on to the code that asked for the service.
        Objects.requireNonNull(apiService, "Cannot return null from a non-@Nullable component method");
        return apiService;
    }
}
