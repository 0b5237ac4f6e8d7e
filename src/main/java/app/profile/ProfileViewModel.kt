/*
 * Drives the profile screen by publishing ProfileState through LiveData. On creation it either
 * loads the current user or raises a not-logged-in event. Each link action calls the link service,
 * then reloads the user through fetchUserInfo on success. Failures are stored in error as a
 * ConsumableEvent.
 */
package app.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.common.result.AcceptGuidesState
import app.common.result.ConsumableEvent
import app.common.result.Result
import app.data.auth.ApiService
import app.data.auth.UserManager
import app.data.auth.UserService
import app.data.model.SocialLinkEntity
import javax.inject.Provider
import kotlinx.coroutines.launch

class ProfileViewModel(
		private val repository: ApiService,
		private val linksRepository: UserService,
		private val userManager: UserManager
) : ViewModel() {
	/**
	 * Seeded with EMPTY so the value is non-null; the ?.copy calls below rely on that.
	 */
	private val mutableState = MutableLiveData<ProfileState>(ProfileState.EMPTY)
	val state: LiveData<ProfileState> = mutableState

	init {
		// If the user isn't logged in, flag it in the state instead of loading the profile.
		if (userManager.isLoggedIn()) fetchUserInfo()
		else mutableState.value = state.value?.copy(isNotLoggedIn = ConsumableEvent(AcceptGuidesState()))
	}

	fun fetchUserInfo() {
		viewModelScope.launch {
			// The loading flag is raised before the request and cleared in both result branches.
			mutableState.value = mutableState.value?.copy(isLoadingProfile = true)

			// On success, result.value.first becomes user, and result.value.second.isActive sets
			// the active flag; when it is false, an isNotActive event is also raised.
			when (val result = repository.getCurrentUser()) {
				is Result.Success -> mutableState.value = mutableState.value?.copy(
						isNotActive = if (!result.value.second.isActive) ConsumableEvent(AcceptGuidesState()) else null,
						isLoggedInAndActive = result.value.second.isActive,
						isLoadingProfile = false,
						user = result.value.first
				)
				is Result.Error -> mutableState.value = mutableState.value?.copy(
						isLoadingProfile = false,
						error = ConsumableEvent(result.error)
				)
			}
		}
	}

	fun deleteSocialLink(linkId: String) = viewModelScope.launch {
		when (val result = linksRepository.deleteLink(linkId)) {
			is Result.Success -> {
				// Clears any earlier error, then reloads so user reflects the deleted link.
				mutableState.value = mutableState.value?.copy(error = null)
				fetchUserInfo()
			}
			is Result.Error -> mutableState.value = mutableState.value?.copy(error = ConsumableEvent(result.error))
		}
	}

	fun setAutoRedirect(settings: SocialLinkEntity) = viewModelScope.launch {
		// Sends the negation of the current isAutoRedirect, so each call toggles the setting for
		// that socialId.
		when (val result = linksRepository.setNotification(!settings.isAutoRedirect, settings.socialId)) {
			is Result.Success -> fetchUserInfo()
			is Result.Error -> mutableState.value = mutableState.value?.copy(error = ConsumableEvent(result.error))
		}
	}

	fun setLink(linkId: String, url: String) = viewModelScope.launch {
		when (val result = linksRepository.createItem(linkId, url)) {
			is Result.Success -> {
				mutableState.value = mutableState.value?.copy(error = null)
				fetchUserInfo()
			}
			is Result.Error -> mutableState.value = mutableState.value?.copy(error = ConsumableEvent(result.error))
		}
	}

	fun submitLinkOrders(linkOrders: List<SocialLinkEntity>) = viewModelScope.launch {
		// Sends the given list in a single deleteItems call and reloads the user on success.
		when (val result = linksRepository.deleteItems(linkOrders)) {
			is Result.Success -> fetchUserInfo()
			is Result.Error -> mutableState.value = mutableState.value?.copy(error = ConsumableEvent(result.error))
		}
	}

	/**
	 * Ignores modelClass and returns whatever the provider supplies; because the cast is
	 * unchecked, callers must request ProfileViewModel.
	 */
	class Factory(private val provider: Provider<ProfileViewModel>) : ViewModelProvider.Factory {
		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(modelClass: Class<T>): T {
			return provider.get() as T
		}
	}
}
