/*
 * Transformation gated by an FpsController: available() asks the controller, and transform()
 * converts the frame to a Bitmap and forwards it with the cropper.
 */
package app.image3;

import androidx.annotation.NonNull;

import app.camera.ImageFrame;

public final class FpsLimitTransformation implements AvailableTransformation {

    public final FpsController fpsController;
    public final BitmapTransformer bitmapTransformer;

    public FpsLimitTransformation(float fps, BitmapTransformer bitmapTransformer) {
        this.fpsController = new FpsController(fps);
        this.bitmapTransformer = bitmapTransformer;
    }

    @Override
    public void transform(@NonNull ImageFrame image, @NonNull RectCropper paddingRect) {
        if (this.bitmapTransformer != null) {
            bitmapTransformer.transform(image.toBitmap(), paddingRect);
        }
    }

    @Override
    public boolean available() {
        // An admitted call moves the controller's clock, so a second check for the same frame is
        // usually rejected.
        return this.fpsController.allow();
    }

}
