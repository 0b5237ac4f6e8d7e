// Camera stand-in (Fotoapparat is served by no registry): io.fotoapparat.exception.camera.CameraException.
package io.fotoapparat.exception.camera;

public class CameraException extends RuntimeException {
    public CameraException(String message) {
        super(message);
    }
}
