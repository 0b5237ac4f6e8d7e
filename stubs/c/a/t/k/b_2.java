// Camera stand-in: shrunk name of io.fotoapparat.hardware.metering.PointF.
package c.a.t.k;

public final class b_2 {
    public final float x;
    public final float y;

    public b_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
