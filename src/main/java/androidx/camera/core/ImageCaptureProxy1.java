/*
 * Wraps an ImageCapture use case so that each still capture reports its lens focus distance and
 * hands the JPEG bytes to a CameraViewController before the image is saved. The constructor
 * registers a single-capture callback through SessionOptionUnpacker1, builds the use case, and
 * resolves an I/O executor plus a serial wrapper of it. takePicture requests an in-memory image
 * delivered on the main thread. On the I/O executor it then feeds the JPEG to the controller and
 * runs an ImageSaver, which writes the output and reports through the caller's
 * OnImageSavedCallback.
 */
package androidx.camera.core;

import android.annotation.SuppressLint;
import android.graphics.ImageFormat;
import android.hardware.camera2.CaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.internal.Camera2CameraCaptureResult;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.core.util.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import app.camera.view.CameraViewController;

import app.graphics.Logger2;

public class ImageCaptureProxy1 {
    private static final String TAG = "ImageCaptureProxy1";
    private final ImageCapture imageCapture;
    private final Executor mIoExecutor;
    /**
     * Runs submitted tasks one at a time, in order, on mIoExecutor, and is shared by every
     * ImageSaver this object creates.
     */
    private final Executor mSequentialIoExecutor;
    private final CameraViewController exifInfoListener;

    @SuppressLint("RestrictedApi")
    public ImageCaptureProxy1(@NonNull ImageCapture.Builder builder, CameraViewController exifInfoListener) {
        this.exifInfoListener = exifInfoListener;
        builder.getMutableConfig().insertOption(
                SessionOptionUnpacker1.CUSTOM_SESSION_CAPTURE_CALLBACK_OPTION,
                new CameraCaptureCallback() {
                    @Override
                    public void onCaptureCompleted(@NonNull CameraCaptureResult cameraCaptureResult) {
                        super.onCaptureCompleted(cameraCaptureResult);
                        // Only camera2 results expose the raw CaptureResult, so results from other
                        // implementations are ignored and nothing is reported.
                        if (!(cameraCaptureResult instanceof Camera2CameraCaptureResult)) {
                            return;
                        }
                        Camera2CameraCaptureResult result = (Camera2CameraCaptureResult)cameraCaptureResult;
                        CaptureResult captureResult = result.getCaptureResult();
                        Logger2.debug(TAG, "focus range:" + captureResult.get(CaptureResult.LENS_FOCUS_RANGE));
                        Logger2.debug(TAG, "focus length:" + captureResult.get(CaptureResult.LENS_FOCUS_DISTANCE));
                        // The focus values are logged even when no controller is attached.
                        if (exifInfoListener == null) {
                            return;
                        }
                        // The distance is sent as text under the fixed code 1796, or as "-1" when
                        // the result lacks the key; for example, 2.5f is sent as "2.5". Camera2
                        // reports this key in diopters.
                        Float focusDistance = captureResult.get(CaptureResult.LENS_FOCUS_DISTANCE);
                        if (focusDistance != null) {
                            exifInfoListener.notifyError(1796, String.valueOf(focusDistance));
                        } else {
                            exifInfoListener.notifyError(1796, "-1");
                        }
                    }
                    @Override
                    public void onCaptureCancelled() {
                        super.onCaptureCancelled();
                    }

                    @Override
                    public void onCaptureFailed(@NonNull CameraCaptureFailure failure) {
                        super.onCaptureFailed(failure);
                    }
                });
        // Must be set before build so that the stored callback is attached to single capture
        // requests.
        builder.setSessionOptionUnpacker(SessionOptionUnpacker1.INSTANCE);
        imageCapture = builder.build();
        // Takes the I/O executor from the built config and falls back to the shared CameraX I/O
        // executor; checkNotNull throws if the result is still null.
        mIoExecutor = Preconditions.checkNotNull(
                ((ImageCaptureConfig) imageCapture.getCurrentConfig())
                        .getIoExecutor(CameraXExecutors.ioExecutor()));
        mSequentialIoExecutor = CameraXExecutors.newSequentialExecutor(mIoExecutor);
    }
    
