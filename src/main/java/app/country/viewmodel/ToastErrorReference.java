package app.country.viewmodel;

import co.garlano.common.ErrorEntity;
import app.feedback.FeedbackToastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToastErrorReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        ErrorEntity error = (ErrorEntity) p1;
        // receiver is the fragment that was given to the constructor.
        FeedbackToastKt.toast((SignUpFragment) receiver, error);
        return Unit.INSTANCE;
    }

    public ToastErrorReference(SignUpFragment fragment) {
        // This descriptor must match toast(Fragment, ErrorEntity); update it if that signature
        // changes.
        super(1, fragment, FeedbackToastKt.class, "toast",
                "toast(Landroidx/fragment/app/Fragment;Lco/garlano/common/ErrorEntity;)V", 1);
    }
}
