package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.feedback.DimensionUtils;

import com.google.android.material.card.MaterialCardView;
import com.tapdllc.tapd.android.R;

import n.p.c.i_2;

public final class StrokedCardView extends MaterialCardView {
	
	public StrokedCardView(Context context) {
		this(context, null, 0, 4);
	}

	// The last argument is a bit mask of the arguments that take their default values.
	public StrokedCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// When bit 4 of the mask is set, materialCardViewStyle replaces defStyleAttr. The stroke
		// is 3dp.
		super(context, attrs, (defStyleRes & 4) != 0 ? R.attr.materialCardViewStyle : defStyleAttr);
		i_2.e(context, "context");
		setStrokeWidth(DimensionUtils.dpToPxInt(3));
	}
	
	// Square card: the width spec is used for both dimensions.
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// heightMeasureSpec is never used, so the height set in the layout has no effect.
		super.onMeasure(widthMeasureSpec, widthMeasureSpec);
	}
}
