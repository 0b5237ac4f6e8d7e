package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the profile edit form. It holds save and cancel buttons, name and email inputs with
 * their TextInputLayouts, an avatar and a list.
 */
public final class ProfileEditBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialTextView subtitle;

    @NonNull
    public final MaterialButton cancelButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final ShapeableImageView avatar;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout emailLayout;

    /**
     * Parameter order differs from field order, and many arguments share a type: two
     * MaterialButtons, two TextInputEditTexts and two TextInputLayouts. Callers must match
     * positions exactly, since a swap still compiles.
     */
    public ProfileEditBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView title,
            @NonNull MaterialButton saveButton,
            @NonNull MaterialTextView subtitle,
            @NonNull MaterialButton cancelButton,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText emailInput,
            @NonNull ShapeableImageView avatar,
            @NonNull RecyclerView list,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout emailLayout
    ) {
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.subtitle = subtitle;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.avatar = avatar;
        this.list = list;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

}
