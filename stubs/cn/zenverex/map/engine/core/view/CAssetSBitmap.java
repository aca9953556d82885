/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.core.view;

import android.graphics.Bitmap;

/** An image that the engine reads from a bitmap. */
public class CAssetSBitmap extends CAssetSource {
    private final Bitmap bitmap;

    private CAssetSBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static CAssetSBitmap create(Bitmap bitmap) {
        return bitmap == null ? null : new CAssetSBitmap(bitmap);
    }
}
