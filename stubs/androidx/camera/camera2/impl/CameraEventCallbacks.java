// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the camera event callbacks that a use case's config may carry; the code passes the empty one.
package androidx.camera.camera2.impl;

public final class CameraEventCallbacks {
    private CameraEventCallbacks() {
    }

    public static CameraEventCallbacks createEmptyCallback() {
        return new CameraEventCallbacks();
    }
}
