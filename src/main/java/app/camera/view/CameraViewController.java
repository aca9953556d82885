/*
 * Declares how a camera view is driven. Setters supply the preview and crop rectangles, preview
 * size, display rotation and an image stream. takePicture, clearState and release act on the view,
 * while the getters report the image path, quality and EXIF orientation, and notifyError reports
 * failures.
 */
package app.camera.view;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.io.InputStream;

public interface CameraViewController {

    void setPreviewRect(@NonNull Rect previewRect);

    void setCropRect(@NonNull Rect cropRect);

    void setPreviewSize(int previewWidth, int previewHeight);

    void setDisplayRotation(int displayRotation);

    void setImageStream(@NonNull InputStream imageStream);

    void takePicture();

    void clearState();

    void release();

    String getImagePath();

    int getQuality();

    /** The EXIF orientation (ExifInterface.ORIENTATION_*) of the image stream last set. */
    int getExifOrientation();

    void notifyError(int code, @NonNull String message);
}
