package app.ui.binding;

import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Card wrapping an input, an action button and an icon. The card is the root, so getRoot returns
 * the same view as the card field.
 */
public final class CardInputBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextInputEditText input;

    @NonNull
    public final ImageView icon;

    public CardInputBinding(
            @NonNull MaterialCardView card,
            @NonNull MaterialButton actionButton,
            @NonNull TextInputEditText input,
            @NonNull ImageView icon
    ) {
        this.card = card;
        this.actionButton = actionButton;
        this.input = input;
        this.icon = icon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return card;
    }

}
