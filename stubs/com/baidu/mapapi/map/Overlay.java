/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state (camera, overlays, own
 * location) and calls its listeners as the SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

/**
 * Something on the map; remove takes it off.
 */
public abstract class Overlay {

    private static int nextId;

    BaiduMap map;
    final String id = "overlay_" + (++nextId);
    android.os.Bundle extraInfo;
    int zIndex;
    boolean visible = true;

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map = null;
        }
    }

    public boolean isRemoved() {
        return map == null;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getId() {
        return id;
    }

    public void setExtraInfo(android.os.Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public android.os.Bundle getExtraInfo() {
        return extraInfo;
    }
}
