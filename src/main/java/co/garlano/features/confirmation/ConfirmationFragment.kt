/*
 * Drives the account confirmation screen. onCreate starts the SMS Retriever, and onViewCreated
 * focuses the code field and wires submit and resend to actions run in the view model's scope. It
 * then collects two flows for as long as the view exists. The view model's state drives loading,
 * the resend countdown, errors and success, and OtpBroadcastReceiver's codes fill the field.
 */
package co.garlano.features.confirmation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.confirmation.AvatarViewModel
import app.confirmation.AvatarViewModelProvider
import app.confirmation.ResendCodeAction
import app.confirmation.SubmitConfirmationCodeAction
import app.country.di.RepositoryModule
import app.data.auth.ApiService
import app.feedback.FeedbackToastKt
import app.feedback.FocusRunnable
import app.feedback.ViewExtensionsKt
import by.kirich1409.viewbindingdelegate.viewBinding
import co.garlano.databinding.ConfirmationBodyBinding
import co.garlano.di.module.appComponent
import co.garlano.features.confirmation.smsretriever.OtpBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.tapdllc.tapd.android.R
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Confirms a new account with the code sent to it; the SMS Retriever fills the code when the SMS arrives. */
class ConfirmationFragment : Fragment(R.layout.confirmation_body) {
    private val binding by viewBinding(ConfirmationBodyBinding::bind)
    @Suppress("UNCHECKED_CAST")
    private val viewModel: AvatarViewModel by viewModels {
        // The factory is built from the application component through RepositoryModule and
        // AvatarViewModelProvider. The casts make these fit the Provider types the constructors
        // take.
        AvatarViewModel.AvatarViewModelFactory(
            AvatarViewModelProvider(RepositoryModule(requireContext().appComponent) as Provider<ApiService>) as Provider<AvatarViewModel>
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // OtpBroadcastReceiver (registered in the manifest) gets the SMS this starts listening for.
        SmsRetriever.getClient(requireContext()).startSmsRetriever()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.etCode.post(FocusRunnable(binding.etCode))
        binding.btnSubmit.setOnClickListener {
            val code = binding.etCode.text.toString()
            // viewModelScope keeps the action running if the view goes away first; only clearing
            // the view model cancels it.
            viewModel.viewModelScope.launch { SubmitConfirmationCodeAction(viewModel, code).run() }
        }
        binding.tvResend.setOnClickListener {
            viewModel.viewModelScope.launch { ResendCodeAction(viewModel).run() }
        }
        viewModel.state.onEach { state ->
            ViewExtensionsKt.setLoading(binding.btnSubmit, state.isPerforming)
            // While counterTick is set, the resend text is disabled and shows the tick through
            // resend_code_in, e.g. 30 formatted into that string. Null re-enables it with
            // resend_code.
            binding.tvResend.isEnabled = state.counterTick == null
            binding.tvResend.text = state.counterTick?.let { getString(R.string.resend_code_in, it) }
                ?: getString(R.string.resend_code)
            state.error?.handle { FeedbackToastKt.showError(this, it) }
            state.successful?.handle {
                // On success the main activity opens and this activity finishes, so back does not
                // return here.
                findNavController().navigate(R.id.action_global_main_activity, Bundle())
                activity?.finish()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        // A received code only fills the field; submitting is still left to the button.
        OtpBroadcastReceiver.otpFlow
            .onEach { ViewExtensionsKt.setTextIfChanged(binding.etCode, it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
