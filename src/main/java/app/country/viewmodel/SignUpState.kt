/*
 * Immutable snapshot of the sign-up form state. Its fields match the ones the country-screen
 * continuations set through copy.
 */
package app.country.viewmodel

import app.common.result.ConsumableEvent
import app.common.result.ResultError
import app.data.model.ActivationEntity
import app.data.model.CountryEntity

data class SignUpState(
    val validator: SignUpParams?,
    val error: ConsumableEvent<ResultError?>?,
    val country: CountryEntity?,
    val isPerformingInfo: Boolean,
    val successfulSignUp: ConsumableEvent<ActivationEntity?>?,
) {
    companion object {
        /**
         * EMPTY is the starting value: no validator, country, error or result, and
         * isPerformingInfo false. Because the class is immutable, copies made from it never change
         * it.
         */
        @JvmField val EMPTY = SignUpState(
            validator = null,
            error = null,
            country = null,
            isPerformingInfo = false,
            successfulSignUp = null,
        )
    }
}
