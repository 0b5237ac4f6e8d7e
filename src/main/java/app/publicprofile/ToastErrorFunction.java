/*
 * A function reference that takes a ResultError and shows it as error feedback on the bound
 * PublicProfileFragment. The fragment passed to the constructor becomes the receiver. invoke casts
 * the receiver back to a fragment, calls FeedbackToastKt.showError with it and returns Unit.
 */
package app.publicprofile;

import app.common.result.ResultError;
import app.feedback.FeedbackToastKt;

import co.garlano.features.publicprofile.PublicProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ToastErrorFunction extends FunctionReference implements Function1 {
    public ToastErrorFunction(PublicProfileFragment delegate) {
        super(1, delegate, FeedbackToastKt.class, "toast",
                "toast(Landroidx/fragment/app/Fragment;Lco/garlano/common/ErrorEntity;)V", 1);
    }

    @Override
    public final Object invoke(Object value) {
        ResultError error = (ResultError) value;
        // A null error throws here, before anything is shown.
        Intrinsics.checkNotNullParameter(error, "p1");
        FeedbackToastKt.showError((PublicProfileFragment) receiver, error);
        return Unit.INSTANCE;
    }
}
