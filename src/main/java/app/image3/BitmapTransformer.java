/*
 * Callback that receives a frame as a Bitmap plus the cropper to apply.
 */
package app.image3;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Bitmap 主动加工回调，数据以 Bitmap 类型回调。裁剪则根据给出的`RectCropper`进行
 */
public interface BitmapTransformer {
    void transform(Bitmap image, @NonNull RectCropper paddingRect);
}
