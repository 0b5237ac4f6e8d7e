/*
 * Renders one SignInScreenState onto a SignInFragment: the submit button's loading indicator,
 * error text on the password and phone/mail fields, an error toast, and navigation after a
 * successful sign-in. It is a suspend lambda taking the state and a continuation. create() and
 * invoke() each build a fresh instance with scope set to the state. invokeSuspend then does all
 * the work without ever suspending. The error and successful events are passed to handle() along
 * with the callback that reacts to them.
 */
package app.features.signin;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.common.result.ConsumableEvent;
import app.common.result.Result;
import app.data.model.ActivationEntity;
import app.feedback.FeedbackToastKt;
import app.feedback.ViewExtensionsKt;

import co.garlano.features.singnin.SignInFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import n.p.c.i_2;
import kotlin.jvm.internal.Lambda;

public final class SignInObserversCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  /**
   * Public and mutable because create() and invoke() assign it right after construction, before
   * invokeSuspend reads it.
   */
  public SignInScreenState scope;

  public final SignInFragment fragment;

  public SignInObserversCoroutine(SignInFragment fragment, Continuation completion) {
    super(2, completion);
    this.fragment = fragment;
  }

  // Applies the latest screen state to the fragment's views.
  @Override
  public final Object invokeSuspend(Object $result) {
    // Rethrows if the coroutine was resumed with a failure; invoke() always passes Unit, so on
    // that path this never throws.
    kotlin.ResultKt.throwOnFailure($result);
    // scope is set by create() or invoke() before invokeSuspend() runs. A fresh instance is built for each state.
    SignInScreenState state = scope;
    SignInFragment fragment2 = fragment;
    MaterialButton btnSubmit = fragment2.getBinding().cancelButton;
    i_2.d(btnSubmit, "binding.btnSubmit");
    // isPerforming is applied directly, so the button leaves its loading state as soon as a state
    // with false arrives.
    ViewExtensionsKt.setLoading(btnSubmit, state.isPerforming);
    SignInState validator = state.validator;
    TextInputLayout tiPassword = fragment2.getBinding().nameLayout;
    i_2.d(tiPassword, "binding.tiPassword");

    Result<String> objPassword;
    if (validator != null) {
      objPassword = validator.password;
    } else {
      objPassword = null;
    }
    // A missing validator, a missing password result and any Result that is not an Error all give
    // null here, so the layout is then handed a null message.
    Result.Error passwordFailure = (Result.Error) (!(objPassword instanceof Result.Error) ? null : objPassword);
    ViewExtensionsKt.setErrorMessage(tiPassword, passwordFailure != null ? passwordFailure.error : null);

    TextInputLayout tiPhoneMail = fragment2.getBinding().emailLayout;
    i_2.d(tiPhoneMail, "binding.tiPhoneMail");
    Result<String> objPhoneMail;
    if (validator != null) {
      objPhoneMail = validator.phoneMail;
    } else {
      objPhoneMail = null;
    }
    // The phone/mail field follows the same rule on its own, so one field can show an error while
    // the other shows none.
    Result.Error phoneMailFailure = (Result.Error) (!(objPhoneMail instanceof Result.Error) ? null : objPhoneMail);
    ViewExtensionsKt.setErrorMessage(tiPhoneMail, phoneMailFailure != null ? phoneMailFailure.error : null);

    ConsumableEvent error = state.error;
    if (error != null) {
      // ToastReference shows the error on this fragment when handle() calls it.
      error.handle(new ToastReference(fragment));
    }
    ConsumableEvent successful = state.successful;
    if (successful != null) {
      // Reacts to the ActivationEntity of a successful sign-in: an active account gets a success
      // toast, goes to the main activity and finishes the current one; an inactive account goes to
      // the confirmation screen.
      final class LoginHandler extends Lambda implements Function1 {

        LoginHandler() {
          super(1);
        }

        @Override
        public Object invoke(Object p1) {
          ActivationEntity request = (ActivationEntity) p1;
          i_2.e(request, "it");
          if (request.isActive) {
            FeedbackToastKt.showToast(fragment, R.string.you_logged_in_successfully);
            Fragment fragment2 = fragment;
            i_2.f(fragment2, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment2);
            i_2.b(controller, "NavHostFragment.findNavController(this)");
            controller.navigate(R.id.action_global_main_activity, new Bundle());
            // getActivity() is null once the fragment is detached, in which case the finish is
            // skipped; otherwise finishing drops the sign-in activity behind the main one.
            Activity activity = fragment2.getActivity();
            if (activity != null) {
              activity.finish();
            }
          } else {
            Fragment fragment3 = fragment;
            i_2.f(fragment3, "$this$findNavController");
            NavController controller2 = NavHostFragment.findNavController(fragment3);
            i_2.b(controller2, "NavHostFragment.findNavController(this)");
            controller2.navigate(R.id.action_sign_in_to_confirmation, new Bundle());
          }
          return Unit.INSTANCE;
        }
      }
      successful.handle(new LoginHandler());
    }
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    i_2.e(completion, "completion");
    SignInObserversCoroutine create = new SignInObserversCoroutine(fragment, completion);
    create.scope = (SignInScreenState) value;
    return create;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Continuation completion = (Continuation) p2;
    i_2.e(completion, "completion");
    SignInObserversCoroutine create = new SignInObserversCoroutine(fragment, completion);
    create.scope = (SignInScreenState) p1;
    Object unit = Unit.INSTANCE;
    create.invokeSuspend(unit);
    return unit;
  }
}
