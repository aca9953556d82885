package com.wellaria.zenverex.mb.utils;

import android.net.Uri;

import map.sdk.MapLogger;

import com.wellaria.zenverex.map.common.model.LatLng;

public class NaviLaunchUtils {
    private static String TAG = "NaviLaunchUtils";

    public static String jointBaiduUri(LatLng latLng, boolean isBicycle, boolean isGcj, String addressName) {
        StringBuilder sb = new StringBuilder();
        sb.append("baidumap://map/direction?");
        sb.append("destination=");
        sb.append("latlng:");
        sb.append(latLng.getLatitude());
        sb.append(",");
        sb.append(latLng.getLongitude());
        sb.append("|name:");
        // Only the name is URI-encoded. The coordinates go in as plain doubles, and the latlng,
        // comma and pipe separators stay literal.
        sb.append(Uri.encode(addressName));
        sb.append("&mode=");
        sb.append(isBicycle ? "riding" : "driving");
        sb.append("&src=YOUR_APP_SRC&coord_type=");
        // The flag only labels the coordinates; no conversion is done.
        sb.append(isGcj ? "gcj02" : "wgs84");
        String uri = sb.toString();
        MapLogger.getInstance().logInfoOffline(TAG,"startBaiduNavi() : " + uri);
        return uri;
    }
}
