package app.features.signin;

import app.common.result.ResultError;
import app.feedback.FeedbackToastKt;

import co.garlano.features.singnin.SignInFragment;

import n.k_2;
import n.p.b.l_2;
import n.p.c.h;
import n.p.c.i_2;

/**
 * Bound reference to FeedbackToastKt.toast for the given fragment. Each ErrorEntity passed in is
 * shown as a toast on that fragment.
 */
public final class ToastReference extends h implements l_2 {

  public ToastReference(SignInFragment fragment) {
    super(1, fragment, FeedbackToastKt.class, "toast",
        "toast(Landroidx/fragment/app/Fragment;Lco/garlano/common/ErrorEntity;)V", 1);
  }

  @Override
  public Object q(Object p1) {
    ResultError error = (ResultError) p1;
    i_2.e(error, "p1");
    FeedbackToastKt.showError((SignInFragment) g, error);
    return k_2.a;
  }
}
