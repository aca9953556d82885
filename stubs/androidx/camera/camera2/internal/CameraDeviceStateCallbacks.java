// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// a camera device state callback that does nothing.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceStateCallbacks {
    private CameraDeviceStateCallbacks() {
    }

    public static CameraDevice.StateCallback createNoOpCallback() {
        return new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice camera) {
            }

            @Override
            public void onDisconnected(CameraDevice camera) {
            }

            @Override
            public void onError(CameraDevice camera, int error) {
            }
        };
    }
}
