/*
 * Builds one CountryViewModelProvider from the application component and gives the sign-up
 * fragment and the country picker each a fresh CountryViewModel.Factory around it. Callers use
 * builder(), set appComponent and call build before inject.
 */
package co.garlano.features.country.di;

import app.country.di.RepositoryModule;
import app.country.viewmodel.CountryViewModel;
import app.country.viewmodel.CountryViewModelProvider;
import app.di.module.AppComponent;

import co.garlano.features.signup.SignUpFragment;
import co.garlano.features.signup.countrypicker.CountryPickerDialog;

import java.util.Objects;

public final class DaggerCountryComponent implements CountryComponent {
    public final CountryViewModelProvider countryViewModelProvider;

    /**
     * The constructor is private, so instances come only from builder().build().
     */
    private DaggerCountryComponent(AppComponent appComponent) {
        this.countryViewModelProvider = new CountryViewModelProvider(new RepositoryModule(appComponent));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(SignUpFragment fragment) {
        // Both inject methods share the single provider made in the constructor, so one component
        // instance backs both factories.
        fragment.viewModelFactory = new CountryViewModel.Factory(this.countryViewModelProvider);
    }

    @Override
    public void inject(CountryPickerDialog dialog) {
        dialog.viewModelFactory = new CountryViewModel.Factory(this.countryViewModelProvider);
    }

    public static final class Builder {
        public AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here at once; build then throws if appComponent was never set.
            this.appComponent = Objects.requireNonNull(appComponent);
            return this;
        }

        public CountryComponent build() {
            dagger.internal.Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
            return new DaggerCountryComponent(this.appComponent);
        }
    }
}
