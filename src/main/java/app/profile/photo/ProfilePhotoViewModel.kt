package app.profile.photo

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.result.ResultError
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProfilePhotoViewModel @Inject constructor() : ViewModel() {

    /**
     * Returns whatever the provider gives, ignoring modelClass; use it only for
     * ProfilePhotoViewModel.
     */
    class Factory(private val provider: Provider<ProfilePhotoViewModel>) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
    }

    sealed class PhotoState {
        object Empty : PhotoState()
        class Picked(val pickedUri: Uri) : PhotoState()
        object Cancelled : PhotoState()
        class Cropped(val croppedUri: Uri) : PhotoState()
    }

    /**
     * Starts as Empty, so collectors always receive a value at once.
     */
    private val _state = MutableStateFlow<PhotoState>(PhotoState.Empty)
    val state: StateFlow<PhotoState> = _state

    /**
     * Capacity 1 keeps one unread event; a second send suspends until it is received.
     */
    protected val doneChannel = Channel<Boolean>(1)

    /**
     * A Channel of events signalling that the photo flow is done.
     */
    val done: Channel<Boolean> = doneChannel

    /**
     * Capacity 1 holds one unread error; further sends suspend until it is received.
     */
    protected val errorChannel = Channel<ResultError>(1)

    /**
     * A Channel of events containing [ResultError] objects indicating errors.
     */
    val errors: Channel<ResultError> = errorChannel

    /** The picker's result: Picked with the image, or Cancelled when none came back. */
    fun onResult(uri: Uri?) {
        _state.value = if (uri != null) PhotoState.Picked(uri) else PhotoState.Cancelled
    }
}
