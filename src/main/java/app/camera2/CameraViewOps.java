/*
 * Groups static camera-view operations that each take an event listener plus arguments. Every body
 * here is empty, so each call returns at once and changes nothing.
 */
package app.camera2;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.camera.camera3.OblaVexCameraView;

public final class CameraViewOps {
    public static void showStatus(OblaVexCameraView.CameraEventListener listener, int status, @NonNull String message) {}
    public static void setFocus(OblaVexCameraView.CameraEventListener listener, float focusX, float focusY, float zoom) {}
    public static void start(OblaVexCameraView.CameraEventListener listener) {}
    public static void stop(OblaVexCameraView.CameraEventListener listener) {}
    public static void release(OblaVexCameraView.CameraEventListener listener) {}
}
