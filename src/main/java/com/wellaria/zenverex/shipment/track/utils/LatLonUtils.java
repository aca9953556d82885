/*
 * Coordinate helpers: validity checks, direction and slope between two points, a longitude-first
 * text form, a random point near a centre, and a bounding-box test. The methods are static and
 * stand alone, except that getAngle relies on getSlope's marker value and getRandomLocation checks
 * both its input and its result with isValid. The shared Random is made once when the class loads.
 */
package com.wellaria.zenverex.shipment.track.utils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Locale;
import java.util.Random;

/**
 * 坐标工具类
 */
public class LatLonUtils {

    /**
     * Used only by getRandomLocation.
     */
    private static Random mRandom;

    static {
        AppMethodBeat.i(4817257);
        mRandom = new Random();
        AppMethodBeat.o(4817257);
    }

    /**
     * 判断坐标是否有效
     */
    public static boolean isValid(LatLng latLng) {
        // Rejects null and any point whose latitude or longitude is zero or negative, so only
        // points with both values positive pass; the overload below applies the same rules to
        // LatLon's getLat and getLon.
        AppMethodBeat.i(4562383);
        if (latLng == null) {
            AppMethodBeat.o(4562383);
            return false;
        }
        if (latLng.getLatitude() <= 0 || latLng.getLongitude() <= 0) {
            AppMethodBeat.o(4562383);
            return false;
        }

        if (Math.abs(latLng.getLatitude()) < 1e-6 && Math.abs(latLng.getLongitude()) < 1e-6) {
            AppMethodBeat.o(4562383);
            return false;
        }
        AppMethodBeat.o(4562383);
        return true;
    }

    public static boolean isValid(LatLon latLng) {
        AppMethodBeat.i(1671057);
        if (latLng == null) {
            AppMethodBeat.o(1671057);
            return false;
        }
        if (latLng.getLat() <= 0 || latLng.getLon() <= 0) {
            AppMethodBeat.o(1671057);
            return false;
        }

        if (Math.abs(latLng.getLat()) < 1e-6 && Math.abs(latLng.getLon()) < 1e-6) {
            AppMethodBeat.o(1671057);
            return false;
        }
        AppMethodBeat.o(1671057);
        return true;
    }

    /**
     * 校验经纬度，合法时返回true
     */
    public static boolean checkLonLatInvalid(LatLng latLng) {
        // Returns true when the point is usable: each magnitude must be above 1e-6 and within 90
        // for latitude and 180 for longitude. Unlike isValid, negative values pass, so latitude
        // -33.9, longitude 151.2 is true here but false there.
        AppMethodBeat.i(2103582262);
        if (latLng == null) {
            AppMethodBeat.o(2103582262);
            return false;
        }
        if (Math.abs(latLng.getLatitude()) <= 1e-6 || Math.abs(latLng.getLongitude()) <= 1e-6) {
            AppMethodBeat.o(2103582262);
            return false;
        }
        if (Math.abs(latLng.getLatitude()) > 90 || Math.abs(latLng.getLongitude()) > 180) {
            AppMethodBeat.o(2103582262);
            return false;
        }
        AppMethodBeat.o(2103582262);
        return true;
    }

    /**
     * 获取从点1指向点2的角度
     */
    public static double getAngle(LatLng latLng1, LatLng latLng2) {
        // Returns degrees with north 0, east -90, west 90 and south 180. Example: from (0,0) to
        // latitude 1, longitude 1 the slope is 1, atan gives 45, and minus 90 gives -45. Towards
        // latitude -1, longitude -1 the slope is also 1, but the drop in latitude adds 180, giving
        // 135. Null input gives 0.
        AppMethodBeat.i(4454026);
        if (latLng1 == null || latLng2 == null) {
            AppMethodBeat.o(4454026);
            return 0;
        }
        double slope = getSlope(latLng1, latLng2);
        // Equal longitudes give getSlope's marker and are treated as due north or due south; two
        // equal points fall to 180.
        if (slope == Double.MAX_VALUE) {
            AppMethodBeat.o(4454026);
            return (latLng2.getLatitude() > latLng1.getLatitude()) ? 0 : 180;
        }

        if (slope == 0f) {
            AppMethodBeat.o(4454026);
            return (latLng2.getLongitude() > latLng1.getLongitude()) ? -90 : 90;
        }

        float delta = 0;
        // atan only spans -90 to 90, so moving south with a positive slope, or north with a
        // negative one, adds 180 to reach the other half; northwest works out to 180 - 45 - 90 =
        // 45.
        if ((latLng2.getLatitude() - latLng1.getLatitude()) * slope < 0) {
            delta = 180;
        }

        double res = delta + Math.atan(slope) / Math.PI * 180;
        res -= 90;
        AppMethodBeat.o(4454026);
        return res;
    }

