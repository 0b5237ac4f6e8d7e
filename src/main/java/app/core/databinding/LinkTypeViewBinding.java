/*
 * Binds the link-type card layout, a material card root holding one image. It is built either from
 * an inflated view through bind or directly from two views.
 */
package app.core.databinding;

import android.view.View;

import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tapdllc.tapd.android.R;

/**
 * Card holding a single image. The card itself is the root, so getRoot and card refer to the same
 * view.
 */
public final class LinkTypeViewBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView imgIcon;

    public LinkTypeViewBinding(
            @NonNull MaterialCardView card,
            @NonNull ImageView image
    ) {
        this.card = card;
        this.imgIcon = image;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }

    /** Layout link_type_view: the card is the root. */
    @NonNull
    public static LinkTypeViewBinding bind(@NonNull View rootView) {
        // The cast throws unless the root is a MaterialCardView, and findViewById yields null when
        // the layout lacks img_icon, so the layout must contain that id for the non-null field to
        // hold.
        return new LinkTypeViewBinding((MaterialCardView) rootView, rootView.findViewById(R.id.img_icon));
    }

}
