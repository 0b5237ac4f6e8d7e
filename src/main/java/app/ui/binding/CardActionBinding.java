package app.ui.binding;

import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Card with two buttons, an icon and a label. primaryButton and secondaryButton share a type, so
 * the constructor's argument order alone decides which is which.
 */
public final class CardActionBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final MaterialTextView label;

    public CardActionBinding(
            @NonNull MaterialCardView card,
            @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton,
            @NonNull ImageView icon,
            @NonNull MaterialTextView label
    ) {
        this.card = card;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }

}
