/*
 * Handles both sign-in screen clicks, picked by the code in which. Code 0 reads the two text
 * fields of the SignInFragment's binding and wraps each in a Result. It then either passes the
 * values to submitSignUpInfo or stores the failed SignInState in the view model's state flow. Code
 * 1 navigates with the fragment's NavController. target is cast to SignInFragment on every click,
 * so it must be one for both codes.
 */
package co.garlano.features.singnin;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.features.signin.SignInState;
import app.features.signin.SignInScreenState;
import app.features.signin.SignInViewModel;
import app.features.signin.SubmitSignUpInfoKt;
import app.common.result.Result;
import app.common.result.ResultError;

import com.tapdllc.tapd.android.R;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ButtonClickListener implements View.OnClickListener {

    // 0 submits the sign-in form, 1 opens the forgotten password screen
    public final int which;
    public final Object target;

    public ButtonClickListener(int which, Object target) {
        this.which = which;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.which;
       if (action == 0) {
            SignInFragment fragment = (SignInFragment) this.target;
            SignInViewModel signInViewModel = fragment.viewModel;
            // viewModel is null until the fragment's onCreate runs. Until then, this branch throws
            // UninitializedPropertyAccessException before touching the inputs.
            if (signInViewModel != null) {
                TextInputEditText phoneMailInput = fragment.getBinding().emailInput;
                Editable phoneMailText = phoneMailInput.getText();
                String phoneMail = phoneMailText != null ? phoneMailText.toString() : null;
                TextInputEditText passwordInput = ((SignInFragment) this.target).getBinding().nameInput;
                Editable passwordText = passwordInput.getText();
                String password = passwordText != null ? passwordText.toString() : null;
                Result phoneMailResult;
                if (phoneMail == null || StringsKt.isBlank(phoneMail)) {
                    phoneMailResult = new Result.Error<>(new ResultError.CodeError(R.string.phone_mail_is_empty));
                } else {
                    phoneMailResult = new Result.Success<>(phoneMail);
                }
                Result passwordResult;
                if (password == null || StringsKt.isBlank(password)) {
                    passwordResult = new Result.Error<>(new ResultError.CodeError(R.string.password_is_empty));
                } else {
                    passwordResult = new Result.Success<>(password);
                }
                SignInState signInState = new SignInState(passwordResult, phoneMailResult);
                Result<String> result = signInState.phoneMail;
                Result<String> result2 = signInState.password;
                if (result instanceof Result.Success && result2 instanceof Result.Success) {
                    MutableStateFlow<SignInScreenState> mutableState = signInViewModel.mutableState;
                    // Both results are Success here. The first screen-state field, which otherwise
                    // holds the failed SignInState, is cleared while the other three are carried
                    // over, and then the values are submitted.
                    mutableState.setValue(mutableState.getValue().copy(null, mutableState.getValue().error, mutableState.getValue().isPerforming, mutableState.getValue().successful));
                    String phoneMailValue = (String) ((Result.Success) result).value;
                    String passwordValue = (String) ((Result.Success) result2).value;
                    SubmitSignUpInfoKt.submitSignUpInfo(signInViewModel, phoneMailValue, passwordValue);
                    return;
                }
                MutableStateFlow<SignInScreenState> mutableState2 = signInViewModel.mutableState;
                mutableState2.setValue(mutableState2.getValue().copy(signInState, mutableState2.getValue().error, mutableState2.getValue().isPerforming, mutableState2.getValue().successful));
                return;
            }
           Intrinsics.throwUninitializedPropertyAccessException("viewModel");
           // Unreachable, since the call above always throws.
           throw null;
       }
       if (action == 1) {
            SignInFragment fragment = (SignInFragment) this.target;
            KProperty[] delegatedProperties = SignInFragment.$$delegatedProperties;
            // findNavController needs the fragment to be inside a NavHostFragment, and the current
            // destination must have this action.
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigate(R.id.action_sign_in_to_forget_password, new Bundle());
            return;
        }
       // Any code other than 0 or 1 ends here, and throwing null raises a NullPointerException.
       throw null;
    }
}
