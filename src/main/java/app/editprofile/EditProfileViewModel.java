/*
 * Keeps the edit-profile screen state in LiveData, starting from EditProfileState.empty with the
 * theme loaded from ThemePreferences. After that it launches FetchUserInfoContinuation in the view
 * model scope, so the fetch runs while the view model exists. The nested factory hands out
 * instances from an injected provider.
 */
package app.editprofile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.data.auth.ApiService;
import app.network.ThemePreferences;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EditProfileViewModel extends ViewModel {

	public final ApiService repository;
	public final ThemePreferences themeHelper;
	public final MutableLiveData<EditProfileState> mutableState;
	/**
	 * Same object as mutableState, typed as read-only LiveData for observers; the constructor
	 * writes through it by casting back.
	 */
	public final LiveData<EditProfileState> state;

	public EditProfileViewModel(ApiService repository, ThemePreferences themeHelper) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
		this.repository = repository;
		this.themeHelper = themeHelper;
		// The statement after the alias copies this value with themeHelper.loadTheme() as the
		// fourth argument; if the value is null, it writes null back instead.
		this.mutableState = new MutableLiveData<>(EditProfileState.empty);
		this.state = mutableState;
       ((MutableLiveData<EditProfileState>)state).setValue(state.getValue() != null ? EditProfileState.copy(state.getValue(),
       	null, null, themeHelper.loadTheme(), null, false, null, null, 123) : null);
       // The fetch is launched only after the theme has been seeded into the state.
       BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchUserInfoContinuation(this, null));
	}

	public static final class EditProfileViewModelFactory implements ViewModelProvider.Factory {

		public final Provider<EditProfileViewModel> provider;

		public EditProfileViewModelFactory(Provider<EditProfileViewModel> provider) {
			super();
			Intrinsics.checkNotNullParameter(provider, "provider");
			this.provider = provider;
		}

		/**
		 * Returns the provider's instance for any requested class; only a null modelClass is
		 * rejected.
		 */
		@Override
		public <T extends ViewModel> T create(Class<T> modelClass) {
			Intrinsics.checkNotNullParameter(modelClass, "modelClass");
			return (T) this.provider.get();
		}
	}
}
