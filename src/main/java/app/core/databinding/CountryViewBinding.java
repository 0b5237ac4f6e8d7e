/*
 * Holds the header row's views exactly as the caller passes them to the constructor: a linear
 * layout root plus its icon and title. There is no bind method, so the caller must find these
 * views itself, and getRoot returns the stored root.
 */
package app.core.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Header row holding an icon and a title. rootView is public here, so callers can reach it
 * directly as well as through getRoot.
 */
public final class CountryViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    public CountryViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
