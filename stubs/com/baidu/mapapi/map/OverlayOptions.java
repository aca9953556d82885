/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state (camera, overlays, own
 * location) and calls its listeners as the SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

/**
 * Options of something to put on the map; BaiduMap.addOverlay makes the overlay from them.
 */
public abstract class OverlayOptions {

    abstract Overlay createOverlay();
}
