/*
 * Does the same btn_cancel lookup as the dialog binding but has no inflate method. bind takes an
 * existing view, finds the button inside it and returns a binding whose content is that view cast
 * to LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.tapdllc.tapd.android.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CancelSheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout content;

    @NonNull
    public final MaterialButton cancelButton;

    public CancelSheetBinding(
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
    public static CancelSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                // Leaving the labeled block skips the return and falls through to the throw, where
                // id still names btn_cancel. The NullPointerException message is then "Missing
                // required view with ID: " followed by that ID's full resource name.
                break missingId;
            }

            return new CancelSheetBinding((LinearLayout) rootView, cancelButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
