/*
 * Converts density-independent pixels to pixels using the system display density, rounding for the
 * int forms. It also exposes the platform web-URL pattern.
 */
package app.feedback;

import android.content.res.Resources;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Density conversions on the system display metrics, and the pattern a link's URL must match.
 */
public final class DimensionUtils {

	public static final Pattern urlPattern = Patterns.WEB_URL;

	private DimensionUtils() {
	}

	public static int dpToPx(int dp) {
		// Rounds to the nearest pixel: at density 2.625, 3 dp is 7.875 px and becomes 8.
		return Math.round(dpToPx((float) dp));
	}

	public static float dpToPx(float dp) {
		return dp * Resources.getSystem().getDisplayMetrics().density;
	}

	public static int dpToPxInt(int dp) {
		return dpToPx(dp);
	}
}
