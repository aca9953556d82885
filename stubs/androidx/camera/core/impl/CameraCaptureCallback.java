// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// hears how a capture request of a camera session ended.
package androidx.camera.core.impl;

public abstract class CameraCaptureCallback {
    public void onCaptureCompleted(CameraCaptureResult cameraCaptureResult) {
    }

    public void onCaptureFailed(CameraCaptureFailure failure) {
    }

    public void onCaptureCancelled() {
    }
}
