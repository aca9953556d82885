/*
 * Reports an image saved at a path, or a failure given as a code and a message.
 */
package app.camera.callback;

import androidx.annotation.NonNull;

public interface ImageSaveListener {

    void onImageSaved(@NonNull String imagePath);

    //图片保存失败
    void onError(int code, @NonNull String msg);

}
