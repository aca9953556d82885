/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state and calls its listeners as the
 * SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

/**
 * A custom map style: the id of a style kept on Baidu's server, or a local style file.
 */
public final class MapCustomStyleOptions {

    String customStyleId;
    String localCustomStylePath;

    public MapCustomStyleOptions customStyleId(String customStyleId) {
        this.customStyleId = customStyleId;
        return this;
    }

    public MapCustomStyleOptions localCustomStylePath(String localCustomStylePath) {
        this.localCustomStylePath = localCustomStylePath;
        return this;
    }
}
