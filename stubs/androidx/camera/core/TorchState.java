// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the torch states that CameraInfo.getTorchState reports.
package androidx.camera.core;

public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
