/*
 * Sends the typed code, or a resend request, to the view model along with phoneMail from the
 * navigation arguments. It then renders the view model's state: the submit button's loading look,
 * the resend text's countdown and whether it is enabled, error toasts, and navigation once a code
 * is confirmed.
 */
package app.resetpassword.code

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.feedback.FeedbackToastKt
import app.feedback.ViewExtensionsKt
import app.ui.binding.CodeEntryBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tapdllc.tapd.android.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resetcode.di.DaggerResetCodeComponent
import app.common.ContextHelpers

/**
 * Reset-code screen: submits the code sent to phoneMail, resends it once the countdown has run out,
 * and on success goes on to the new-password screen with phoneMail and the code.
 */
class ResetCodeFragment : Fragment(R.layout.reset_code_body) {
    private val binding by viewBinding(CodeEntryBinding::bind)
    private lateinit var viewModel: ResetCodeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val builder = DaggerResetCodeComponent.builder()
        builder.module = ContextHelpers.appComponent(requireContext())
        val component = builder.build() as DaggerResetCodeComponent
        viewModel = ViewModelProvider(this, ResetCodeViewModel.Factory(component.resetCodeViewModelProvider))
            .get(ResetCodeViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val phoneMail = ResetCodeFragmentArgs.fromBundle(requireArguments()).phoneMail
        binding.submitButton.setOnClickListener {
            // A null text becomes an empty string, and it is submitted without any local check.
            val code = binding.digitInput.text?.toString().orEmpty()
            // Both calls run in the view model's scope, so a request outlives the view if the view
            // is destroyed mid-call.
            viewModel.viewModelScope.launch { viewModel.submitCodeCoroutine(phoneMail, code) }
        }
        binding.resendText.setOnClickListener {
            viewModel.viewModelScope.launch { viewModel.resendCodeCoroutine(phoneMail) }
        }
        viewModel.state.onEach { state ->
            ViewExtensionsKt.setLoading(binding.submitButton, state.isPerforming)
            val tick = state.counterTick
            // Resend is enabled only when no countdown is running and nothing is in flight. For
            // example, a tick of 42 disables it and shows resend_code_in with 42.
            binding.resendText.isEnabled = tick == null && !state.isPerforming
            binding.resendText.text =
                if (tick == null) getString(R.string.resend_code) else getString(R.string.resend_code_in, tick)
            state.error?.handle { FeedbackToastKt.showError(this, it) }
            // The bundle keys must match the new-password screen's argument names, phoneMail and
            // code, which NewPasswordFragmentArgs reads.
            state.successfulCode?.handle { code ->
                findNavController().navigate(
                    R.id.action_reset_code_to_new_password,
                    bundleOf("phoneMail" to phoneMail, "code" to code)
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
