// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.hardware.metering.PointF.
package io.fotoapparat.hardware.metering;

public final class PointF {
    public final float x;
    public final float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
