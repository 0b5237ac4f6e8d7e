package app.profile;

import app.data.auth.ApiService;
import app.data.auth.UserManager;
import app.data.auth.UserService;

/**
 * A factory class, mainly to provide constructor arguments
 * [ApiService], [UserService], [UserManager] to [ProfileViewModel]
 *
 * @see ProfileViewModel
 */
public final class ProfileViewModelFactory implements m.a.a<ProfileViewModel> {


    public final m.a.a<ApiService> settingsProvider;

    public final m.a.a<UserService> linksProvider;

    public final m.a.a<UserManager> userManagerProvider;


    public ProfileViewModelFactory(m.a.a<ApiService> settingsProvider,
                                   m.a.a<UserService> linksProvider,
                                   m.a.a<UserManager> userManagerProvider) {
        this.settingsProvider = settingsProvider;
        this.linksProvider = linksProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Every call takes a fresh value from all three providers and builds a new ProfileViewModel;
     * nothing is cached here.
     */
    @Override
    public ProfileViewModel get() {
        ApiService apiService = settingsProvider.get();
        UserService userService = linksProvider.get();
        UserManager manager = userManagerProvider.get();
        // Argument order must match the ProfileViewModel constructor: ApiService from
        // settingsProvider, UserService from linksProvider, then UserManager.
        return new ProfileViewModel(apiService, userService, manager);
    }

}
