/*
 * Builds the map view delegate for a map provider. Three provider types are created by reflection
 * from a class name through a (Context, Bundle) constructor, while every other type falls to the
 * default branch, which constructs the Bmap delegates directly. isTexture picks the texture-view
 * variant only for MAP_TYPE_GD and the default branch; MAP_TYPE_GG and MAP_TYPE_HLL ignore it.
 */
package com.wellaria.zenverex.map.core;

import app.map.overlay.MapHost;

import map.sdk.MapLogger;
import map.sdk.AnalyticsManager;

import android.content.Context;
import android.os.Bundle;

import com.wellaria.zenverex.map.HMapManager;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.ReflectUtil;
import com.wellaria.zenverex.map.delegate.bmap.BmapTextureViewDelegate;
import com.wellaria.zenverex.map.delegate.bmap.BmapViewDelegate;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class MapViewFactory {

    public static MapHost createView(Context context, Bundle savedInstanceState, MapType mapType, boolean isTexture) {
        AppMethodBeat.i(679214049);
        String mapViewDelegateClassName;
        // A null mapType throws NullPointerException at this switch.
        switch (mapType) {
            case MAP_TYPE_GD:
                mapViewDelegateClassName = isTexture ? "com.wellaria.zenverex.map.delegate.amap.AmapTextureViewDelegate"
                        : "com.wellaria.zenverex.map.delegate.amap.AmapViewDelegate";
                break;

            case MAP_TYPE_GG:
                mapViewDelegateClassName = "com.wellaria.zenverex.map.delegate.gmap.GmapViewDelegate";
                break;

            case MAP_TYPE_HLL:
                // HMapManager is initialised with the context before its delegate is created.
                HMapManager.init(context);
                mapViewDelegateClassName = "com.wellaria.zenverex.map.delegate.hmap.HmapViewDelegate";
                break;

            default:
                if (isTexture) {
                    BmapTextureViewDelegate bmapTextureViewDelegate = new BmapTextureViewDelegate(context, savedInstanceState);
                    AppMethodBeat.o(679214049);
                    return bmapTextureViewDelegate;
                } else {
                    BmapViewDelegate bmapViewDelegate = new BmapViewDelegate(context, savedInstanceState);
                    AppMethodBeat.o(679214049);
                    return bmapViewDelegate;
                }
        }

        // Stays null if the reflective creation fails, so callers must handle a null return.
        MapHost mapViewDelegate = null;
        try {
            // The delegate class is loaded by name and built with (Context, Bundle)
            mapViewDelegate = (MapHost) ReflectUtil.on(mapViewDelegateClassName)
                    .create(context, savedInstanceState).get();
        } catch (Exception e) {
            // Any failure lands here, including a missing class or a ClassCastException from the
            // cast; the message is logged offline and reported under the same event name, then
            // null is returned.
            e.printStackTrace();
            String msg = e.getMessage();
            MapLogger.getInstance().logInfoOffline("hll_map_view_create_error", msg);
            HashMap<String, Object> params = new HashMap<>();
            params.put("msg", msg);
            AnalyticsManager.getInstance().reportSensorsData("hll_map_view_create_error", params);
        }
        AppMethodBeat.o(679214049);
        return mapViewDelegate;
    }

}
