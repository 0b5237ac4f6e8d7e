/*
 * Exposes a LinearLayout root and its btn_cancel button. inflate creates the view and hands it to
 * bind, and bind either returns a complete binding or throws, so no caller gets one with a missing
 * button.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.tapdllc.tapd.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CancelDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final MaterialButton cancelButton;

    public CancelDialogBinding(
            @NonNull LinearLayout content,
            @NonNull MaterialButton cancelButton
    ) {
        this.content = content;
        this.cancelButton = cancelButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return content;
    }

    @NonNull
    public static CancelDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new view itself rather than the parent,
        // so bind receives the layout root, and attaching is then done by hand. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.nfc_scanner_body, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CancelDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here.
            return new CancelDialogBinding((LinearLayout) rootView, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
