/*
 * Function reference that shows a sign-up error as a toast, bound to one fragment as its receiver.
 */
package app.country.viewmodel;

import app.common.result.ResultError;
import co.garlano.features.signup.SignUpFragment;
import app.feedback.FeedbackToastKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToastErrorReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object p1) {
        // The cast is unchecked, so any argument other than a ResultError fails with
        // ClassCastException.
        ResultError error = (ResultError) p1;
        // receiver is the fragment bound in the constructor, so every call targets that same
        // fragment.
        FeedbackToastKt.showError((SignUpFragment) receiver, error);
        return Unit.INSTANCE;
    }

    /**
     * Arity 1 with the bound fragment makes this a one-argument ResultError callback.
     */
    public ToastErrorReference(SignUpFragment fragment) {
        // This descriptor must match showError(Fragment, ResultError); update it if that signature
        // changes.
        super(1, fragment, FeedbackToastKt.class, "showError",
                "showError(Landroidx/fragment/app/Fragment;Lapp/common/result/ResultError;)V", 1);
    }
}
