/*
 * Validates the typed password locally and records that validation in the view model's state. Only
 * for a non-blank password does it launch the reset, using phoneMail and code from the navigation
 * arguments. A collector on the state drives the button's loading look, the input's error, error
 * toasts and the exit to the main activity.
 */
package app.newpassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.common.result.Result
import app.common.result.ResultError
import app.feedback.FeedbackToastKt
import app.feedback.ViewExtensionsKt
import app.ui.binding.SignupFormBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tapdllc.tapd.android.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import resetcode.di.DaggerResetCodeComponent
import app.common.ContextHelpers

/**
 * New-password screen: the new password replaces the one of phoneMail, proven by the reset
 * code. The reset returns a fresh session, so success leaves the auth flow for the main activity.
 */
class NewPasswordFragment : Fragment(R.layout.new_password_body) {
    private val binding by viewBinding(SignupFormBinding::bind)
    private lateinit var viewModel: NewPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reset-code component is built on the app component, and its provider backs the
        // factory. ViewModelProvider keeps the view model across configuration changes.
        val builder = DaggerResetCodeComponent.builder()
        builder.module = ContextHelpers.appComponent(requireContext())
        val component = builder.build() as DaggerResetCodeComponent
        viewModel = ViewModelProvider(this, NewPasswordViewModel.Factory(component.newPasswordViewModelProvider))
            .get(NewPasswordViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = NewPasswordFragmentArgs.fromBundle(requireArguments())
        binding.submitButton.setOnClickListener {
            val password = binding.firstInput.text?.toString()
            val result: Result<String> = when {
                // A null or blank password, including one made only of spaces, becomes an error
                // carrying password_is_empty, which the collector shows under firstLayout.
                password.isNullOrBlank() -> Result.Error(ResultError.CodeError(R.string.password_is_empty))
                else -> Result.Success(password)
            }
            // Validation is written even when it fails, because that is the only way the error
            // reaches the screen.
            viewModel.mutableState.value = viewModel.mutableState.value.copy(validator = NewPasswordParams(result))
            if (result is Result.Success) {
                // The view model's scope keeps the reset running if the view is destroyed
                // mid-request.
                viewModel.viewModelScope.launch {
                    SubmitResetPasswordContinuation(viewModel, args.phoneMail, result.value, args.code)(this)
                }
            }
        }
        viewModel.state.onEach { state ->
            ViewExtensionsKt.setLoading(binding.submitButton, state.isPerforming)
            ViewExtensionsKt.setErrorMessage(
                binding.firstLayout, (state.validator?.newPasswordProvider as? Result.Error)?.error
            )
            state.error?.handle { FeedbackToastKt.showError(this, it) }
            state.successful?.handle {
                findNavController().navigate(R.id.action_global_main_activity, Bundle())
                // finish closes the auth activity, so Back cannot return to this screen.
                activity?.finish()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
