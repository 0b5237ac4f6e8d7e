/*
 * Holds typed references to the profile edit form's views for screen code. Instances come only
 * from this positional constructor, which copies each argument into a final field, so the caller
 * must find every view and pass it in. getRoot returns the NestedScrollView given first.
 */
package co.garlano.databinding;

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
 * Binding for the profile edit form. It holds back and submit buttons, name and bio inputs with
 * their TextInputLayouts, an avatar and a list.
 */
public final class EditProfileBodyBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialTextView btnEditAvatar;

    @NonNull
    public final MaterialButton btnSubmitInfo;

    @NonNull
    public final TextInputEditText etBio;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final ShapeableImageView imgAvatar;

    @NonNull
    public final RecyclerView rvColors;

    @NonNull
    public final TextInputLayout tiBio;

    @NonNull
    public final TextInputLayout tiName;

    /**
     * Parameter order differs from field order, and many arguments share a type: two
     * MaterialButtons, two TextInputEditTexts and two TextInputLayouts. Callers must match
     * positions exactly, since a swap still compiles.
     */
    public EditProfileBodyBinding(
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
        // Fields are filled by argument position, not parameter name. The first MaterialButton
        // argument becomes btnBack, the MaterialTextView becomes btnEditAvatar, and the second
        // MaterialButton becomes btnSubmitInfo.
        this.btnBack = saveButton;
        this.btnEditAvatar = subtitle;
        this.btnSubmitInfo = cancelButton;
        // Likewise the first TextInputEditText becomes etBio and the second becomes etName. The
        // first TextInputLayout becomes tiBio and the second becomes tiName.
        this.etBio = nameInput;
        this.etName = emailInput;
        this.imgAvatar = avatar;
        this.rvColors = list;
        this.tiBio = nameLayout;
        this.tiName = emailLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

}