    @SuppressLint("RestrictedApi")
    private void cacheExifInfo(@NonNull ImageProxy imageProxy) {
        if (exifInfoListener == null) return;
        if (imageProxy.getFormat() == ImageFormat.JPEG) {
            // 1. 获取Plane0, 即实际图像数据
            ImageProxy.PlaneProxy plane = imageProxy.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            // The array spans the buffer's whole capacity, and rewind resets the position to 0 so
            // the copy starts at the first byte whatever was read before.
            byte[] jpegData = new byte[buffer.capacity()];
            buffer.rewind();
            buffer.get(jpegData);
            // The stream is closed as soon as setImageStream returns, so the controller must read
            // it within that call. An IOException is logged and does not stop the save.
            try (ByteArrayInputStream in = new ByteArrayInputStream(jpegData)) {
                exifInfoListener.setImageStream(in);
            } catch (IOException e) {
                Logger2.error(TAG, e);
            }
        } else {
            Logger2.warn(TAG, "not jpeg, no exif");
        }
    }

    /**
     * Captures one image into memory and saves it as outputFileOptions describe. Capture errors go
     * straight to imageSavedCallback, while save errors are first converted from ImageSaver's
     * error type.
     */
    @SuppressLint("RestrictedApi")
    public void takePicture(@NonNull ImageCapture.OutputFileOptions outputFileOptions,
                            @NonNull final Executor executor,
                            @NonNull final ImageCapture.OnImageSavedCallback imageSavedCallback) {
        final ImageSaver.OnImageSavedCallback imageSavedCallbackWrapper =
            new ImageSaver.OnImageSavedCallback() {
                @Override
                public void onError(@NonNull ImageSaver.SaveError error, @NonNull String message,
                        @Nullable Throwable cause) {
                    // FILE_IO_FAILED maps to ERROR_FILE_IO, and every other save error becomes
                    // ERROR_UNKNOWN; the message and cause are kept.
                    imageSavedCallback.onError(
                        new ImageCaptureException(
                            (error == ImageSaver.SaveError.FILE_IO_FAILED) ? ImageCapture.ERROR_FILE_IO :
                                ImageCapture.ERROR_UNKNOWN, message, cause));
                }
                @Override
                public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                    imageSavedCallback.onImageSaved(outputFileResults);
                }
            };
        // The quality is read once when the request is made and captured for the saver, so a later
        // change does not affect this capture.
        final int outputJpegQuality = imageCapture.getJpegQuality();
        ImageCapture.OnImageCapturedCallback capturedCallback =
                new ImageCapture.OnImageCapturedCallback() {
                    @Override
                    public void onCaptureSuccess(@NonNull ImageProxy image) {
                        // Moves the work off the main thread, where the captured image arrives,
                        // onto the I/O executor.
                        mIoExecutor.execute(
                            () -> {
                                // Runs before the saver so the controller sees the JPEG before the
                                // file is written; both steps run in the same task, one after the
                                // other.
                                cacheExifInfo(image);
                                ImageSaver imageSaver = new ImageSaver(image,
                                        outputFileOptions, image.getImageInfo().getRotationDegrees(),
                                        outputJpegQuality, executor, mSequentialIoExecutor,
                                        imageSavedCallbackWrapper);
                                // run() is called directly, so the save happens on the I/O thread
                                // already in use rather than being posted again.
                                imageSaver.run();
                            });
                    }
                    @Override
                    public void onError(@NonNull final ImageCaptureException exception) {
                        imageSavedCallback.onError(exception);
                    }
                };
        imageCapture.takePicture(CameraXExecutors.mainThreadExecutor(), capturedCallback);
    }

    public ImageCapture getImageCapture() {
        return imageCapture;
    }
}
