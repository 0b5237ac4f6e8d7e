/*
 * Groups a DrawerLayout root with two nested bindings, a DetailBinding for the content and a
 * ButtonBarBinding for navigation, so callers reach the inner views through content and
 * navigation. Everything is supplied to the constructor, which does no lookups.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

public final class MainDrawerBinding implements ViewBinding {
    private final DrawerLayout rootView;

    public final DrawerLayout drawer;
    public final DetailBinding content;
    public final ButtonBarBinding navigation;

    public MainDrawerBinding(
            @NonNull DrawerLayout rootView,
            @NonNull DrawerLayout drawer,
            @NonNull DetailBinding content,
            @NonNull ButtonBarBinding navigation,
            @NonNull NavigationView nav
    ) {
        this.rootView = rootView;
        this.drawer = drawer;
        this.content = content;
        this.navigation = navigation;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

}
