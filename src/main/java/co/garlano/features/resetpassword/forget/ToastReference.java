/*
 * Adapts a ForgetPasswordFragment into a one-argument callback that shows a ResultError as an
 * error toast on that fragment.
 */
package co.garlano.features.resetpassword.forget;

import app.common.result.ResultError;
import app.feedback.FeedbackToastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import n.p.c.i_2;

public final class ToastReference extends FunctionReferenceImpl implements Function1 {
   public ToastReference(ForgetPasswordFragment fragment) {
      // The fragment is stored as the bound receiver, and invoke reads it back and casts it to
      // ForgetPasswordFragment.
      super(1, fragment, FeedbackToastKt.class, "toast", "toast(Landroidx/fragment/app/Fragment;Lco/garlano/common/ErrorEntity;)V", 1);
   }

   @Override
   public Object invoke(Object value) {
      ResultError p1 = (ResultError) value;
      i_2.e(p1, "p1");
      FeedbackToastKt.showError((ForgetPasswordFragment) this.receiver, p1);
      return Unit.INSTANCE;
   }
}
