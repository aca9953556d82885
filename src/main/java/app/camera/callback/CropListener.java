/*
 * Receives a crop result as either a file path or a Bitmap, through two overloads.
 */
package app.camera.callback;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface CropListener {

    void onImageCropped(@NonNull String fullPath);

    void onImageCropped(@NonNull Bitmap bitmap);

}
