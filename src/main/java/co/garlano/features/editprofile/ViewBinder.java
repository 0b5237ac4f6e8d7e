/*
 * Turns the edit-profile root view into an EditProfileBodyBinding. It looks up each required child
 * by id in a fixed order and stops at the first one missing. The id variable follows the lookups,
 * so the thrown NullPointerException names the resource that was absent. The fragment passes the
 * INSTANCE singleton to its binding delegate, which uses it to build the binding.
 */
package co.garlano.features.editprofile;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import co.garlano.databinding.EditProfileBodyBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tapdllc.tapd.android.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Delegate class to initialize views in {@link EditProfileFragment}
 */
public final class ViewBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * The instance holds no per-view state, so this single one serves every fragment.
     */
    public static final ViewBinder INSTANCE = new ViewBinder();

    public ViewBinder() {
        // Describes this reference as the one-argument bind method of EditProfileBodyBinding, in
        // the form that function-reference metadata reports.
        super(1, EditProfileBodyBinding.class, "bind", "bind(Landroid/view/View;)Lco/garlano/databinding/EditProfileBodyBinding;", 0);
    }

    @Override
    public Object invoke(Object o) {
        // The argument is the fragment's root view, and every child is searched for beneath it.
        View view = (View) o;
        // id tracks the view being looked up, for the error message
        int id = R.id._tv_colors_title;
        // Each lookup is cast to the widget class the binding expects, so a view of another class
        // fails with ClassCastException instead of reaching the missing-view message.
        TextView tvColorsTitle = (TextView) view.findViewById(R.id._tv_colors_title);
        if (tvColorsTitle != null) {
            id = R.id.btn_back;
            MaterialButton btnBack = (MaterialButton) view.findViewById(R.id.btn_back);
            if (btnBack != null) {
                id = R.id.btn_edit_avatar;
                // The edit-avatar control is a text view, not a button, and only its click
                // listener is used.
                MaterialTextView btnEditAvatar = (MaterialTextView) view.findViewById(R.id.btn_edit_avatar);
                if (btnEditAvatar != null) {
                    id = R.id.btn_submit_info;
                    MaterialButton btnSubmitInfo = (MaterialButton) view.findViewById(R.id.btn_submit_info);
                    if (btnSubmitInfo != null) {
                        id = R.id.et_bio;
                        TextInputEditText etBio = (TextInputEditText) view.findViewById(R.id.et_bio);
                        if (etBio != null) {
                            id = R.id.et_name;
                            TextInputEditText etName = (TextInputEditText) view.findViewById(R.id.et_name);
                            if (etName != null) {
                                id = R.id.img_avatar;
                                ShapeableImageView imgAvatar = (ShapeableImageView) view.findViewById(R.id.img_avatar);
                                if (imgAvatar != null) {
                                    id = R.id.rv_colors;
                                    RecyclerView rvColors = (RecyclerView) view.findViewById(R.id.rv_colors);
                                    if (rvColors != null) {
                                        id = R.id.ti_bio;
                                        TextInputLayout tiBio = (TextInputLayout) view.findViewById(R.id.ti_bio);
                                        if (tiBio != null) {
                                            id = R.id.ti_name;
                                            TextInputLayout tiName = (TextInputLayout) view.findViewById(R.id.ti_name);
                                            if (tiName != null) {
                                                // The root is cast to NestedScrollView only here,
                                                // after every lookup has succeeded. The argument
                                                // order must match the binding constructor: root,
                                                // title, back button, edit-avatar text, submit
                                                // button, bio and name inputs, avatar, colour list,
                                                // then the bio and name layouts.
                                                return new EditProfileBodyBinding((NestedScrollView) view, tvColorsTitle, btnBack,
                                                        btnEditAvatar, btnSubmitInfo, etBio, etName, imgAvatar, rvColors, tiBio, tiName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if et_bio is absent, id still
        // holds et_bio and getResourceName gives its full name with package and type prefix.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
