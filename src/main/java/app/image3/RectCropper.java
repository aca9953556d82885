/*
 * Callback mapping a source frame rectangle to the region to keep.
 */
package app.image3;

import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * 数据产生后，可以通过回调给出裁剪区域
 */
public interface RectCropper {

    @NonNull
    Rect crop(@NonNull Rect src);
}
