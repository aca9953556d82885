// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// what a bound camera reports: its zoom and torch states.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    LiveData<ZoomState> getZoomState();

    LiveData<Integer> getTorchState();
}
