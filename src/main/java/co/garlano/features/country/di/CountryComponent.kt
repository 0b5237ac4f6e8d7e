/*
 * Declares injection of a view model factory into the sign-up fragment and the country picker
 * dialog.
 */
package co.garlano.features.country.di

import co.garlano.features.signup.SignUpFragment
import co.garlano.features.signup.countrypicker.CountryPickerDialog

/** Injects the sign-up screen and its country picker from the application's component. */
interface CountryComponent {
    fun inject(fragment: SignUpFragment)

    fun inject(dialog: CountryPickerDialog)
}
