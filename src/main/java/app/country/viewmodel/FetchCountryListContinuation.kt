/*
 * Fetches the list from the repository's getUsers and stores it in the view model's mutableCountry
 * holder, not in mutableState. Both outcomes end loading.
 */
package app.country.viewmodel

import app.common.result.ConsumableEvent
import app.common.result.Result
import kotlinx.coroutines.CoroutineScope

class FetchCountryListContinuation(
    private val viewModel: CountryViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.repository.getUsers()) {
            is Result.Success -> {
                // On success any earlier error is left in place and only the loading flag and list
                // change.
                viewModel.mutableCountry.value = viewModel.mutableCountry.value.copy(
                    isLoading = false,
                    countries = result.value,
                )
            }
            is Result.Error -> {
                // On failure the previously loaded countries are kept, so the screen can still
                // show the last list beside the new error event.
                viewModel.mutableCountry.value = viewModel.mutableCountry.value.copy(
                    isLoading = false,
                    error = ConsumableEvent(result.error)
                )

            }
        }
    }
}
