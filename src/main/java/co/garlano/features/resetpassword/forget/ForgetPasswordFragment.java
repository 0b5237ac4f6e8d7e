/*
 * Screen where the user enters a phone number or email to ask for a password reset. onCreate
 * builds the Dagger component from the app component and obtains the view model, which must happen
 * before onViewCreated because the click handler and the state observer both read viewModel.
 * Clicking submit validates the field and either writes a failed validator into the view model's
 * mutable state or launches the submission. Every state emitted by the view model then drives the
 * button's loading look, the field error, one-shot error toasts and navigation to the reset-code
 * screen with the entered value.
 */
package co.garlano.features.resetpassword.forget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.common.result.ConsumableEvent;
import app.common.result.ResultError;
import app.common.result.Result;
import app.core.databinding.ForgetPasswordBodyBinding;
import app.di.module.AppComponent;
import resetcode.di.DaggerResetCodeComponent;
import app.forgetpassword.ForgetPasswordParams;
import app.forgetpassword.ForgetPasswordSpan;
import app.forgetpassword.ForgetPasswordState;
import app.forgetpassword.ForgetPasswordViewModel;
import app.forgetpassword.SubmitForgetPasswordContinuation;
import app.forgetpassword.ForgetPasswordViewModel.Factory;
import app.feedback.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import com.google.android.material.textfield.TextInputEditText;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import n.p.c.i_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.common.ContextHelpers;

public final class ForgetPasswordFragment extends Fragment {
   /**
    * Holds the binding property reference, used as the key for every bindingDelegate.getValue
    * call; it is built once in the static block.
    */
   public static final KProperty[] properties;
   /**
    * Created in the constructor with Binder; getBinding reads through it on each call and never
    * caches the binding in the fragment.
    */
   public final ReadOnlyProperty bindingDelegate;
   public ForgetPasswordViewModel viewModel;
   public Factory viewModelFactory;

   static {
      KProperty[] fs = new KProperty[1];
      PropertyReference1Impl binding = new PropertyReference1Impl(ForgetPasswordFragment.class, "binding",
              "getBinding()Lco/garlano/databinding/ForgetPasswordBodyBinding;", 0);
      Reflection.property1(binding);
      fs[0] = binding;
      properties = fs;
   }

   public ForgetPasswordFragment() {
      // Passing the layout ID lets Fragment inflate forget_password_body itself, so the view that
      // Binder receives is that layout's root.
      super(R.layout.forget_password_body);
      Binder bind = Binder.INSTANCE;
      i_2.f(this, "$this$viewBinding");
      i_2.f(bind, "bind");
      this.bindingDelegate = new viewbinding.FragmentViewBindingDelegate(this, bind);
   }

