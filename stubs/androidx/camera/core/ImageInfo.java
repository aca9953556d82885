// Stand-in for CameraX's ImageInfo (androidx.camera:camera-core, see ImageProxy): the rotation of a
// frame, the only member the code calls.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
