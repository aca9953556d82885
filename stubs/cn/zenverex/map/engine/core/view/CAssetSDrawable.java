/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.core.view;

import android.content.res.Resources;

/** An image that the engine reads from a drawable resource of the app, in the given theme. */
public class CAssetSDrawable extends CAssetSource {
    private final int resId;
    private final int density;
    private final Resources.Theme theme;

    private CAssetSDrawable(int resId, int density, Resources.Theme theme) {
        this.resId = resId;
        this.density = density;
        this.theme = theme;
    }

    public static CAssetSDrawable create(int resId, int density, Resources.Theme theme) {
        return resId == 0 ? null : new CAssetSDrawable(resId, density, theme);
    }
}