   public final ForgetPasswordBodyBinding getBinding() {
      return (ForgetPasswordBodyBinding)this.bindingDelegate.getValue(this, properties[0]);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      DaggerResetCodeComponent.Builder builder = DaggerResetCodeComponent.builder();
      Context requireContext = this.requireContext();
      i_2.d(requireContext, "requireContext()");
      AppComponent appComponent = ContextHelpers.appComponent(requireContext);
      // Fails here with a NullPointerException if the context gives no app component, before the
      // builder is touched.
      Objects.requireNonNull(appComponent);
      builder.module = appComponent;
      DaggerResetCodeComponent component = (DaggerResetCodeComponent)builder.build();
      // The factory wraps the component's provider, so the view model gets its dependencies from
      // this screen's component.
      Factory factory = new Factory(component.forgetPasswordViewModelProvider);
      this.viewModelFactory = factory;
      // The existing instance in this fragment's store is reused when the fragment is recreated.
      this.viewModel = new androidx.lifecycle.ViewModelProvider(this, factory).get(ForgetPasswordViewModel.class);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      i_2.e(view, "view");
      this.getBinding().btnSubmit.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ForgetPasswordFragment fragment = ForgetPasswordFragment.this;
            ForgetPasswordViewModel viewModel = fragment.viewModel;
            // Null only if onCreate has not run; clicks then fail instead of submitting.
            if (viewModel == null) {
               i_2.k("viewModel");
               throw null;
            }

            // The text is read when the click happens, so it reflects what the user has typed by
            // then.
            TextInputEditText etPhoneMail = fragment.getBinding().etPhoneMail;
            i_2.d(etPhoneMail, "binding.etPhoneMail");
            Editable text = etPhoneMail.getText();
            // getText may return null; null is then treated the same as blank text below.
            String phoneMail = text != null ? text.toString() : null;
            Result<String> result;
            // Only non-null text that StringsKt.isBlank rejects counts as a value; anything else gets the
            // phone_mail_is_empty error.
            if (phoneMail != null && !StringsKt.isBlank(phoneMail)) {
               result = new Result.Success<>(phoneMail);
            } else {
               result = new Result.Error<>(new ResultError.CodeError(R.string.phone_mail_is_empty));
            }

            // The result is wrapped so that the failing branch can store the whole params object
            // as the state's validator.
            ForgetPasswordParams params = new ForgetPasswordParams(result);
            // The copy keeps fields two to four from the current
            // state and replaces only the first, the validator. Here it is set to null, which
            // clears a stale field error before submitting.
            if (params.phoneMailProvider instanceof Result.Success) {
               MutableStateFlow<ForgetPasswordState> mutableState = viewModel.mutableState;
               mutableState.setValue(mutableState.getValue().copy(null, mutableState.getValue().getError(), mutableState.getValue().isPerforming(), mutableState.getValue().getSuccessfulPhoneMail()));
               String submittedPhoneMail = (String) ((Result.Success) params.phoneMailProvider).value;
               // Launches the submission only after the field error has been cleared in state, so
               // a stale error does not stay visible while it runs.
               SubmitForgetPasswordContinuation.launch(viewModel, submittedPhoneMail);
            } else {
               MutableStateFlow<ForgetPasswordState> mutableState = viewModel.mutableState;
               // On failure, the params themselves become the validator, and the observer shows
               // the Error they hold under the field. No submission is launched.
               mutableState.setValue(mutableState.getValue().copy(params, mutableState.getValue().getError(), mutableState.getValue().isPerforming(), mutableState.getValue().getSuccessfulPhoneMail()));
            }
         }
      });
      ForgetPasswordSpan span = new ForgetPasswordSpan(this);
      TextView hint = this.getBinding().tvSignIn;
      i_2.d(hint, "binding.tvSignIn");
      // The second part of the sign-in hint is colored and clickable
      SpannableStringBuilder builder = new SpannableStringBuilder();
      builder.append(this.getString(R.string.back_to_sign_in_1));
      builder.append(" ");
      // Recorded after the space, so the space is not clickable. colorStart equals this value
      // because nothing is appended in between, so both spans cover exactly back_to_sign_in_2.
      int clickableStart = builder.length();
      Context context = this.requireContext();
      i_2.d(context, "requireContext()");
      // The color comes from the current theme's colorSecondary attribute, so it follows the
      // active theme.
      int color = ContextHelpers.themeColor(context, R.attr.colorSecondary);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
      int colorStart = builder.length();
      builder.append(this.getString(R.string.back_to_sign_in_2));
      builder.setSpan(colorSpan, colorStart, builder.length(), 17);
      builder.setSpan(span, clickableStart, builder.length(), 17);
      // Copies the builder into an immutable SpannedString, so later edits to the builder would
      // not reach the view.
      hint.setText(new SpannedString(builder));
      hint = this.getBinding().tvSignIn;
      i_2.d(hint, "binding.tvSignIn");
      // Needed so that taps on a clickable span in this TextView are dispatched to the span.
      hint.setMovementMethod(LinkMovementMethod.getInstance());
      ForgetPasswordViewModel viewModel = this.viewModel;
      // Same guard as in the click handler: viewModel is null only if onCreate has not run.
      if (viewModel == null) {
         i_2.k("viewModel");
         throw null;
      }

      StateFlow<ForgetPasswordState> stateFlow = viewModel.state;
      @kotlin.coroutines.jvm.internal.DebugMetadata(c = "co.garlano.features.resetpassword.forget.ForgetPasswordFragment$onViewCreated$2", f = "ForgetPasswordFragment.kt", l = {}, m = "invokeSuspend")
      final class StateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
         public ForgetPasswordState state;

         @Override
         public final Object invokeSuspend(Object result) {
            kotlin.ResultKt.throwOnFailure(result);
            ForgetPasswordState current = this.state;
            ForgetPasswordFragment fragment = ForgetPasswordFragment.this;
            MaterialButton btnSubmit = fragment.getBinding().btnSubmit;
            i_2.d(btnSubmit, "binding.btnSubmit");
            // The button shows as loading for exactly as long as the state reports a submission in
            // progress.
            ViewExtensionsKt.setLoading(btnSubmit, current.isPerforming());
            ForgetPasswordParams validator = current.getValidator();
            TextInputLayout tiPhoneMail = ForgetPasswordFragment.this.getBinding().tiPhoneMail;
            i_2.d(tiPhoneMail, "binding.tiPhoneMail");
            ResultError noError = null;
            Result<String> phoneMailResult;
            // A null validator, which is what a submit sets, or one holding a Success leads to
            // null being passed below, which clears the field error; only an Error validator shows
            // its message.
            if (validator != null) {
               phoneMailResult = validator.phoneMailProvider;
            } else {
               phoneMailResult = null;
            }
            Result.Error phoneMailError = (Result.Error) (!(phoneMailResult instanceof Result.Error) ? null : phoneMailResult);
            ViewExtensionsKt.setErrorMessage(tiPhoneMail, phoneMailError != null ? phoneMailError.error : noError);
            ConsumableEvent<ResultError> error = current.getError();
            if (error != null) {
               // The event is offered to handle with a callback that shows its ResultError as a
               // toast on this fragment.
               error.handle(new ToastReference(ForgetPasswordFragment.this));
            }

            ConsumableEvent<String> successfulPhoneMail = current.getSuccessfulPhoneMail();
            if (successfulPhoneMail != null) {
               // Called through handle with the submitted phone number or email, and navigates to
               // the reset-code screen.
               final class NavigateToResetCode extends Lambda implements Function1 {
                  @Override
                  public Object invoke(Object value) {
                     String phoneMail = (String) value;
                     i_2.e(phoneMail, "it");
                     ForgetPasswordFragment fragment = ForgetPasswordFragment.this;
                     Objects.requireNonNull(fragment);
                     i_2.e(phoneMail, "phoneMail");
                     i_2.e(phoneMail, "phoneMail");
                     i_2.f(fragment, "$this$findNavController");
                     NavController controller = NavHostFragment.findNavController(fragment);
                     i_2.b(controller, "NavHostFragment.findNavController(this)");
                     Bundle bundle = new Bundle();
                     // The reset-code destination reads the value under the key "phoneMail".
                     bundle.putString("phoneMail", phoneMail);
                     controller.navigate(R.id.action_forget_password_to_reset_code, bundle);
                     return Unit.INSTANCE;
                  }

                  public NavigateToResetCode() {
                     super(1);
                  }
               }
               successfulPhoneMail.handle(new NavigateToResetCode());
            }

            return Unit.INSTANCE;
         }

         @Override
         public final Object invoke(Object value, Object continuation) {
            Continuation completion = (Continuation) continuation;
            i_2.e(completion, "completion");
            StateObserver observer = new StateObserver(completion);
            // The state has to be set before invokeSuspend runs, because it reads it.
            observer.state = (ForgetPasswordState) value;
            Object unit = Unit.INSTANCE;
            // Runs the body at once on the caller's thread and returns Unit, so each state is
            // applied before the next emission is handled.
            observer.invokeSuspend(unit);
            return unit;
         }

         public StateObserver(Continuation completion) {
            super(2, completion);
         }

         // Builds a fresh observer for each value, the same way invoke does, so one emission's
         // state never leaks into another's.
         @Override
         public final Continuation create(Object value, Continuation completion) {
            i_2.e(completion, "completion");
            StateObserver observer = new StateObserver(completion);
            observer.state = (ForgetPasswordState) value;
            return observer;
         }
      }
      // A template instance with no completion; each emission is handled by the instance that
      // invoke or create makes.
      StateObserver observer = new StateObserver(null);
      Flow collector = FlowKt.onEach(stateFlow, observer);
      LifecycleOwner owner = this.getViewLifecycleOwner();
      i_2.d(owner, "viewLifecycleOwner");
      // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed, and
      // a new collection starts each time onViewCreated runs.
      FlowKt.launchIn(collector, LifecycleOwnerKt.getLifecycleScope(owner));
   }
}
