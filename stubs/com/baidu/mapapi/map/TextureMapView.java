/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state and calls its listeners as the
 * SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

import android.content.Context;

/**
 * The map view that draws into a TextureView; drawing nothing, the stand-in is the plain MapView.
 */
public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }
}
