/*
 * Implements the assisted factory. It takes the repository and theme preferences from their
 * providers and the username from the caller. Every create call asks both providers again, so
 * those providers decide whether the instances are shared.
 */
package app.publicprofile;

import app.data.auth.AuthRepository;
import app.network.ThemePreferences;

import javax.inject.Provider;

public final class PublicProfileViewModelFactory implements PublicProfileViewModel.AssistedFactory {
    public final Provider<AuthRepository> repositoryProvider;
    public final Provider<ThemePreferences> themeHelperProvider;

    public PublicProfileViewModelFactory(Provider<AuthRepository> repositoryProvider, Provider<ThemePreferences> themeHelperProvider) {
        this.repositoryProvider = repositoryProvider;
        this.themeHelperProvider = themeHelperProvider;
    }

    @Override
    public PublicProfileViewModel create(String username) {
        return new PublicProfileViewModel(repositoryProvider.get(), themeHelperProvider.get(), username);
    }
}
