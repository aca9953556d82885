/*
 * Immutable map tile record: a zoom level, x and y tile coordinates, a size and a visibility flag,
 * each set once in the constructor and read through its getter.
 */
package app.map.model;

/**
 * 地图瓦片信息：级别 + 坐标 + 大小 + 可见性。
 */
public class TileInfo {
    /**
     * Stored as a byte, so only levels from -128 to 127 fit, and the caller must narrow an int
     * level before constructing.
     */
    public final byte level;
    public final int x;
    public final int y;
    public final int size;
    public final boolean visible;


    public TileInfo(byte level, int x, int y, int size, boolean visible) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.size = size;
        this.visible = visible;
    }

    public int getSize() {
        return size;
    }

    public int getY() {
        return y;
    }

    public int getX() {
        return x;
    }

    public byte getLevel() {
        return level;
    }

    public boolean isVisible() {
        return visible;
    }
}
