/*
 * Builds property maps for analytics events about an info page and a map gesture summary, and
 * sends them through the AnalyticsManager singleton. The two info page methods report the same POI
 * fields under different event names, and only when a query is present. The gesture report is
 * built by fillMapParams. It mixes app configuration with the counters, entry time and map camera
 * inherited from CameraZoomTracker, so its values depend on what that parent has recorded.
 */
package com.wellaria.zenverex.liteselectpoi.edapp;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.utils.CameraZoomTracker;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * InfoPage 埋点统计
 */
public class InfoPageTracker extends CameraZoomTracker {

    /**
     * The map is handed to CameraZoomTracker, and fillMapParams later reads its camera zoom
     * through the inherited mHllMap.
     */
    public InfoPageTracker(HLLMap mapView) {
        super(mapView);
    }

    /**
     * 信息页导航点击统计，query 为空时不上报
     * */
    public void trackNavigationClick(String query, String poiName,String poiAddress, LatLng poiLocation, String city, String area) {
        AppMethodBeat.i(4786701);
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_id", "infopage");
        // With a null or empty query the map is built but dropped, and no event is sent. When a
        // query is present, a null poiLocation leaves out both coordinate keys, but
        // poi_location_source is still set to gcj02. The area argument is stored under the key
        // district.
        if(!TextUtils.isEmpty(query)) {
            properties.put("query", query);
            properties.put("poi_name", poiName);
            properties.put("poi_address", poiAddress);
            if(poiLocation != null) {
                properties.put("poi_location_lat", poiLocation.getLatitude());
                properties.put("poi_location_lon", poiLocation.getLongitude());
            }
            properties.put("poi_location_source", "gcj02");
            properties.put("city", city);
            properties.put("district", area);

            AnalyticsManager.getInstance().reportSensorsData("infopage_navigation_click", properties);
        }
        AppMethodBeat.o(4786701);
    }

    /**
     * 手势操作统计
     * */
    public void trackGestureRecord(MapType mapType){
        AppMethodBeat.i(2011112294);
        HashMap<String,Object> properties =new HashMap<>();
        // The map is filled before reporting, so every gesture event carries the source, user key,
        // stay time, gesture counts and scale level.
        fillMapParams(properties, mapType);
        AnalyticsManager.getInstance().reportSensorsData("track_event_gesture_record", properties);
        AppMethodBeat.o(2011112294);
    }

    public void trackInfoPageShow(String query, String poiName,String poiAddress, LatLng poiLocation, String city, String area) {
        AppMethodBeat.i(4852772);
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_id", "infopage");
        // The same rules as trackNavigationClick apply: nothing is reported for an empty query,
        // and a null location leaves out only the lat and lon keys.
        if(!TextUtils.isEmpty(query)) {
            properties.put("query", query);
            properties.put("poi_name", poiName);
            properties.put("poi_address", poiAddress);
            if(poiLocation != null) {
                properties.put("poi_location_lat", poiLocation.getLatitude());
                properties.put("poi_location_lon", poiLocation.getLongitude());
            }
            properties.put("poi_location_source", "gcj02");
            properties.put("city", city);
            properties.put("district", area);

            AnalyticsManager.getInstance().reportSensorsData("infopage_show", properties);
        }
        AppMethodBeat.o(4852772);
    }

    //填充手势操作统计参数
    public final void fillMapParams(Map<String, Object> mapParams, MapType mapType) {
        AppMethodBeat.i(4364225);
        // MAP_TYPE_HLL maps to zenverex; any other value, null included, maps to baidu.
        mapParams.put("map_source",mapType == MapType.MAP_TYPE_HLL?"zenverex":"baidu");
        IBaseDelegate iBaseDelegate = ApiConfig.getInstance().getDelegate();
        int appSource = ApiConfig.getInstance().getAppSource();
        String userIdKey = "user_fid";
        if(iBaseDelegate != null){
            // App source 4 or 11 switches the key from user_fid to driver_fid. Without a delegate
            // the same key gets an empty string instead of the fid.
            if (appSource == 4 || appSource == 11) {
                userIdKey = "driver_fid";
            }
            mapParams.put(userIdKey,iBaseDelegate.getFid());
        }else{
            if (appSource == 4 || appSource == 11) {
                userIdKey = "driver_fid";
            }
            mapParams.put(userIdKey,"");
        }
        // Whole seconds since the inherited enterTime, truncated by integer division, so 2,500 ms
        // gives "2".
        mapParams.put("stay_time",String.valueOf((System.currentTimeMillis() - enterTime) / 1000));
        mapParams.put("channel","导航终点选址");
        // The three gesture counters are read from the inherited mCount under fixed keys and
        // stored as strings.
        mapParams.put("drag_count",String.valueOf(mCount.get(160)));
        mapParams.put("zoom_out_count",String.valueOf(mCount.get(162)));
        mapParams.put("zoom_in_count",String.valueOf(mCount.get(161)));
        // Without a map or a camera position, the scale level falls back to "0".
        if (mHllMap != null && mHllMap.getCameraPosition() != null) {
            mapParams.put("scale_level",String.valueOf(mHllMap.getCameraPosition().getZoom()));
        } else {
            mapParams.put("scale_level",String.valueOf(0));
        }
        AppMethodBeat.o(4364225);
    }
}
