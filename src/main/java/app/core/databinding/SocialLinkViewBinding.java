/*
 * Binds the social-link card: a material card root with two buttons, an icon and a title. bind
 * resolves the four children by id from the inflated view, and the constructor maps its generic
 * argument names onto the id-named fields.
 */
package app.core.databinding;

import android.view.View;

import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tapdllc.tapd.android.R;

/**
 * Card with two buttons, an icon and a label. primaryButton and secondaryButton share a type, so
 * the constructor's argument order alone decides which is which.
 */
public final class SocialLinkViewBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialButton btnAutoRedirect;

    @NonNull
    public final MaterialButton btnMore;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final MaterialTextView tvTitle;

    public SocialLinkViewBinding(
            @NonNull MaterialCardView card,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull ImageView icon,
            @NonNull MaterialTextView label
    ) {
        this.card = card;
        // primaryButton becomes btnAutoRedirect and secondaryButton becomes btnMore, so bind must
        // pass btn_auto_redirect before btn_more.
        this.btnAutoRedirect = primaryButton;
        this.btnMore = secondaryButton;
        this.imgIcon = icon;
        this.tvTitle = label;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }

    /** Layout social_link_view: the card is the root. */
    @NonNull
    public static SocialLinkViewBinding bind(@NonNull View rootView) {
        // The cast requires the root to be a MaterialCardView. Each id must be present in
        // social_link_view, because a missing one gives null for a field marked non-null.
        return new SocialLinkViewBinding((MaterialCardView) rootView, rootView.findViewById(R.id.btn_auto_redirect),
                rootView.findViewById(R.id.btn_more), rootView.findViewById(R.id.img_icon),
                rootView.findViewById(R.id.tv_title));
    }

}
