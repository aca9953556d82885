// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// thrown when the cameras of the device can't be read.
package androidx.camera.core;

public class CameraInfoUnavailableException extends Exception {
    public CameraInfoUnavailableException(String message, Throwable cause) {
        super(message, cause);
    }
}
