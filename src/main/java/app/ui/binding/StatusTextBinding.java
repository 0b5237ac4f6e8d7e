/*
 * Wraps a ConstraintLayout root and exposes a single TextView, statusText. There is no bind
 * method, so the caller builds it from all nine views found elsewhere.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * statusText is the only child view that outside code can reach through this binding.
     */
    @NonNull
    public final TextView statusText;

    public StatusTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView statusText,
            @NonNull LinearLayout animations,
            @NonNull ImageView anim1,
            @NonNull ImageView anim2,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull TextView text4
    ) {
        this.rootView = rootView;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
