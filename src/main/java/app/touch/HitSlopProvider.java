/*
 * Single-method contract whose Rect result is marked @Nullable, so callers must check for null.
 */
package app.touch;

import android.graphics.Rect;

import androidx.annotation.Nullable;

public interface HitSlopProvider {
    /**
     * 获取外扩的点击区域
     *
     * @return 点击区域
     */
    @Nullable
    Rect getHitSlopRect();
}
