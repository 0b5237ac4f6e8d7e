// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.parameter.Resolution.
package io.fotoapparat.parameter;

/**
 * There is no equals here, so == is identity, unlike the library's data class.
 */
public final class Resolution {
    public final int width;
    public final int height;

    public Resolution(int width, int height) {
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
