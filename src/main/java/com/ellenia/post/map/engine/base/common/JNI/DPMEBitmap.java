/*
 * Creates empty Android bitmaps for numeric pixel-format codes, and recycles bitmaps without
 * letting errors escape.
 */
package com.ellenia.post.map.engine.base.common.JNI;

import android.graphics.Bitmap;

public class DPMEBitmap
{
    public static final int FORMAT_A8 = 257;
    public static final int FORMAT_RGBA8888 = 1030;
    public static final int FORMAT_RGB888 = 773;
    public static final int FORMAT_RGB565 = 514;
    public static final int FORMAT_RGBA4444 = 515;
    public static final int FORMAT_RGBA5551 = 516;

    /**
     * Returns null for a non-positive width or height, or for a format code not matched below.
     */
    public static Bitmap create(int width, int height, int format)
    {
        if (width <= 0 || height <= 0)
        {
            return null;
        }

        Bitmap bitmap = null;
        switch (format)
        {
            case FORMAT_A8:
            {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            } break;
            // RGB888 has no matching Bitmap.Config and is stored as ARGB_8888 with an unused alpha
            // channel.
            case FORMAT_RGB888:
            case FORMAT_RGBA8888:
            {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } break;
            case FORMAT_RGB565:
            {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            } break;
            case FORMAT_RGBA4444:
            {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
            } break;
            case FORMAT_RGBA5551:
            {
                // RGBA5551 likewise falls back to ARGB_8888.
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            } break;
        }

        return bitmap;
    }

    /**
     * Null and already-recycled bitmaps are skipped, and any exception from recycle is swallowed.
     */
    public static void recycle(Bitmap b)
    {
        if (b != null && !b.isRecycled())
        {
            try
            {
                b.recycle();
            } catch (Exception e) {}
        }
    }
}
