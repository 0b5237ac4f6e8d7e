/*
 * Provider that builds a new forgotten-password view model on each get, fetching the repository
 * from its own provider at that moment.
 */
package app.forgetpassword;

import app.data.auth.ApiService;

import javax.inject.Provider;

public final class ForgetPasswordViewModel_Factory implements Provider {
    public final Provider<ApiService> repositoryProvider;

    @Override
    public Object get() {
        ApiService repository = this.repositoryProvider.get();
        return new ForgetPasswordViewModel(repository);
    }

    public ForgetPasswordViewModel_Factory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
