// Stand-in for CameraX's ImageProxy (androidx.camera:camera-core; the versions Maven Central serves
// lack the internal camera API this code calls): one camera frame and its planes, only the members
// the code calls.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    ImageInfo getImageInfo();

    @Override
    void close();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
