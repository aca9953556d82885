/*
 * Converts between screen points and LatLng, and reports the visible LatLngBounds, by delegating
 * to a Projection2. Each method returns null instead of failing when projectionImpl is null;
 * otherwise it returns the delegate's result unchanged.
 */
package com.wellaria.zenverex.map;

import app.map.overlay.Projection2;

import android.graphics.Point;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 投影工具类
 */
public class Projection {
    /**
     * Public and reassignable; setting it to null later makes every method return null.
     */
    public Projection2 projectionImpl;

    public Projection(Projection2 projectionImpl) {
        AppMethodBeat.i(418583700);
        this.projectionImpl = projectionImpl;
        AppMethodBeat.o(418583700);
    }

    /**
     * 将屏幕坐标系转成经纬度点坐标
     */
    public com.wellaria.zenverex.map.common.model.LatLng fromScreenLocation(Point location) {
        AppMethodBeat.i(4798921);
        if (projectionImpl == null) {
            AppMethodBeat.o(4798921);
            return null;
        } else {
            // The null check above covers only projectionImpl; location is passed on unchecked.
            com.wellaria.zenverex.map.common.model.LatLng fromScreen = projectionImpl.fromScreenLocation2(location);
            AppMethodBeat.o(4798921);
            return fromScreen;
        }
    }

    /**
     * 将经纬度点坐标转成屏幕坐标系
     */
    public Point toScreenLocation(com.wellaria.zenverex.map.common.model.LatLng latlng) {
        AppMethodBeat.i(4584234);
        if (projectionImpl == null) {
            AppMethodBeat.o(4584234);
            return null;
        } else {
            Point screen = projectionImpl.toScreenLocation2(latlng);
            AppMethodBeat.o(4584234);
            return screen;
        }
    }

    /**
     * 获取屏幕可视边界经纬度坐标
     */
    public com.wellaria.zenverex.map.common.model.LatLngBounds getMapBounds() {
        AppMethodBeat.i(1707003797);
        if (projectionImpl == null) {
            AppMethodBeat.o(1707003797);
            return null;
        } else {
            // The bounds are read again on every call; nothing is cached here.
            LatLngBounds bounds = projectionImpl.getVisibleBounds();
            AppMethodBeat.o(1707003797);
            return bounds;
        }
    }
}
