/*
 * Gives every RecyclerView item the same 5 dp inset on all four sides, converted to pixels each
 * time offsets are queried.
 */
package app.editprofile;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feedback.DimensionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileSpacingDecoration extends RecyclerView.ItemDecoration {

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
								RecyclerView.State state) {
		Intrinsics.checkNotNullParameter(outRect, "outRect");
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(parent, "parent");
		Intrinsics.checkNotNullParameter(state, "state");
		// The offsets of neighbouring items add together, so two adjacent items end up 10 dp
		// apart, while the list's outer edges get 5 dp.
		final int spacing = DimensionUtils.dpToPx(5);
		outRect.left = spacing;
		outRect.right = spacing;
		outRect.bottom = spacing;
		outRect.top = spacing;
	}
}
