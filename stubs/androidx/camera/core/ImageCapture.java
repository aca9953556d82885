// Stand-in for CameraX (androidx.camera, not served by the registries here; the camera is a device):
// the still-capture use case. The camera of this stand-in delivers no frames, so a capture is
// answered through its callback with an error: ERROR_CAPTURE_FAILED once bound,
// ERROR_INVALID_CAMERA before.
package androidx.camera.core;

import android.net.Uri;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * The builder copies its options bundle and keeps the rotation, capture mode and flash mode that
 * the built use case then holds. The bound flag inherited from UseCase, which a camera provider
 * sets, is all that takePicture consults before it posts onError on the caller's executor. Unlike
 * CameraX, this stub has no takePicture overload that saves to OutputFileOptions, so
 * OutputFileOptions, Metadata and OnImageSavedCallback only carry data here.
 */
public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;
    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_INVALID_CAMERA = 4;

    private final int captureMode;
    private final int flashMode;

    ImageCapture(Config config, int targetRotation, int captureMode, int flashMode) {
        super(config, targetRotation);
        this.captureMode = captureMode;
        this.flashMode = flashMode;
    }

    public UseCaseConfig<ImageCapture> getCurrentConfig() {
        return new ImageCaptureConfig(getConfig());
    }

    public int getFlashMode() {
        return flashMode;
    }

    /** The JPEG quality of a saved picture: lower when latency counts more than quality. */
    public int getJpegQuality() {
        return captureMode == CAPTURE_MODE_MINIMIZE_LATENCY ? 95 : 100;
    }

    public void takePicture(Executor executor, OnImageCapturedCallback callback) {
        final ImageCaptureException error = isBound()
                ? new ImageCaptureException(ERROR_CAPTURE_FAILED, "The camera delivers no frames", null)
                : new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a camera", null);
        executor.execute(() -> callback.onError(error));
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        private final File file;
        private final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public File getFile() {
            return file;
        }

        public Metadata getMetadata() {
            return metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    public static final class Builder {
        private final MutableOptionsBundle config = MutableOptionsBundle.create();
        private int targetRotation = Surface.ROTATION_0;
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;
        private int flashMode = FLASH_MODE_OFF;

        public MutableOptionsBundle getMutableConfig() {
            return config;
        }

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        /** The camera of this stand-in has no resolutions to choose from. */
        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public Builder setFlashMode(int flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public Builder setSessionOptionUnpacker(SessionConfig.OptionUnpacker unpacker) {
            config.insertOption(SessionConfig.OPTION_SESSION_CONFIG_UNPACKER, unpacker);
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(MutableOptionsBundle.from(config), targetRotation, captureMode, flashMode);
        }
    }
}
