/*
 * Builds a new NewLinkViewModel on each get call, taking the UserService from the wrapped provider
 * at that moment and not once at construction.
 */
package app.profile.newlink;

import app.data.auth.UserService;

import javax.inject.Provider;

/**
 * Creates a {@link NewLinkViewModel} from the provided {@link UserService}.
 */
public final class LinkAdapterProvider implements Provider<NewLinkViewModel> {

  public final Provider<UserService> provider;

  public LinkAdapterProvider(Provider<UserService> provider) {
    this.provider = provider;
  }

  @Override
  public NewLinkViewModel get() {
    UserService userRepository = provider.get();
    return new NewLinkViewModel(userRepository);
  }
}