    /**
     * 根据经纬度获取一个字符串
     */
    public static String getLonLatStr(LatLng latLng) {
        AppMethodBeat.i(4823381);
        if (latLng == null) {
            AppMethodBeat.o(4823381);
            return "";
        }
        try {
            // Longitude first, six decimals, and Locale.US so the decimal mark is a dot: latitude
            // 31.2, longitude 121.5 gives "121.500000,31.200000".
            String result = String.format(Locale.US, "%.6f,%.6f", latLng.getLongitude(), latLng.getLatitude());
            AppMethodBeat.o(4823381);
            return result;
        } catch (Exception e) {
            //忽略异常
        }
        AppMethodBeat.o(4823381);
        return "";
    }

    /**
     * 获取一个随机点
     *
     * @param center 中心点
     * @param radius 距离（米）
     */
    public static LatLng getRandomLocation(LatLng center, double radius) {
        AppMethodBeat.i(866651081);
        if (!isValid(center)) {
            AppMethodBeat.o(866651081);
            return null;
        }
        try {
            double latitude;
            double longitude;
            LatLng latLng;
            // A whole-degree direction from 0 to 359. Dividing metres by 111000 turns the radius
            // into degrees, so 555 m becomes 0.005, and that offset is used on both axes.
            double angle = mRandom.nextInt(360);
            double radianAngle = radius / 111000.0;
            latitude = center.getLatitude() + radianAngle * Math.sin(Math.PI * angle / 180.0);
            longitude = center.getLongitude() + radianAngle * Math.cos(Math.PI * angle / 180.0);
            latLng = new LatLng(latitude, longitude);
            // The moved point is checked again, so a result that isValid rejects gives null.
            if (LatLonUtils.isValid(latLng)) {
                AppMethodBeat.o(866651081);
                return latLng;
            } else {
                AppMethodBeat.o(866651081);
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(866651081);
        return null;
    }

    /**
     * 获取两个点组成的线段的斜率
     */
    public static double getSlope(@NonNull LatLng latLng1, @NonNull LatLng latLng2) {
        AppMethodBeat.i(4356427);
        // A vertical line returns Double.MAX_VALUE as a marker rather than dividing by zero;
        // getAngle tests for it.
        if (latLng2.getLongitude() == latLng1.getLongitude()) {
            AppMethodBeat.o(4356427);
            return Double.MAX_VALUE;
        }

        double slope = (latLng2.getLatitude() - latLng1.getLatitude())
                / (latLng2.getLongitude() - latLng1.getLongitude());
        AppMethodBeat.o(4356427);
        return slope;
    }

    /**
     * 判断点是否在线段所在的矩形之间
     */
    public static boolean isBetween(LatLng latLngStart, LatLng latLngDestination, LatLng mLatLng) {
        // An inclusive bounding-box test only, so the point need not lie on the segment: start
        // (0,0), end (2,2) and a point at latitude 1, longitude 0 give true.
        AppMethodBeat.i(4456845);
        if (latLngStart == null || latLngDestination == null || mLatLng == null) {
            AppMethodBeat.o(4456845);
            return false;
        }
        double latStart = latLngStart.getLatitude();
        double lonStart = latLngStart.getLongitude();

        double latEnd = latLngDestination.getLatitude();
        double lonEnd = latLngDestination.getLongitude();

        double lat = mLatLng.getLatitude();
        double lon = mLatLng.getLongitude();

        double minLon = Math.min(lonStart, lonEnd);
        double maxLon = Math.max(lonStart, lonEnd);

        double minLat = Math.min(latStart, latEnd);
        double maxLat = Math.max(latStart, latEnd);

        if (!(lon >= minLon && lon <= maxLon && lat >= minLat && lat <= maxLat)) {
            AppMethodBeat.o(4456845);
            return false;
        }
        AppMethodBeat.o(4456845);
        return true;

    }
}
