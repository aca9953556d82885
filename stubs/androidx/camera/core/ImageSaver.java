// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// writes a captured JPEG frame to the file of its output options, then reports the result on the
// caller's executor.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

/**
 * Copies the first plane's whole buffer to the options' file, reports on the caller's executor and
 * closes the frame in every case.
 */
final class ImageSaver implements Runnable {
    enum SaveError {
        FILE_IO_FAILED,
        ENCODE_FAILED
    }

    interface OnImageSavedCallback {
        void onImageSaved(ImageCapture.OutputFileResults outputFileResults);

        void onError(SaveError saveError, String message, Throwable cause);
    }

    private final ImageProxy image;
    private final ImageCapture.OutputFileOptions outputFileOptions;
    private final Executor userCallbackExecutor;
    private final OnImageSavedCallback callback;

    /**
     * Unlike CameraX, which uses them when saving, this stub drops orientation, jpegQuality and
     * sequentialIoExecutor.
     */
    ImageSaver(ImageProxy image, ImageCapture.OutputFileOptions outputFileOptions, int orientation,
               int jpegQuality, Executor userCallbackExecutor, Executor sequentialIoExecutor,
               OnImageSavedCallback callback) {
        this.image = image;
        this.outputFileOptions = outputFileOptions;
        this.userCallbackExecutor = userCallbackExecutor;
        this.callback = callback;
    }

    @Override
    public void run() {
        final File file = outputFileOptions.getFile();
        try {
            if (image.getFormat() != ImageFormat.JPEG) {
                report(null, SaveError.ENCODE_FAILED, "not a JPEG frame: " + image.getFormat(), null);
                return;
            }
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] data = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(data);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            report(Uri.fromFile(file), null, null, null);
        } catch (IOException e) {
            report(null, SaveError.FILE_IO_FAILED, "failed to write " + file, e);
        } finally {
            image.close();
        }
    }

    private void report(Uri saved, SaveError error, String message, Throwable cause) {
        userCallbackExecutor.execute(() -> {
            if (error == null) {
                callback.onImageSaved(new ImageCapture.OutputFileResults(saved));
            } else {
                callback.onError(error, message, cause);
            }
        });
    }
}
