// Camera stand-in: shrunk name of io.fotoapparat.parameter.FpsRange (f = min, g = max, in fps * 1000).
package c.a.a;

public final class e_2 {
    public final int f;
    public final int g;

    public e_2(int min, int max) {
        this.f = min;
        this.g = max;
    }
}
