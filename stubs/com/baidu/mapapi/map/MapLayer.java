/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state and calls its listeners as the
 * SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

/**
 * The layers of the map whose clicks can be turned off.
 */
public enum MapLayer {
    MAP_LAYER_OVERLAY,
    MAP_LAYER_LOCATION,
    MAP_LAYER_INDOOR_POI,
    MAP_LAYER_POI
}
