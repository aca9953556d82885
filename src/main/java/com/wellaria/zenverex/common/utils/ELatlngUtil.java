/*
 * Returns the last known device location as a "longitude,latitude" string in WGS84, cached under a
 * fixed key for 60 seconds through HllPrivacyCacheUtil.
 */
package com.wellaria.zenverex.common.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import com.wellaria.zenverex.common.asm.HllPrivacyCacheUtil;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;

import kotlin.jvm.functions.Function0;

public class ELatlngUtil {
    /**
     * 获取最后一次定位的 WGS84 坐标，格式为 "经度,纬度"，缓存60秒；无有效定位时返回 "0,0"
     *
     * @return
     */
    public static String getLastLocationStr() {
        return (String) HllPrivacyCacheUtil.getString("LAST_LOCATION_LIMIT", 60000L, new Function0() {
            @SuppressLint("MissingPermission")
            @Override
            public Object invoke() {
                Log.i("LatlngUtils", "进入了getLastLocationStr的invoke()方法");
                String latLng = "0,0";
                // The location is fetched in GCJ02 and converted to WGS84 before it is formatted.
                HLLLocation hllLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
                if (hllLocation != null) {
                    LatLng latlng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.WGS84, new LatLng(hllLocation.getLatitude(), hllLocation.getLongitude()));
                    // Only positive latitude and longitude are accepted. Points in the southern or
                    // western hemispheres, or a failed conversion, fall back to "0,0".
                    if (latlng != null && latlng.getLatitude() > 0 && latlng.getLongitude() > 0)
                        latLng = latlng.getLongitude() + "," + latlng.getLatitude();
                }
                return latLng;
            }
        });
    }
}
