// Camera stand-in: shrunk name of io.fotoapparat.hardware.metering.FocalRequest (a tapped point in a view of a size).
package c.a.t.k;

public final class a {
    public final b_2 point;
    public final c.a.a.g previewResolution;

    public a(b_2 point, c.a.a.g previewResolution) {
        this.point = point;
        this.previewResolution = previewResolution;
    }

    @Override
    public String toString() {
        return point.x + "," + point.y + " in " + previewResolution;
    }
}
