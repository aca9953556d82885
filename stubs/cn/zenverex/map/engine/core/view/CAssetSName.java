/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.core.view;

/** An image that the engine finds by its asset name. */
public class CAssetSName extends CAssetSource {
    private final String name;
    private final String bundle;

    private CAssetSName(String name, String bundle) {
        this.name = name;
        this.bundle = bundle;
    }

    public static CAssetSName create(String name, String bundle) {
        return name == null ? null : new CAssetSName(name, bundle);
    }
}
