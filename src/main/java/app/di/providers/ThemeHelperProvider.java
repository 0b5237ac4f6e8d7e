/*
 * Supplies the ThemePreferences returned by the component's client method through the untyped
 * javax.inject Provider interface, and reads it from the component again on every get call.
 */
package app.di.providers;

import app.di.module.AppComponent;
import app.network.ThemePreferences;

import java.util.Objects;

import javax.inject.Provider;

public class ThemeHelperProvider implements Provider{

    public final AppComponent component;

    public ThemeHelperProvider(AppComponent component){
        this.component = component;

    }

    @Override
    public Object get() {
        ThemePreferences themeHelper = component.client();
        // If the component yields null, this throws a NullPointerException instead of handing the
        // null on.
        Objects.requireNonNull(themeHelper, "Cannot return null from a non-@Nullable component method");
        return themeHelper;
    }
}
