/*
 * Wraps a FragmentContainerView root plus a container reference, both supplied to the constructor.
 * There is no bind or inflate, so the caller decides whether the two are the same view.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
    private final FragmentContainerView rootView;

    public final FragmentContainerView container;

    public FragmentHostBinding(
            @NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView container
    ) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

}
