/*
 * Holds two ViewPager2 references for the tutorial layout. bind casts the inflated root and passes
 * that one view as both arguments, so a bound instance's two fields are the same pager.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two ViewPager2 views. getRoot returns firstPager, which is filled from pager1.
 */
public final class TutorialBodyBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 firstPager;

    @NonNull
    public final ViewPager2 secondPager;

    public TutorialBodyBinding(
            @NonNull ViewPager2 pager1,
            @NonNull ViewPager2 pager2
    ) {
        this.firstPager = pager1;
        this.secondPager = pager2;
    }

    @Override
    @NonNull
    public ViewPager2 getRoot() {
        return firstPager;
    }

    /** Layout tutorial_body: the root is the pager vp itself. */
    @NonNull
    public static TutorialBodyBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the layout's root is a ViewPager2.
        return new TutorialBodyBinding((ViewPager2) rootView, (ViewPager2) rootView);
    }

}
