/*
 * Maps the engine's numeric pixel-format codes to Android bitmap configurations to allocate
 * bitmaps of a requested size, and recycles bitmaps without letting a failure escape. create and
 * recycle are independent static helpers with no shared state.
 */
package cn.zenverex.map.engine.base.common.JNI;

import android.graphics.Bitmap;

public class HLLMEBitmap {

    public final static int FORMAT_A8       = 0x0101;
    public final static int FORMAT_RGB565   = 0x0202;
    public final static int FORMAT_RGBA8888 = 0x0406;
    public final static int FORMAT_RGB888   = 0x0305;
    public final static int FORMAT_RGBA4444 = 0x0203;
    public final static int FORMAT_RGBA5551 = 0x0204;

    public static Bitmap create(int width, int height, int pixelFormat) {
        // A zero or negative dimension yields null before any allocation is attempted.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = null;
        // A code that matches none of the six constants leaves bitmap null, so the caller gets
        // null just as for a bad size.
        switch (pixelFormat) {
            case FORMAT_A8:
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
                break;
            case FORMAT_RGB565:
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                break;
            case FORMAT_RGBA8888:
            case FORMAT_RGB888:
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                break;
            case FORMAT_RGBA4444:
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
                break;
            case FORMAT_RGBA5551:
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                break;
        }
        return bitmap;
    }

    public static void recycle(Bitmap bitmap) {
        // Skipping null and already recycled bitmaps lets callers call this more than once on the
        // same bitmap.
        if (bitmap != null && !bitmap.isRecycled()) {
            try {
                bitmap.recycle();
            } catch (Exception ignored) {

            }
        }
    }
}
