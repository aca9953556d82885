/*
 * Adds the marker at start, then runs itself on the handler every STEP_MILLIS. Each run moves the
 * marker by linear interpolation of latitude and longitude, reaching end after STEPS runs. start
 * must come before run, since run uses the marker that start adds.
 */
package com.wellaria.zenverex.utils;

import android.os.Handler;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

/**
 * A vehicle marker that drives on the map from a start to an end point in even steps, for the old
 * order page's "looking for a driver" view (RequestProcessUtil).
 */
public class MoveCar implements Runnable {

    /**
     * 100 steps of 100 ms each, so the whole trip takes about 10 seconds.
     */
    private static final int STEPS = 100;
    private static final long STEP_MILLIS = 100;

    private final LatLng start;
    private final LatLng end;
    private final int iconRes;
    private final BaiduMap baiduMap;
    private final Handler handler;
    private Marker marker;
    private int step;

    public MoveCar(LatLng start, LatLng end, int iconRes, BaiduMap baiduMap, Handler handler) {
        this.start = start;
        this.end = end;
        this.iconRes = iconRes;
        this.baiduMap = baiduMap;
        this.handler = handler;
    }

    public void start() {
        marker = (Marker) baiduMap.addOverlay(new MarkerOptions().position(start)
                .icon(BitmapDescriptorFactory.fromResource(iconRes)));
        handler.postDelayed(this, STEP_MILLIS);
    }

    @Override
    public void run() {
        step++;
        // f goes 0.01, 0.02, … up to 1.0; for example, latitude 30.0 to 31.0 at step 50 gives
        // 30.5.
        double f = (double) step / STEPS;
        marker.setPosition(new LatLng(start.latitude + (end.latitude - start.latitude) * f,
                start.longitude + (end.longitude - start.longitude) * f));
        // Step 100 places the marker exactly at end and posts nothing more.
        if (step < STEPS) {
            handler.postDelayed(this, STEP_MILLIS);
        }
    }
}
