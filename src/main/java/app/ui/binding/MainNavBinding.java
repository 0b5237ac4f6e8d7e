package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Holds the bottom navigation and the fragment container under a LinearLayout root. All three
 * references are fixed at construction, and this class never looks views up itself.
 */
public final class MainNavBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final BottomNavigationView bottomNav;
    public final FragmentContainerView container;

    public MainNavBinding(
            @NonNull LinearLayout rootView,
            @NonNull BottomNavigationView bottomNav,
            @NonNull FragmentContainerView container
    ) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
