// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// a capture session state callback that does nothing.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraCaptureSessionStateCallbacks {
    private CameraCaptureSessionStateCallbacks() {
    }

    public static CameraCaptureSession.StateCallback createNoOpCallback() {
        return new CameraCaptureSession.StateCallback() {
            @Override
            public void onConfigured(CameraCaptureSession session) {
            }

            @Override
            public void onConfigureFailed(CameraCaptureSession session) {
            }
        };
    }
}
