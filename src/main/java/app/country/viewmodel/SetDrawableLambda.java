/*
 * Puts a drawable, or nothing when given null, at the start of the sign-up dial-code field; it
 * works both as a direct setter and as a one-argument function.
 */
package app.country.viewmodel;

import co.garlano.features.signup.SignUpFragment;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetDrawableLambda extends Lambda implements Function1 {
    public final SignUpFragment fragment;

    public final void setDrawable(Drawable it) {
        SignUpFragment fragment = this.fragment;
        // The relative start side follows layout direction, so the flag sits left in left-to-right
        // text and right otherwise; intrinsic bounds size it from the drawable itself.
        fragment.getBinding().etCode.setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null);
    }

    public SetDrawableLambda(SignUpFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        this.setDrawable((Drawable)p1);
        return Unit.INSTANCE;
    }
}
