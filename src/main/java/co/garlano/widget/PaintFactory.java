/*
 * Two shared function objects each build a new anti-aliased Paint in the GalaxyView halo color on
 * every invoke: mode 0 draws 1dp outlines, and mode 1 fills shapes. Because a new Paint is
 * returned each time, a caller can change the one it gets without affecting other callers.
 */
package co.garlano.widget;

import android.graphics.Paint;

import app.feedback.DimensionUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Paint paint = new Paint();
                // The stroke width is converted from 1dp to pixels; fill mode keeps the default
                // width because it does not stroke.
                paint.setStrokeWidth(DimensionUtils.dpToPx(1F));
                GalaxyView.Companion galaxyView = GalaxyView.Companion;
                paint.setColor(GalaxyView.haloColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                return paint;
            }
            case 1: {
                Paint paint = new Paint();
                GalaxyView.Companion galaxyView = GalaxyView.Companion;
                paint.setColor(GalaxyView.haloColor);
                paint.setStyle(Paint.Style.FILL);
                paint.setAntiAlias(true);
                return paint;
            }
            default:
                throw null;

        }
    }

    public final int mode;
    public PaintFactory(int i) {
        super(0);
        this.mode = i;
    }

    public static final PaintFactory STROKE_PAINT = new PaintFactory(0);
    public static final PaintFactory FILL_PAINT = new PaintFactory(1);
}
