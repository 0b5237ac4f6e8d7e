/*
 * Supplies a new ProfileViewModel on each get() call by taking one value from each of its three
 * providers in a fixed order: ApiService, then UserService, then UserManager. Whether those values
 * are new or shared across calls depends on the providers passed in, since this class neither
 * caches nor checks them.
 */
package app.profile;

import app.data.auth.ApiService;
import app.data.auth.UserManager;
import app.data.auth.UserService;

import javax.inject.Provider;

/**
 * A factory class, mainly to provide constructor arguments
 * [ApiService], [UserService], [UserManager] to [ProfileViewModel]
 *
 * @see ProfileViewModel
 */
public final class ProfileViewModelFactory implements Provider<ProfileViewModel> {


    /**
     * Supplies the ApiService, the view model's first constructor argument.
     */
    public final Provider<ApiService> settingsProvider;

    /**
     * Supplies the UserService, the view model's second constructor argument.
     */
    public final Provider<UserService> linksProvider;

    public final Provider<UserManager> userManagerProvider;


    public ProfileViewModelFactory(Provider<ApiService> settingsProvider,
                                   Provider<UserService> linksProvider,
                                   Provider<UserManager> userManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.linksProvider = linksProvider;
        this.userManagerProvider = userManagerProvider;
    }

    @Override
    public ProfileViewModel get() {
        ApiService apiService = settingsProvider.get();
        UserService userService = linksProvider.get();
        UserManager manager = userManagerProvider.get();
        return new ProfileViewModel(apiService, userService, manager);
    }

}
