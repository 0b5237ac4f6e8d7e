/*
 * Binds a NestedScrollView screen with a back action, an avatar image, a link list and several
 * text views. bind finds nine views by ID and passes them by position to the constructor, which
 * stores them under field names that differ from the IDs.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.garlano.widget.GalaxyView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tapdllc.tapd.android.R;

public final class GalaxyListBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView footerText;

    /**
     * The text fields come from the last four parameters: titleText from nameText, subtitleText
     * from handleText, detailText from counterText and footerText from bodyText.
     */
    public GalaxyListBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView titleText,
            @NonNull MaterialButton actionButton,
            @NonNull GalaxyView orbitalView,
            @NonNull ShapeableImageView image,
            @NonNull RecyclerView list,
            @NonNull TextView nameText,
            @NonNull TextView handleText,
            @NonNull TextView counterText,
            @NonNull TextView bodyText
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.image = image;
        this.list = list;
        this.titleText = nameText;
        this.subtitleText = handleText;
        this.detailText = counterText;
        this.footerText = bodyText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /** The public profile body (public_profile_body) around rootView. */
    @NonNull
    public static GalaxyListBinding bind(@NonNull View rootView) {
        // Following the argument order, btn_back becomes actionButton, iv_avatar becomes image,
        // rv_links becomes list, tv_name becomes titleText, tv_username becomes subtitleText,
        // tv_visit_count becomes detailText and tv_bio becomes footerText. A root that is not a
        // NestedScrollView throws ClassCastException.
        return new GalaxyListBinding((NestedScrollView) rootView, rootView.findViewById(R.id.tv_title),
                rootView.findViewById(R.id.btn_back), rootView.findViewById(R.id.galaxy),
                rootView.findViewById(R.id.iv_avatar), rootView.findViewById(R.id.rv_links),
                rootView.findViewById(R.id.tv_name), rootView.findViewById(R.id.tv_username),
                rootView.findViewById(R.id.tv_visit_count), rootView.findViewById(R.id.tv_bio));
    }

}
