/*
 * Holds typed references to the camera screen's views so screen code can reach them without its
 * own lookups. bind takes the already inflated layout root and looks each child up by ID. It
 * passes them by position to the constructor, which copies them into final fields, and getRoot
 * hands back that same root.
 */
package co.garlano.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tapdllc.tapd.android.R;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

/**
 * Binding for the camera screen. It holds five buttons, the Fotoapparat CameraView and FocusView,
 * and a status line.
 */
public final class CameraBodyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnBack;

    @NonNull
    public final MaterialButton btnOpenSetting;

    @NonNull
    public final MaterialButton btnSwitchCamera;

    @NonNull
    public final MaterialButton btnTakeShot;

    @NonNull
    public final MaterialButton btnToggleFlash;

    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final FocusView focusView;

    @NonNull
    public final TextView tvPermissionDescription;

    /**
     * Arguments are positional and several share a type. Swapping two MaterialButton or TextView
     * arguments still compiles but wires the wrong view to a field.
     */
    public CameraBodyBinding(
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
        // getRoot returns this view, and bind passes in the very view it was given, cast to
        // ConstraintLayout.
        this.rootView = rootView;
        // Buttons are stored by argument position, so the first MaterialButton argument always
        // becomes btnBack and the fifth always becomes btnToggleFlash.
        this.btnBack = firstButton;
        this.btnOpenSetting = secondButton;
        this.btnSwitchCamera = thirdButton;
        this.btnTakeShot = fourthButton;
        this.btnToggleFlash = fifthButton;
        this.cameraView = cameraView;
        this.focusView = focusView;
        // bind passes the view found under tv_permission_description as this last argument.
        this.tvPermissionDescription = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraBodyBinding bind(@NonNull View rootView) {
        // findViewById takes each constructor parameter's type as its generic return type. So a
        // view of another class under one of these IDs throws ClassCastException here, as does a
        // root that is not a ConstraintLayout.
        return new CameraBodyBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.btn_back),
                rootView.findViewById(R.id.btn_open_setting), rootView.findViewById(R.id.btn_switch_camera),
                rootView.findViewById(R.id.btn_take_shot), rootView.findViewById(R.id.btn_toggle_flash),
                rootView.findViewById(R.id.camera_view), rootView.findViewById(R.id.focus_view),
                rootView.findViewById(R.id.img_frame), rootView.findViewById(R.id.tv_permission_description));
    }

}
