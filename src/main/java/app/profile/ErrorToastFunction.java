package app.profile;

import app.common.result.ResultError;
import app.feedback.FeedbackToastKt;
import co.garlano.features.profile.ProfileFragment;
import n.k_2;
import n.p.b.l_2;
import n.p.c.h;

public final class ErrorToastFunction extends h implements l_2
{



  public ErrorToastFunction(ProfileFragment profileFragment)
  {
    super(1, profileFragment, FeedbackToastKt.class, "toast", "toast(Landroidx/fragment/app/Fragment;Lco/garlano/common/ErrorEntity;)V", 1);
  }




  @Override
  public Object q(Object obj)
  {
    // An argument that is not a ResultError fails here with ClassCastException; null passes
    // through to the toast call.
    ResultError error = (ResultError) obj;
    FeedbackToastKt.showError((ProfileFragment) g, error);
    return k_2.a;
  }
}
