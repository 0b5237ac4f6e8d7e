/*
 * Holds the state of the public profile screen for one username. The constructor seeds the state
 * with PublicProfileState.EMPTY and copies in the theme loaded from ThemePreferences. It then
 * starts the profile fetch in the view model's coroutine scope, so loading begins as soon as the
 * model exists. The assisted factory builds instances and supplies the username at runtime.
 * ViewModelFactory hands one instance that is already built to a ViewModelProvider.
 */
package app.publicprofile;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.data.auth.AuthRepository;
import app.network.ThemePreferences;

import com.squareup.inject.assisted.Assisted;
import com.squareup.inject.assisted.AssistedInject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PublicProfileViewModel extends ViewModel {
    public final String username;

    public final AuthRepository repository;
    public final MutableLiveData<PublicProfileState> mutableState;

    public final LiveData<PublicProfileState> state;

    public final ThemePreferences themeHelper;

    @AssistedInject.Factory
    public interface AssistedFactory {
        PublicProfileViewModel create(String username);
    }

    @AssistedInject
    public PublicProfileViewModel(AuthRepository repository, ThemePreferences themeHelper, @Assisted String username) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        Intrinsics.checkNotNullParameter(username, "username");
        this.repository = repository;
        this.themeHelper = themeHelper;
        this.username = username;
        this.mutableState = new MutableLiveData<>(PublicProfileState.EMPTY);
        // state and mutableState are the same object, with state exposed read-only. The cast below
        // writes through it.
        this.state = this.mutableState;
        MutableLiveData<PublicProfileState> stateData = (MutableLiveData<PublicProfileState>) this.state;
        PublicProfileState current = stateData.getValue();

        // The copy keeps every field except the fourth, which takes the loaded
        // theme. Nothing changes if the value is null.
        stateData.setValue(current != null ? current.copy(current.getUserInfo(), current.isLoading(), current.getError(), this.themeHelper.loadTheme(), current.getRecreate()) : null);
        // start loading the profile in the view model's scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchProfileCoroutineKt.fetchProfileCoroutine(this, continuation));
    }

    /**
     * create returns the single instance it was given, whatever class is requested. Callers must
     * request PublicProfileViewModel, or the unchecked cast fails when the result is used.
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        public final PublicProfileViewModel viewModel;

        public ViewModelFactory(PublicProfileViewModel viewModel) {
            Intrinsics.checkNotNullParameter(viewModel, "vm");
            this.viewModel = viewModel;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            return (T) viewModel;
        }
    }
}
