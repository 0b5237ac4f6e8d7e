/*
 * Immutable state for the country list screen: the loaded countries, a loading flag and a one-shot
 * error event.
 */
package app.country.list

import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.model.CountryEntity

data class CountryPickerState(
    val countries: List<CountryEntity>?,
    val isLoading: Boolean,
    val error: ConsumableEvent<ResultError>?,
) {
    companion object {
        /**
         * Starting state with an empty list, no loading and no error.
         */
        @JvmField val initial = CountryPickerState(listOf(), false, null)
    }
}
