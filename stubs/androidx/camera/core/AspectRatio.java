// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the preview aspect ratios that CameraXView names.
package androidx.camera.core;

public final class AspectRatio {
    public static final int RATIO_4_3 = 0;
    public static final int RATIO_16_9 = 1;

    private AspectRatio() {
    }
}
