package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two ViewPager2 views. getRoot returns firstPager, which is filled from pager1.
 */
public final class PagerBinding implements ViewBinding {
    @NonNull
    public final ViewPager2 firstPager;

    @NonNull
    public final ViewPager2 secondPager;

    public PagerBinding(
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

}
