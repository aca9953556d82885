/*
 * Declares camera lifecycle, saved-photo, error and preview-start callbacks, together with the
 * focus and zoom events it inherits from FocusListener and ZoomListener.
 */
package app.camera.callback;

import androidx.annotation.NonNull;

public interface CameraCallback extends FocusListener, ZoomListener {

    void onCameraStarted();

    void onCameraClosed();

    void onPhotoSaved(@NonNull String imagePath);

    void onError(int code, @NonNull String msg);

    void onStartPreview();

}
