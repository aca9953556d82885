/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. The map draws nothing; it keeps its state (camera, overlays, own
 * location) and calls its listeners as the SDK would. See README, "Stand-ins".
 */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * A bubble over a point, offset upwards by yOffset px; the listener hears clicks on it.
 */
public class InfoWindow {

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    final BitmapDescriptor bitmap;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;
    final View view;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
        this.view = null;
    }

    /**
     * An info window showing a view; its clicks are the view's own.
     */
    public InfoWindow(View view, LatLng position, int yOffset) {
        this.bitmap = null;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = null;
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public LatLng getPosition() {
        return position;
    }
}
