/*
 * Renders one sign-up state onto the sign-up screen each time it is emitted. invokeSuspend reads
 * the state held in scope and, in order, sets the submit button's loading look, shows the
 * per-field validation errors, hands any pending error event to a toast, fills the dial-code field
 * and loads the country flag into it, and routes any pending sign-up result to navigation. create
 * and invoke each build a new instance bound to the same fragment and the emitted state, so
 * instances share only the fragment. The nested observer chooses between leaving for the main
 * screen and going to confirmation.
 */
package app.country.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.common.result.AcceptGuidesState;
import app.common.result.ConsumableEvent;
import app.common.result.ResultError;
import app.common.result.Result;
import app.data.model.ActivationEntity;
import app.data.model.CountryEntity;
import app.feedback.FeedbackToastKt;
import app.feedback.ViewExtensionsKt;

import co.garlano.features.signup.SignUpFragment;

import coil.Coil;
import coil.request.ImageRequest;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

@DebugMetadata(
        c = "co.garlano.features.signup.SignUpFragment$initObserver$1",
        f = "SignUpFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The emitted state this instance renders; create or invoke sets it right after construction,
    // and invokeSuspend reads it, so it is null before then.
    public SignUpState scope;
    // The screen whose views are updated and from which navigation starts; every instance built
    // from this one gets the same fragment.
    public final SignUpFragment fragment;

    // Builds a new instance for each emission instead of reusing this one, so one run's scope
    // field is not overwritten by the next emission.
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    InitObserverCoroutine coroutine = new InitObserverCoroutine(this.fragment, completion);
    coroutine.scope = (SignUpState)value;
    return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumption carried a failure, so no view is touched after a failed
        // start.
        kotlin.ResultKt.throwOnFailure(result);
        SignUpState state = this.scope;
        MaterialButton btnSubmit = this.fragment.getBinding().btnSubmit;
        // The button's loading look mirrors isPerformingInfo on every emission, so it turns off
        // again once a later state reports false.
        ViewExtensionsKt.setLoading(btnSubmit, state.isPerformingInfo());
        // A null validator means no validation result yet; every field below is then passed null
        // instead of an error.
        SignUpParams validator = state.getValidator();

        TextInputLayout tiCode = this.fragment.getBinding().tiCode;
        Result<String> tapdCode = validator != null ? validator.tapdCode : null;
        // Only a Result.Error yields an error; any other Result subtype, or null, counts as no
        // error. The same pattern repeats for each field that follows.
        Result.Error tapdCodeError = (Result.Error) (!(tapdCode instanceof Result.Error) ? null : tapdCode);
        ViewExtensionsKt.setErrorMessage(tiCode, tapdCodeError != null ? tapdCodeError.error : null);

        TextInputLayout tiFullName = this.fragment.getBinding().tiFullName;
        Result<String> fullName = validator != null ? validator.fullName : null;
        Result.Error fullNameError = (Result.Error) (!(fullName instanceof Result.Error) ? null : fullName);
        ViewExtensionsKt.setErrorMessage(tiFullName, fullNameError != null ? fullNameError.error : null);

        TextInputLayout tiPassword = this.fragment.getBinding().tiPassword;
        Result<String> password = validator != null ? validator.password : null;
        Result.Error passwordError = (Result.Error) (!(password instanceof Result.Error) ? null : password);
        ViewExtensionsKt.setErrorMessage(tiPassword, passwordError != null ? passwordError.error : null);

        TextInputLayout tiPhoneMail = this.fragment.getBinding().tiPhoneMail;
        Result<String> phoneMail = validator != null ? validator.phoneMail : null;
        Result.Error phoneMailError = (Result.Error) (!(phoneMail instanceof Result.Error) ? null : phoneMail);
        ViewExtensionsKt.setErrorMessage(tiPhoneMail, phoneMailError != null ? phoneMailError.error : null);

        TextInputLayout tiUsername = this.fragment.getBinding().tiUsername;
        Result<String> username = validator != null ? validator.username : null;
        Result.Error usernameError = (Result.Error) (!(username instanceof Result.Error) ? null : username);
        ViewExtensionsKt.setErrorMessage(tiUsername, usernameError != null ? usernameError.error : null);

        // The guideline is a plain TextView, so its error is turned into text here: a throwable
        // error gives its message, a message error its text, a code error the string resource it
        // names, anything else null.
        TextView tvGuideline = this.fragment.getBinding().tvGuideline;
        Result<AcceptGuidesState> acceptGuides = validator != null ? validator.acceptGuides : null;
        Result.Error acceptGuidesError = (Result.Error) (!(acceptGuides instanceof Result.Error) ? null : acceptGuides);
        ResultError guidelineError = acceptGuidesError != null ? acceptGuidesError.error : null;
        tvGuideline.setError(guidelineError instanceof ResultError.ThrowableError ? ((ResultError.ThrowableError) guidelineError).throwable.getMessage()
                : guidelineError instanceof ResultError.MessageError ? ((ResultError.MessageError) guidelineError).message
                : guidelineError instanceof ResultError.CodeError ? tvGuideline.getResources().getString(((ResultError.CodeError) guidelineError).code) : null);

        // The error comes wrapped in an event, so it is passed to handle with the toast callback
        // instead of being read directly; a null event shows nothing.
        ConsumableEvent<ResultError> errorEvent = state.getError();
        if (errorEvent != null) {
            errorEvent.handle(new ToastErrorReference(this.fragment));
        }

        SignUpFragment signUpFragment = this.fragment;
        CountryEntity country = state.getCountry();
        // One setter serves both outcomes of the flag load: on success it receives the flag, on
        // failure null, which removes the start drawable.
        SetDrawableLambda setDrawable = new SetDrawableLambda(signUpFragment);
        // With no country the field is set to null; otherwise the phone code gets a plus prefix,
        // e.g. a code of 44 shows as +44.
        signUpFragment.getBinding().etCode.setText(country != null ? "+" + country.phoneCode : null);
        Context context = signUpFragment.requireContext();
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        requestBuilder.data(country != null ? country.flagUrl : null);
        requestBuilder.target(new DrawableTarget(setDrawable, setDrawable));
        ImageRequest request = requestBuilder.build();
        Context loaderContext = signUpFragment.requireContext();
        // enqueue returns at once and the target applies the drawable later, so the flag can
        // appear after this method has returned.
        Coil.imageLoader(loaderContext).enqueue(request);

        // A pending sign-up result goes to ActivationObserver, which picks the next destination.
        ConsumableEvent<ActivationEntity> successfulSignUp = state.getSuccessfulSignUp();
        if (successfulSignUp != null) {
            successfulSignUp.handle(new ActivationObserver());
        }

        return Unit.INSTANCE;
    }

    // Unlike create, this runs the new instance's body at once on the calling thread and returns
    // Unit directly, which holds because invokeSuspend has no suspension point.
    @Override
    public final Object invoke(Object value, Object continuation) {
        Continuation completion = (Continuation) continuation;
        InitObserverCoroutine coroutine = new InitObserverCoroutine(this.fragment, completion);
        coroutine.scope = (SignUpState) value;
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    // Arity 2 matches Function2: the emitted state and the continuation.
    public InitObserverCoroutine(SignUpFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    // Routes the activation result of a finished sign-up: an active account leaves the sign-up
    // flow, an inactive one goes on to confirmation.
    final class ActivationObserver extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            ActivationEntity activation = (ActivationEntity)p1;
            if (activation.isActive) {
                FeedbackToastKt.showToast(InitObserverCoroutine.this.fragment, R.string.you_logged_in_successfully);
                Fragment signUpFragment = InitObserverCoroutine.this.fragment;
                NavController controller = NavHostFragment.findNavController(signUpFragment);
                // Opens the main activity and then finishes the hosting activity if it is still
                // attached, so going back does not return to sign-up.
                controller.navigate(R.id.action_global_main_activity, new Bundle());
                Activity activity = signUpFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                SignUpFragment signUpFragment = InitObserverCoroutine.this.fragment;
                NavController controller = NavHostFragment.findNavController(signUpFragment);
                // An inactive account stays in the same activity and moves to the confirmation
                // destination.
                controller.navigate(R.id.action_sign_up_to_confirmation, new Bundle());
            }

            return Unit.INSTANCE;
        }

        ActivationObserver() {
            super(1);
        }
    }
}
