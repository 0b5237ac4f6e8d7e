/*
 * Shows a cancellable list of countries in a dialog and writes the tapped one back into a
 * CountryViewModel shared with the screen that opened it. onCreate injects the factory through
 * Dagger and resolves the view model from the previous back stack entry, so it has to run before
 * onViewCreated, which reads viewModel. The dialog's content is a bare RecyclerView. Its adapter's
 * click callback copies the chosen country into mutableState and dismisses, while the country flow
 * fills the list and shows errors as toasts for as long as the view lifecycle lasts.
 */
package co.garlano.features.signup.countrypicker

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.garlano.di.module.appComponent
import app.country.viewmodel.CountryViewModel
import co.garlano.features.country.di.DaggerCountryComponent
import app.country.list.CountryAdapter
import co.garlano.feedback.toast
import app.network.AlertDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tapdllc.tapd.android.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CountryPickerDialog: AlertDialogFragment() {
    @Inject
    lateinit var viewModelFactory: CountryViewModel.Factory
    private lateinit var viewModel: CountryViewModel
    private lateinit var countryAdapter: CountryAdapter

    override fun onCreateAlertDialogBuilder(savedInstanceState: Bundle?): MaterialAlertDialogBuilder {
        return super.onCreateAlertDialogBuilder(savedInstanceState)
            .setTitle(R.string.country_picker_title)
            .setNegativeButton(R.string.cancel_pick_country, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerCountryComponent.builder()
            .appComponent(requireContext().appComponent)
            .build()
            .inject(this)
        // Scoping the view model to previousBackStackEntry lets the opening screen observe the
        // same instance; the !! throws if there is no previous entry.
        viewModel = ViewModelProvider(findNavController().previousBackStackEntry!!, viewModelFactory).get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return RecyclerView(requireContext())
    }

    @SuppressLint("MissingSuperCall")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        countryAdapter = CountryAdapter {
            // Assigns a copy of the current value, so only the country field changes and
            // collectors receive a new state object.
            viewModel.mutableState.apply { value = value.copy(country = it) }
            dismiss()
        }
        (this.view as RecyclerView).apply {
            adapter = countryAdapter
            layoutManager = LinearLayoutManager(context)
        }
        viewModel.country
            .onEach {
                countryAdapter.submitList(it.countries)
                it.error?.handle { error ->
                    toast(error)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
