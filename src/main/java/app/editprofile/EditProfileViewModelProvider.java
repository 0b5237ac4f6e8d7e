/*
 * Builds a new EditProfileViewModel on every get call, taking an ApiService and then a
 * ThemePreferences from their providers.
 */
package app.editprofile;

import app.data.auth.ApiService;
import app.network.ThemePreferences;

import javax.inject.Provider;

public final class EditProfileViewModelProvider implements Provider {

	public final Provider<ApiService> repositoryProvider;
	public final Provider<ThemePreferences> themeHelperProvider;

	public EditProfileViewModel get() {
		// The casts below throw ClassCastException if either provider yields another type, because
		// the raw Provider type gives no compile-time check.
		Object repository = this.repositoryProvider.get();
		Object themeHelper = this.themeHelperProvider.get();
		return new EditProfileViewModel((ApiService)repository, (ThemePreferences)themeHelper);
	}

	public EditProfileViewModelProvider(Provider<ApiService> repositoryProvider,
		Provider<ThemePreferences> themeHelperProvider) {
		super();
		this.repositoryProvider = repositoryProvider;
		this.themeHelperProvider = themeHelperProvider;
	}
}
