/*
 * Gives typed access to a NestedScrollView profile screen: five action buttons, an image, a list
 * and four text views. bind fetches thirteen views by ID in one pass and hands them to the
 * constructor in parameter order. The constructor stores them under its own field names, so the ID
 * behind a field is found by matching bind's arguments to parameters, not by reading the field
 * name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tapdllc.tapd.android.R;

public final class DetailBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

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
    public final ShapeableImageView banner;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView countText;

    /**
     * The stored text fields come from the last four parameters: titleText from nameText,
     * subtitleText from handleText, footerText from bodyText and countText from emailText.
     */
    public DetailBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull MaterialButton thirdButton,
            @NonNull MaterialButton fourthButton,
            @NonNull MaterialButton fifthButton,
            @NonNull ShapeableImageView banner,
            @NonNull RecyclerView list,
            @NonNull TextView nameText,
            @NonNull TextView handleText,
            @NonNull TextView bodyText,
            @NonNull TextView emailText
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.banner = banner;
        this.list = list;
        this.titleText = nameText;
        this.subtitleText = handleText;
        this.footerText = bodyText;
        this.countText = emailText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /** Layout profile_body (the own profile): title, links title, five actions, avatar, links and four texts. */
    @NonNull
    public static DetailBinding bind(@NonNull View rootView) {
        // Tracing the arguments, tv_name ends up in titleText, tv_username in subtitleText, tv_bio
        // in footerText and tv_visit_count in countText. The five buttons run from
        // btn_edit_profile to btn_logout in field order. A root that is not a NestedScrollView
        // throws ClassCastException on the cast.
        return new DetailBinding((NestedScrollView) rootView, rootView.findViewById(R.id.tv_title),
                rootView.findViewById(R.id.tv_links_title), rootView.findViewById(R.id.btn_edit_profile),
                rootView.findViewById(R.id.btn_add_link), rootView.findViewById(R.id.btn_write_tag),
                rootView.findViewById(R.id.btn_scan_tag), rootView.findViewById(R.id.btn_logout),
                rootView.findViewById(R.id.img_avatar), rootView.findViewById(R.id.rv_links),
                rootView.findViewById(R.id.tv_name), rootView.findViewById(R.id.tv_username),
                rootView.findViewById(R.id.tv_bio), rootView.findViewById(R.id.tv_visit_count));
    }

}
