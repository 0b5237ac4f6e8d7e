/*
 * Adapts two drawable callbacks to an image-loader target: a successful load hands the drawable to
 * onSuccess, a failed one calls clearDrawable, and the start of a load changes nothing.
 */
package app.country.viewmodel;

import android.graphics.drawable.Drawable;

import coil.target.Target;

public final class DrawableTarget implements Target {
    public final SetDrawableLambda clearDrawable;
    public final SetDrawableLambda onSuccess;

    public DrawableTarget(SetDrawableLambda clearDrawable, SetDrawableLambda onSuccess) {
        this.clearDrawable = clearDrawable;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onStart(Drawable drawable) {
    }

    @Override
    public void onSuccess(Drawable result) {
        this.onSuccess.setDrawable(result);
    }

    @Override
    public void onError(Drawable drawable) {
        // Passing null makes the callback remove whatever drawable the field currently shows.
        this.clearDrawable.setDrawable(null);
    }
}
