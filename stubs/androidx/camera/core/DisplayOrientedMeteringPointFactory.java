// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// metering points from coordinates in a view of width x height on a display; with no sensor to
// orient to, a point is the view coordinate divided by the view size.
package androidx.camera.core;

import android.view.Display;

public final class DisplayOrientedMeteringPointFactory extends MeteringPointFactory {
    private final float width;
    private final float height;

    public DisplayOrientedMeteringPointFactory(Display display, CameraInfo cameraInfo, float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    protected float[] convertPoint(float x, float y) {
        return new float[]{width > 0 ? x / width : 0f, height > 0 ? y / height : 0f};
    }
}
