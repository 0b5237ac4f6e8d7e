/*
 * Keeps a confirmation screen's state in a StateFlow that starts as ConfirmationState.EMPTY and
 * then has its fourth field set to the limit. Building the view model also launches a
 * StartCounterAction in the view model scope, so the counter lives until the view model is
 * cleared. The nested factory returns whatever its injected provider yields, so the ViewModel
 * framework receives injected instances and does not build them by reflection.
 */
package app.confirmation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.data.auth.ApiService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AvatarViewModel extends ViewModel {

	/**
	 * Fixed count of 30 that the constructor copies into the state before the counter starts.
	 */
	public final int limit = 30;
	public final ApiService repository;
	public final MutableStateFlow<ConfirmationState> mutableState;
	/**
	 * Same object as mutableState, exposed as a read-only StateFlow to observers; the constructor
	 * still writes through it by casting back.
	 */
	public final StateFlow<ConfirmationState> state;

	public AvatarViewModel(final ApiService repository) {
		super();
		Intrinsics.checkNotNullParameter(repository, "repository");
		this.repository = repository;
		// The initial value must be set here, because the copy on the next lines reads it through
		// state.
		this.mutableState = StateFlowKt.MutableStateFlow(ConfirmationState.EMPTY);
		this.state = this.mutableState;
		ConfirmationState current = this.state.getValue();
		((MutableStateFlow<ConfirmationState>) this.state).setValue(current.copy(current.isPerforming(), current.getError(), current.getSuccessful(), this.limit));
		// The counter is launched only after the state holds the limit. The copy keeps the first
		// three fields of the current state and replaces only the fourth with 30.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
				(Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> new StartCounterAction(this).execute(scope, continuation));
	}

	/**
	 * Bridges the injected provider to the ViewModelProvider API.
	 */
	public static final class AvatarViewModelFactory implements ViewModelProvider.Factory {

		public final Provider<AvatarViewModel> provider;
		public AvatarViewModelFactory(Provider<AvatarViewModel> provider) {
			super();
			Intrinsics.checkNotNullParameter(provider, "provider");
			this.provider = provider;
		}

		/**
		 * Hands back the provider's instance for any requested class, since modelClass is checked
		 * only for null.
		 */
		@Override
		public <T extends ViewModel> T create(Class<T> clazz) {
			Intrinsics.checkNotNullParameter(clazz, "modelClass");
			return (T) this.provider.get();
		}
	}
}
