// Camera stand-in: shrunk name of io.fotoapparat.exception.camera.CameraException.
package c.a.r.b;

public class a extends RuntimeException {
    public a(String message) {
        super(message);
    }
}
