/*
 * Builds a new AvatarViewModel on each get call, taking the ApiService from the injected provider
 * at that moment.
 */
package app.confirmation;

import app.data.auth.ApiService;

import javax.inject.Provider;

public final class AvatarViewModelProvider implements Provider {

	public final Provider<ApiService> provider;
	public AvatarViewModel get() {
		AvatarViewModel viewModel = new AvatarViewModel((ApiService)this.provider.get());
		return viewModel;
	}
	public AvatarViewModelProvider(Provider<ApiService> provider) {
		super();
		this.provider = provider;
	}
}
