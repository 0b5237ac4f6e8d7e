/*
 * Insets each link type cell by 5 dp on every side, converting through DimensionUtils.dpToPx each
 * time the RecyclerView asks for offsets.
 */
package app.profile.newlink;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pads every side of a link type item by the same spacing.
 */
public final class LinkTypeSpacingDecoration extends RecyclerView.ItemDecoration {

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    Intrinsics.checkNotNullParameter(outRect, "outRect");
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(parent, "parent");
    Intrinsics.checkNotNullParameter(state, "state");
    // Offsets of neighbouring cells add together, so two adjacent cells sit 10 dp apart while the
    // edges of the list get 5 dp, with the value recomputed on every call.
    int space = DimensionUtils.dpToPx(5);

    outRect.left = space;
    outRect.right = space;
    outRect.bottom = space;
    outRect.top = space;
  }
}
