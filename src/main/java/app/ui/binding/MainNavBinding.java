/*
 * Pairs a LinearLayout root with its bottom navigation view and fragment container. bind finds
 * both by ID and hands them to the constructor, which stores them as bottomNavigation and
 * fragmentContainer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tapdllc.tapd.android.R;

public final class MainNavBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final BottomNavigationView bottomNavigation;
    public final FragmentContainerView fragmentContainer;

    public MainNavBinding(
            @NonNull LinearLayout rootView,
            @NonNull BottomNavigationView bottomNav,
            @NonNull FragmentContainerView container
    ) {
        this.rootView = rootView;
        this.bottomNavigation = bottomNav;
        this.fragmentContainer = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Binds activity_main. */
    @NonNull
    public static MainNavBinding bind(@NonNull View rootView) {
        // The root is cast to LinearLayout, so another root type throws ClassCastException. The
        // two lookups are passed straight through in the order bottom_navigation, then
        // fragment_container.
        return new MainNavBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.bottom_navigation), rootView.findViewById(R.id.fragment_container));
    }

}
