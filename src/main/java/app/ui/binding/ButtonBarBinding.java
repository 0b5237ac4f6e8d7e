/*
 * Holds a LinearLayout root and six MaterialButton references handed in by the caller, so code can
 * reach the buttons as fields instead of finding them by ID. There is no inflate or bind step
 * here, so whoever builds the view tree must pass every view to the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;

    /**
     * All seven arguments are stored as given, with no lookup or check. The fields are final, so
     * the set of views cannot change for the life of the binding.
     */
    public ButtonBarBinding(
            @NonNull LinearLayout rootView,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull MaterialButton thirdButton,
            @NonNull MaterialButton fourthButton,
            @NonNull MaterialButton fifthButton,
            @NonNull MaterialButton sixthButton
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
