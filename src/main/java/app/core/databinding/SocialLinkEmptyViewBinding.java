/*
 * Binds the empty social-link card: a material card root wrapping a text input, an action button
 * and an icon. bind looks each child up by id in the inflated view, while the constructor takes
 * views that are already found.
 */
package app.core.databinding;

import android.view.View;

import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tapdllc.tapd.android.R;

/**
 * Card wrapping an input, an action button and an icon. The card is the root, so getRoot returns
 * the same view as the card field.
 */
public final class SocialLinkEmptyViewBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialButton btnMore;

    @NonNull
    public final TextInputEditText etUsername;

    @NonNull
    public final ImageView imgIcon;

    public SocialLinkEmptyViewBinding(
            @NonNull MaterialCardView card,
            @NonNull MaterialButton actionButton,
            @NonNull TextInputEditText input,
            @NonNull ImageView icon
    ) {
        this.card = card;
        // Constructor names differ from the fields: actionButton is stored as btnMore, input as
        // etUsername and icon as imgIcon.
        this.btnMore = actionButton;
        this.etUsername = input;
        this.imgIcon = icon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }

    /** Layout social_link_empty_view: the card is the root. */
    @NonNull
    public static SocialLinkEmptyViewBinding bind(@NonNull View rootView) {
        // Arguments follow the constructor's order: button, input, icon. Each id must exist in the
        // layout, because findViewById returns null for a missing one.
        return new SocialLinkEmptyViewBinding((MaterialCardView) rootView, rootView.findViewById(R.id.btn_more),
                rootView.findViewById(R.id.et_username), rootView.findViewById(R.id.img_icon));
    }

}
