/*
 * Wraps a ConstraintLayout root, three MaterialButtons and an optional FrameLayout so callers get
 * typed references. The constructor is the only way to build it, and it stores each view as
 * passed.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialButton tertiaryButton;

    /**
     * Unlike the three buttons, frame is marked nullable, so code using it must check for null
     * before touching it.
     */
    @Nullable
    public final FrameLayout frame;

    public ButtonPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull MaterialButton tertiaryButton,
            @Nullable FrameLayout frame
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.frame = frame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
