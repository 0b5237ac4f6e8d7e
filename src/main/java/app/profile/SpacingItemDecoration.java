/*
 * Gives each RecyclerView item 16 dp side insets and 5 dp top and bottom insets, converted to
 * pixels on each call. Neighbouring items therefore sit 10 dp apart, while the first and last
 * items sit 5 dp from the list's edges.
 */
package app.profile;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.DimensionUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int sideMargin = DimensionUtils.dpToPx(16);
        outRect.left = sideMargin;
        outRect.right = sideMargin;

        int verticalMargin = DimensionUtils.dpToPx(5);
        outRect.bottom = verticalMargin;
        outRect.top = verticalMargin;
    }

}
