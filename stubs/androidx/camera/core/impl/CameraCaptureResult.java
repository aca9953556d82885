// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the result of one capture request: its auto-focus mode and state.
package androidx.camera.core.impl;

public interface CameraCaptureResult {
    CameraCaptureMetaData.AfMode getAfMode();

    CameraCaptureMetaData.AfState getAfState();
}
