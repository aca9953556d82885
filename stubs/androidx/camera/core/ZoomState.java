// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// a camera's zoom: its ratio, the ratio's bounds and the linear zoom.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
