// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// what the code asks of a bound camera: focus and metering, the torch, the zoom.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<FocusMeteringResult> startFocusAndMetering(FocusMeteringAction action);

    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);
}
