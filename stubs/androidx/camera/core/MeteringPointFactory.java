// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// makes metering points from coordinates in a view of a given size.
package androidx.camera.core;

public abstract class MeteringPointFactory {
    private static final float DEFAULT_SIZE = 0.15f;

    protected abstract float[] convertPoint(float x, float y);

    public final MeteringPoint createPoint(float x, float y) {
        float[] p = convertPoint(x, y);
        return new MeteringPoint(p[0], p[1], DEFAULT_SIZE);
    }
}
