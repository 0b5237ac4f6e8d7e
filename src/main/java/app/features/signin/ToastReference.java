/*
 * A function object that forwards a ResultError to FeedbackToastKt.showError on the given
 * SignInFragment; it serves as the callback for the sign-in error event.
 */
package app.features.signin;

import app.common.result.ResultError;
import app.feedback.FeedbackToastKt;

import co.garlano.features.singnin.SignInFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import n.p.c.i_2;

public final class ToastReference extends FunctionReferenceImpl implements Function1 {

  /**
   * The fragment is stored as the bound receiver, which invoke() later casts back to
   * SignInFragment.
   */
  public ToastReference(SignInFragment fragment) {
    super(1, fragment, FeedbackToastKt.class, "toast",
        "toast(Landroidx/fragment/app/Fragment;Lco/garlano/common/ErrorEntity;)V", 1);
  }

  @Override
  public Object invoke(Object p1) {
    ResultError error = (ResultError) p1;
    i_2.e(error, "p1");
    FeedbackToastKt.showError((SignInFragment) receiver, error);
    return Unit.INSTANCE;
  }
}
