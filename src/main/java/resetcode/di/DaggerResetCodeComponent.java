/*
 * Dependency container for the password-reset screens: built from an AppComponent, it wires one
 * repository provider into the providers of the forgotten-password, reset-code and new-password
 * view models. Each view-model provider creates a new instance on every get, and the repository is
 * requested from the AppComponent on each of those calls rather than cached.
 */
package resetcode.di;

import app.data.auth.ApiService;
import app.di.module.AppComponent;
import app.resetpassword.code.ResetCodeViewModel;
import app.resetpassword.code.ResetCodeViewModel_Factory;
import app.forgetpassword.ForgetPasswordViewModel;
import app.forgetpassword.ForgetPasswordViewModel_Factory;
import app.newpassword.NewPasswordViewModel;
import app.newpassword.NewPasswordViewModel_Factory;

import java.util.Objects;

import javax.inject.Provider;

public final class DaggerResetCodeComponent implements ResetCodeComponent {
    public Provider<ApiService> repositoryProvider;
    public Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;
    public Provider<ResetCodeViewModel> resetCodeViewModelProvider;
    public Provider<NewPasswordViewModel> newPasswordViewModelProvider;

    private DaggerResetCodeComponent(AppComponent module) {
        this.initialize(module);
    }

    /**
     * All three view-model providers share the one RepositoryProvider, so they all draw from the
     * same AppComponent.
     */
    private void initialize(final AppComponent module) {
        RepositoryProvider repository = new RepositoryProvider(module);
        this.repositoryProvider = repository;
        this.forgetPasswordViewModelProvider = new ForgetPasswordViewModel_Factory(repository);
        this.resetCodeViewModelProvider = new ResetCodeViewModel_Factory(repository);
        this.newPasswordViewModelProvider = new NewPasswordViewModel_Factory(repository);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public AppComponent module;

        private Builder() {
        }

        public ResetCodeComponent build() {
            // Throws if module was never assigned, so no component is built without its
            // AppComponent.
            dagger.internal.Preconditions.checkBuilderRequirement(this.module, AppComponent.class);
            return new DaggerResetCodeComponent(this.module);
        }
    }

    public static class RepositoryProvider implements Provider {
        public final AppComponent component;

        @Override
        public Object get() {
            ApiService repository = this.component.apiService();
            // A null repository from the AppComponent fails here with NullPointerException instead
            // of later inside a view model.
            Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable component method");
            return repository;
        }

        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }
    }
}
