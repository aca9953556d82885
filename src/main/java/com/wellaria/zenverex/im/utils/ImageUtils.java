package com.wellaria.zenverex.im.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Bitmap helpers of the chat's widgets (BlurBgImageView).
 */
public final class ImageUtils {
    private ImageUtils() {
    }

    /**
     * A copy of src with its corners rounded by radius pixels; src is recycled when recycle is
     * true. Null for a null or recycled src.
     */
    public static Bitmap toRoundCorner(Bitmap src, float radius, boolean recycle) {
        if (src == null || src.isRecycled()) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        if (recycle && out != src) {
            src.recycle();
        }
        return out;
    }
}
