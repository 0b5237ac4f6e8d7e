package app.profile;

import app.common.result.ResultError;
import app.feedback.FeedbackToastKt;
import co.garlano.features.profile.ProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ErrorToastFunction extends FunctionReferenceImpl implements Function1
{



  public ErrorToastFunction(ProfileFragment profileFragment)
  {
    super(1, profileFragment, FeedbackToastKt.class, "toast", "toast(Landroidx/fragment/app/Fragment;Lco/garlano/common/ErrorEntity;)V", 1);
  }




  @Override
  public Object invoke(Object obj)
  {
    // An argument that is not a ResultError fails here with ClassCastException; null passes
    // through to the toast call.
    ResultError error = (ResultError) obj;
    FeedbackToastKt.showError((ProfileFragment) receiver, error);
    return Unit.INSTANCE;
  }
}
