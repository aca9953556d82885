// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// a camera bound to a lifecycle: its info and its control.
package androidx.camera.core;

public interface Camera {
    CameraInfo getCameraInfo();

    CameraControl getCameraControl();
}
