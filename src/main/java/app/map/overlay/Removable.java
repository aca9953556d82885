package app.map.overlay;

/**
 * 覆盖物生命周期：remove 自身。
 */
public interface Removable {
    /**
     * Removes this overlay from its map; the only lifecycle operation declared.
     */
    void remove();
}
