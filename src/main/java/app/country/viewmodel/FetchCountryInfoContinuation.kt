/*
 * Loads the user's country through the view model's repository and writes the outcome into the
 * view model's mutableState. Each update copies the current value, so every other field stays as
 * it was.
 */
package app.country.viewmodel

import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlinx.coroutines.CoroutineScope

class FetchCountryInfoContinuation(
    private val viewModel: CountryViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.getUserCountry()) {
            is Result.Success -> {
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    country = result.value,
                )
            }
            is Result.Error -> {
                // On failure the country is cleared rather than left stale. A new ConsumableEvent
                // wraps the error on each failure.
                viewModel.mutableState.value = viewModel.mutableState.value.copy(
                    country = null,
                    error = ConsumableEvent(result.error)
                )
            }
        }
    }

}
