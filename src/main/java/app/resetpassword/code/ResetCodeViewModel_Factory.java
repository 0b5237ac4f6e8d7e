/*
 * Provider that builds a new reset-code view model on each get, fetching the repository from its
 * own provider at that moment.
 */
package app.resetpassword.code;

import app.data.auth.ApiService;

import javax.inject.Provider;

public final class ResetCodeViewModel_Factory implements Provider {
    public final Provider<ApiService> repositoryProvider;

    @Override
    public Object get() {
        ApiService repository = this.repositoryProvider.get();
        return new ResetCodeViewModel(repository);
    }

    public ResetCodeViewModel_Factory(Provider<ApiService> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
