/*
 * Gives screen code typed access to the add-link form. inflate builds the new_link_body layout and
 * hands its root to bind. bind looks up all six children by ID, stops at the first one missing,
 * and otherwise builds the binding through the constructor, which only stores the views.
 */
package co.garlano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
public final class NewLinkBodyBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final MaterialButton btnSubmitUrl;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etUrl;

    @NonNull
    public final RecyclerView linksList;

    @NonNull
    public final TextInputLayout tiName;

    @NonNull
    public final TextInputLayout tiUrl;

    /**
     * The constructor does no lookups or checks; bind is where missing views are caught.
     */
    public NewLinkBodyBinding(
            @NonNull NestedScrollView scroll,
            @NonNull MaterialButton submitButton,
            @NonNull TextInputEditText nameInput,
            @NonNull TextInputEditText urlInput,
            @NonNull RecyclerView linksList,
            @NonNull TextInputLayout nameLayout,
            @NonNull TextInputLayout urlLayout
    ) {
        this.scroll = scroll;
        this.btnSubmitUrl = submitButton;
        this.etName = nameInput;
        this.etUrl = urlInput;
        this.linksList = linksList;
        this.tiName = nameLayout;
        this.tiUrl = urlLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return scroll;
    }

    /** Inflates layout new_link_body. */
    @NonNull
    public static NewLinkBodyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply the root's layout params. The
        // root is then added to parent by hand only when attachToParent is true, and bind runs
        // either way on the layout's own root.
        View root = inflater.inflate(R.layout.new_link_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each required child by ID and throws NullPointerException naming the first one that
     * is missing. rootView must itself be a NestedScrollView, or the cast at the end throws
     * ClassCastException.
     */
    @NonNull
    public static NewLinkBodyBinding bind(@NonNull View rootView) {
        // id holds the view ID being looked up, so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out here and skips the return, leaving id set to the ID that
        // failed.
        missingId: {
            // IDs are checked in this fixed order, so if et_name and ti_url are both missing, the
            // message names et_name.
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

            // The root is cast only after all six lookups succeed. So a root of the wrong type
            // that is also missing a child reports the missing view, not ClassCastException.
            return new NewLinkBodyBinding((NestedScrollView) rootView, submitButton, nameInput,
                    urlInput, linksList, nameLayout, urlLayout);
        }
        // Converts the failing ID to its resource name, in a form like package:id/et_url, so the
        // message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // This point is reachable only through a break, since the block ends in a return, so a
        // binding is never built with a null child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
