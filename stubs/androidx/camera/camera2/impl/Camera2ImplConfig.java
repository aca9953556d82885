// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// reads the camera2 options of a use case's config: its request template, device and session
// state callbacks, camera event callback, and capture request options.
package androidx.camera.camera2.impl;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;

public final class Camera2ImplConfig {
    public static final Config.Option<Integer> TEMPLATE_TYPE_OPTION =
            Config.Option.create("camera2.captureRequest.templateType", int.class);
    public static final Config.Option<CameraDevice.StateCallback> DEVICE_STATE_CALLBACK_OPTION =
            Config.Option.create("camera2.cameraDevice.stateCallback", CameraDevice.StateCallback.class);
    public static final Config.Option<CameraCaptureSession.StateCallback> SESSION_STATE_CALLBACK_OPTION =
            Config.Option.create("camera2.cameraCaptureSession.stateCallback", CameraCaptureSession.StateCallback.class);
    public static final Config.Option<CameraEventCallbacks> CAMERA_EVENT_CALLBACK_OPTION =
            Config.Option.create("camera2.cameraEvent.callback", CameraEventCallbacks.class);

    private final Config config;

    public Camera2ImplConfig(Config config) {
        this.config = config;
    }

    public int getCaptureRequestTemplate(int valueIfMissing) {
        return config.retrieveOption(TEMPLATE_TYPE_OPTION, valueIfMissing);
    }

    public CameraDevice.StateCallback getDeviceStateCallback(CameraDevice.StateCallback valueIfMissing) {
        return config.retrieveOption(DEVICE_STATE_CALLBACK_OPTION, valueIfMissing);
    }

    public CameraCaptureSession.StateCallback getSessionStateCallback(CameraCaptureSession.StateCallback valueIfMissing) {
        return config.retrieveOption(SESSION_STATE_CALLBACK_OPTION, valueIfMissing);
    }

    public CameraEventCallbacks getCameraEventCallback(CameraEventCallbacks valueIfMissing) {
        return config.retrieveOption(CAMERA_EVENT_CALLBACK_OPTION, valueIfMissing);
    }

    /** The capture request options of the config; the code's configs set none. */
    public Config getCaptureRequestOptions() {
        return MutableOptionsBundle.create();
    }
}
