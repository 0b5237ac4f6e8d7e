// Camera stand-in: shrunk name of io.fotoapparat.parameter.Resolution.
package c.a.a;

public final class g {
    public final int width;
    public final int height;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int area() {
        return width * height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
