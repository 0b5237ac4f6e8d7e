package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

/**
 * Binding for the camera screen. It holds five buttons, the Fotoapparat CameraView and FocusView,
 * and a status line.
 */
public final class CameraBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final MaterialButton fifthButton;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final FocusView focusView;

    @NonNull
    public final TextView statusText;

    /**
     * Arguments are positional and several share a type. Swapping two MaterialButton or TextView
     * arguments still compiles but wires the wrong view to a field.
     */
    public CameraBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull MaterialButton thirdButton,
            @NonNull MaterialButton fourthButton,
            @NonNull MaterialButton fifthButton,
            @NonNull CameraView cameraView,
            @NonNull FocusView focusView,
            @NonNull ImageView statusImage,
            @NonNull TextView statusText
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.cameraView = cameraView;
        this.focusView = focusView;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
