/*
 * Runs the sign-up screen: it checks the form locally and passes a valid one to a CountryViewModel
 * shared with the country picker. onCreate injects the factory through the country component and
 * fetches the view model. onViewCreated builds the clickable guideline and sign-in texts, wires
 * the submit button, and collects state for the life of the view. submit puts the checked fields
 * into the state as a SignUpParams when any check fails; otherwise it clears them and launches the
 * request in the view model's scope.
 */
package co.garlano.features.signup

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.common.result.AcceptGuidesState
import app.common.result.Result
import app.common.result.ResultError
import app.country.viewmodel.CountryViewModel
import app.country.viewmodel.InitObserverCoroutine
import app.country.viewmodel.PrivacyPolicySpan
import app.country.viewmodel.SignInSpan
import app.country.viewmodel.SignUpParams
import app.country.viewmodel.SubmitSignUpInfoContinuation
import app.country.viewmodel.TermsSpan
import by.kirich1409.viewbindingdelegate.viewBinding
import co.garlano.databinding.SignUpBodyBinding
import co.garlano.di.module.appComponent
import co.garlano.features.country.di.DaggerCountryComponent
import com.tapdllc.tapd.android.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SignUpFragment : Fragment(R.layout.sign_up_body) {
    @Inject
    lateinit var viewModelFactory: CountryViewModel.Factory
    private lateinit var viewModel: CountryViewModel
    val binding by viewBinding(SignUpBodyBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModelFactory is read below; reading a lateinit property
        // before it is set throws.
        DaggerCountryComponent.builder()
            .appComponent(requireContext().appComponent)
            .build()
            .inject(this)
        // Kept in this screen's back stack entry: the country picker above it reads the same view model.
        viewModel = ViewModelProvider(findNavController().getBackStackEntry(R.id.sign_up), viewModelFactory).get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The country code field opens the picker instead of taking typed input.
        binding.etCode.setOnClickListener { findNavController().navigate(R.id.action_sign_up_to_country_picker) }
        // Builds guideline_1, terms, guideline_2 and privacy policy joined by single spaces; each
        // link span covers only the string appended with it.
        binding.tvGuideline.text = SpannableStringBuilder(getString(R.string.guideline_1)).append(' ')
            .append(getString(R.string.guideline_terms), TermsSpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).append(' ')
            .append(getString(R.string.guideline_2)).append(' ')
            .append(getString(R.string.guideline_privacy_policy), PrivacyPolicySpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvGuideline.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSignIn.text = SpannableStringBuilder(getString(R.string.back_to_sign_in_1)).append(' ')
            .append(getString(R.string.back_to_sign_in_2), SignInSpan(this), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvSignIn.movementMethod = LinkMovementMethod.getInstance()
        binding.btnSubmit.setOnClickListener { submit() }
        initObserver()
    }

    private fun initObserver() {
        // launchIn on the view lifecycle scope cancels collection when the view is destroyed, so a
        // re-created view starts its own collector.
        viewModel.state
            .onEach { InitObserverCoroutine(this, null).invoke(it, null) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun submit() {
        val tapdCode = binding.etTapdCode.text.toString()
        val fullName = binding.etFullName.text.toString()
        val phoneMail = binding.etPhoneMail.text.toString()
        val username = binding.etUsername.text.toString()
        val password = binding.etPassword.text.toString()
        // Arguments follow the SignUpParams constructor order: tapd code, full name, country code,
        // phone or mail, username, password, guidelines. The country code is never checked and
        // always counts as a success.
        val validator = SignUpParams(
            required(tapdCode, R.string.tapd_code_is_empty),
            required(fullName, R.string.full_name_is_empty),
            Result.Success(binding.etCode.text.toString()),
            required(phoneMail, R.string.phone_mail_is_empty),
            required(username, R.string.username_is_empty),
            required(password, R.string.password_is_empty),
            if (binding.tvGuideline.isChecked) Result.Success(AcceptGuidesState())
            else Result.Error(ResultError.CodeError(R.string.guidelines_not_accepted)),
        )
        // Example: a blank username alone makes valid false, and the whole validator, carrying
        // that one error, goes into the state.
        val valid = listOf(validator.tapdCode, validator.fullName, validator.phoneMail, validator.username,
            validator.password, validator.acceptGuides).none { it is Result.Error }
        // On success the validator is set to null, so the state no longer carries errors from an
        // earlier failed attempt.
        viewModel.mutableState.value = viewModel.mutableState.value.copy(validator = if (valid) null else validator)
        if (valid) {
            // Launched in viewModelScope rather than the view's scope, so the request keeps
            // running while the sign_up back stack entry exists, even if the view is gone.
            viewModel.viewModelScope.launch {
                // The repository sends phone as the username and countryCode as the tapd code.
                SubmitSignUpInfoContinuation(viewModel, name = fullName, email = phoneMail, passsword = password,
                    phone = username, countryCode = tapdCode)(this)
            }
        }
    }

    /**
     * isBlank treats text of only whitespace as empty, so "  " gives the error with the given
     * message id; accepted text is passed on untrimmed.
     */
    private fun required(text: String, message: Int): Result<String> =
        if (text.isBlank()) Result.Error(ResultError.CodeError(message)) else Result.Success(text)
}
