package app.ui.binding;

import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Card holding a single image. The card itself is the root, so getRoot and card refer to the same
 * view.
 */
public final class CardImageBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final ImageView image;

    public CardImageBinding(
            @NonNull MaterialCardView card,
            @NonNull ImageView image
    ) {
        this.card = card;
        this.image = image;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }

}
