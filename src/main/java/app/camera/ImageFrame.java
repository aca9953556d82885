/*
 * Copies a CameraX YUV_420_888 image into a pooled frame whose byte array holds the full luma
 * plane followed by interleaved V/U chroma, which is the NV21 layout. It then records the sensor
 * size and rotation, swapping width and height for quarter turns. toBitmap turns those bytes back
 * into a rotated Bitmap by encoding a JPEG into a pooled stream and decoding it. The three static
 * pools are shared by every frame, and createPools and releasePools change a pool only when its
 * state requires it.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

import app.image3.ByteArrayPool;
import app.image3.ExposedByteStream;
import app.image3.ObjectPool;
import app.image3.SyncImagePool;

import app.graphics.Logger2;

public class ImageFrame extends FrameCounter {

    /**
     * fromImageProxy casts what this pool hands out to ImageFrame, so it has to supply ImageFrame
     * instances.
     */
    public static final ObjectPool framePool = new SyncImagePool();
    /**
     * 1024 * 3072 is 3,145,728 bytes. toBitmap casts items from this pool to PooledBuffer and
     * writes the JPEG into their stream.
     */
    public static final ObjectPool bytePool = new ByteArrayPool(1024 * 3072);
    public static final ObjectPool smallBytePool = new ByteArrayPool(4096);

    /**
     * Each pool is created only when it reports not created, so calling this again does nothing.
     */
    public static void createPools() {
        if (!framePool.isCreated()) {
            framePool.create();
        }

        if (!bytePool.isCreated()) {
            bytePool.create();
        }

        if (!smallBytePool.isCreated()) {
            smallBytePool.create();
        }
    }

    /**
     * Destroys only pools that report created, so a second call in a row does nothing.
     */
    public static void releasePools() {
        if (framePool.isCreated()) {
            framePool.destroy();
        }

        if (bytePool.isCreated()) {
            bytePool.destroy();
        }

        if (smallBytePool.isCreated()) {
            smallBytePool.destroy();
        }
    }

    public boolean recycled = false;

    /**
     * Holds width*height luma bytes followed by interleaved V,U bytes. A pooled frame keeps its
     * array when the next image needs the same length.
     */
    public byte[] data = null;

    /**
     * The sensor dimensions are stored as delivered; width and height below are the same
     * dimensions after the rotation swap.
     */
    public int sensorWidth = 0;

    public int sensorHeight = 0;

    public int rotation = 0;

    public long timestamp = 0L;

    public int width = 0;

    public int height = 0;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    public int getSensorWidth() {
        return sensorWidth;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getData() {
        return data;
    }

    public int getRotation() {
        return rotation;
    }

    public int getWidth() {
        return width;
    }

    public int getSensorHeight() {
        return sensorHeight;
    }

    /**
     * For example, 640x480 at rotation 90 gives width 480 and height 640, and the sensor size
     * stays 640x480. A value outside 0/90/180/270, such as 45, keeps the sizes unswapped and logs
     * a warning.
     */
    public void setFrameInfo(int width, int height, int rotation, long timestamp) {
        this.sensorWidth = width;
        this.sensorHeight = height;
        this.rotation = rotation;
        this.timestamp = timestamp;
        switch (rotation) {
            case 0:
            case 180:
                this.width = width;
                this.height = height;
                break;
            case 90:
            case 270:
                this.width = height;
                this.height = width;
                break;
            default:
                this.width = width;
                this.height = height;
                Logger2.warn("Image", "Image has invalid rotation " + rotation);
                break;
        }
    }

    /**
     * Returns null when the format is not YUV_420_888 or when the frame pool yields nothing.
     */
    public static ImageFrame fromImageProxy(
            @NonNull ImageProxy imageProxy,
            long timestamp) {
        int format = imageProxy.getFormat();
        if (format != ImageFormat.YUV_420_888) {
            return null;
        }
        ImageProxy.PlaneProxy plane0 = imageProxy.getPlanes()[0];
        ImageProxy.PlaneProxy plane1 = imageProxy.getPlanes()[1];
        ImageProxy.PlaneProxy plane2 = imageProxy.getPlanes()[2];
        ByteBuffer y = plane0.getBuffer();
        ByteBuffer u = plane1.getBuffer();
        ByteBuffer v = plane2.getBuffer();
        // Rewinding makes the copy start at the beginning of each plane even if the buffer was
        // read before.
        y.rewind();
        u.rewind();
        v.rewind();
        int yRemaining = y.remaining();
        // yRemaining includes any row padding, so the array can be longer than the
        // width*height*3/2 bytes actually written, and the tail is left as it was. For example,
        // 640x480 with row stride 640 needs 307200 + 153600 = 460800 bytes.
        int requiredSize = yRemaining + (imageProxy.getWidth() * imageProxy.getHeight() / 2);
        ImageFrame image = (ImageFrame) framePool.acquire();
        if (image == null) {
            return null;
        }
        // A new array is allocated only when the length differs, so frames of the same size reuse
        // their bytes.
        if (image.data == null || image.data.length != requiredSize) {
            image.data = new byte[requiredSize];
            Logger2.debug("Image", "allocate new image bytes " + (requiredSize / 1024) + "KB");
        }
        byte[] bytes = image.data;
        int offset = 0;
        for (int i = 0; i < imageProxy.getHeight(); i++) {
            y.get(bytes, offset, imageProxy.getWidth());
            offset += imageProxy.getWidth();
            // After the get, the position has moved forward by width. Stepping back by width and
            // forward by the row stride lands on the next row, so with width 640 and stride 704
            // the position goes from 640 to 704. The clamp to yRemaining, which equals the limit
            // after the rewind, keeps the position legal when the last row has no padding.
            int nextPos = y.position() - imageProxy.getWidth() + plane0.getRowStride();
            y.position(Math.min(nextPos, yRemaining));
        }
        int uvHeight = imageProxy.getHeight() / 2;
        int uvWidth = imageProxy.getWidth() / 2;
        int vRowStride = plane2.getRowStride();
        int uRowStride = plane1.getRowStride();
        int vPixelStride = plane2.getPixelStride();
        int uPixelStride = plane1.getPixelStride();
        // Each loop pass reads one full chroma row into these arrays, or whatever remains when the
        // final row is shorter than the stride.
        byte[] vRow = new byte[vRowStride];
        byte[] uRow = new byte[uRowStride];
        for (int i = 0; i < uvHeight; i++) {
            v.get(vRow, 0, Math.min(vRowStride, v.remaining()));
            u.get(uRow, 0, Math.min(uRowStride, u.remaining()));
            int vOffset = 0;
            int uOffset = 0;
            // V is written before U for each sample to form NV21. The pixel stride skips the
            // interleaved neighbour bytes when a plane's samples are not adjacent, for example
            // with stride 2.
            for (int j = 0; j < uvWidth; j++) {
                bytes[offset++] = vRow[vOffset];
                bytes[offset++] = uRow[uOffset];
                vOffset += vPixelStride;
                uOffset += uPixelStride;
            }
        }
        // The stored timestamp is the one passed in, not one read from the proxy.
        image.setFrameInfo(
          imageProxy.getWidth(),
          imageProxy.getHeight(),
          imageProxy.getImageInfo().getRotationDegrees(),
          timestamp);
        return image;
    }

    /**
     * Encodes at JPEG quality 100 and decodes as RGB_565, then rotates by the stored degrees. Any
     * value other than a multiple of 360 rotates, including a rotation that setFrameInfo warned
     * about. Returns null when the byte pool yields nothing, when decoding fails, or when anything
     * is thrown.
     */
    public Bitmap toBitmap() {
        YuvImage yuvImage = new YuvImage(getData(), ImageFormat.NV21, getSensorWidth(), getSensorHeight(), null);
        ByteArrayPool.PooledBuffer pooledBuffer = (ByteArrayPool.PooledBuffer) bytePool.acquire();
        if (pooledBuffer == null) {
            return null;
        }
        ExposedByteStream stream = pooledBuffer.getStream();
        // Resetting drops bytes from earlier use, because decoding reads stream.size() bytes from
        // the start of the buffer.
        stream.reset();
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        try {
            yuvImage.compressToJpeg(new Rect(0, 0, yuvImage.getWidth(), yuvImage.getHeight()), 100, stream);
            bitmap = BitmapFactory.decodeByteArray(stream.getBuffer(), 0, stream.size(), options);
            if (bitmap == null) {
                return null;
            }
            int rotate = getRotation();
            Bitmap bitmap2 = bitmap;
            if (rotate % 360 != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotate);
                bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            // When no rotation was needed both names point to the same bitmap, so the decoded
            // bitmap is recycled only once a rotated copy has replaced it.
            if (bitmap != bitmap2) {
                bitmap.recycle();
            }
            return bitmap2;
        } catch (Throwable t) {
            Logger2.error("Image", "", t);
            if (bitmap != null) {
                bitmap.recycle();
            }
            return null;
        }
    }
}
