package co.garlano.features.resetpassword.forget;

import app.common.result.ResultError;
import app.feedback.FeedbackToastKt;

import n.k_2;
import n.p.b.l_2;
import n.p.c.h;
import n.p.c.i_2;

/**
 * Adapts toast(fragment, error) to a one-argument function, so it can be passed to
 * ConsumableEvent.handle.
 */
public final class ToastReference extends h implements l_2 {
   public ToastReference(ForgetPasswordFragment fragment) {
      super(1, fragment, FeedbackToastKt.class, "toast", "toast(Landroidx/fragment/app/Fragment;Lco/garlano/common/ErrorEntity;)V", 1);
   }

   @Override
   public Object q(Object value) {
      ResultError p1 = (ResultError) value;
      i_2.e(p1, "p1");
      FeedbackToastKt.showError((ForgetPasswordFragment) this.g, p1);
      return k_2.a;
   }
}
