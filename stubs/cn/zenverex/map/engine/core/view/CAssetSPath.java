/* Stand-in for the map engine's native type (the engine is native code and is not rebuilt): it keeps its values in Java; nothing is drawn. */
package cn.zenverex.map.engine.core.view;

/** An image that the engine reads from a file path. */
public class CAssetSPath extends CAssetSource {
    private final String path;

    private CAssetSPath(String path) {
        this.path = path;
    }

    public static CAssetSPath create(String path) {
        return path == null ? null : new CAssetSPath(path);
    }
}
