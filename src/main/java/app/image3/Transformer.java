package app.image3;

import androidx.annotation.NonNull;

import app.camera.ImageFrame;

/**
 * 图像数据转换器
 */
public interface Transformer {
    /**
     * Both arguments are non-null. paddingRect supplies the crop region through RectCropper.crop.
     */
    void transform(@NonNull ImageFrame image, @NonNull RectCropper paddingRect);
}
