package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tapdllc.tapd.android.R;

/**
 * Form for adding a link, with name and URL inputs each wrapped by a TextInputLayout, a submit
 * button and a list. The NestedScrollView serves as both the public scroll field and the root.
 */
public final class LinkFormBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText urlInput;

    @NonNull
    public final RecyclerView linksList;

    @NonNull
    public final TextInputLayout nameLayout;

    @NonNull
    public final TextInputLayout urlLayout;

    public LinkFormBinding(
            @NonNull NestedScrollView scroll,
            @NonNull MaterialButton submitButton,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText urlInput,
            @NonNull RecyclerView linksList,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout urlLayout
    ) {
        this.scroll = scroll;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.urlInput = urlInput;
        this.linksList = linksList;
        this.nameLayout = nameLayout;
        this.urlLayout = urlLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return scroll;
    }

    /**
     * Resolves each required child by ID and throws NullPointerException naming the first one that
     * is missing. rootView must itself be a NestedScrollView, or the cast at the end throws
     * ClassCastException.
     */
    @NonNull
    public static LinkFormBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out here and skips the return, leaving id set to the ID that
        // failed.
        missingId: {
            id = R.id.btn_submit_url;
            MaterialButton submitButton = rootView.findViewById(id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.et_name;
            TextInputEditText nameInput = rootView.findViewById(id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.et_url;
            TextInputEditText urlInput = rootView.findViewById(id);
            if (urlInput == null) {
                break missingId;
            }

            id = R.id.rv_links_type;
            RecyclerView linksList = rootView.findViewById(id);
            if (linksList == null) {
                break missingId;
            }

            id = R.id.ti_name;
            TextInputLayout nameLayout = rootView.findViewById(id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.ti_url;
            TextInputLayout urlLayout = rootView.findViewById(id);
            if (urlLayout == null) {
                break missingId;
            }

            return new LinkFormBinding((NestedScrollView) rootView, submitButton, nameInput,
                    urlInput, linksList, nameLayout, urlLayout);
        }
        // Converts the failing ID to its resource name, in a form like package:id/et_url, so the
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
