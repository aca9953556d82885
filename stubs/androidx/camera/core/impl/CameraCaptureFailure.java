// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// a capture request that failed, and why.
package androidx.camera.core.impl;

public class CameraCaptureFailure {
    public enum Reason {
        ERROR
    }

    private final Reason reason;

    public CameraCaptureFailure(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
