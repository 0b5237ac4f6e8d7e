package app.country.viewmodel;

import android.graphics.drawable.Drawable;

/**
 * The sign-up observer passes the same SetDrawableLambda for both roles.
 */
public final class DrawableTarget implements j.v.b_2 {
    public final SetDrawableLambda clearDrawable;
    public final SetDrawableLambda onSuccess;

    public DrawableTarget(SetDrawableLambda clearDrawable, SetDrawableLambda onSuccess) {
        this.clearDrawable = clearDrawable;
        this.onSuccess = onSuccess;
    }

    /**
     * Leaves the current drawable unchanged.
     */
    @Override
    public void i(Drawable drawable) {
    }

    @Override
    public void k(Drawable result) {
        this.onSuccess.setDrawable(result);
    }

    /**
     * Clears the code field's start drawable rather than showing the given one.
     */
    @Override
    public void m(Drawable drawable) {
        this.clearDrawable.setDrawable(null);
    }
}
