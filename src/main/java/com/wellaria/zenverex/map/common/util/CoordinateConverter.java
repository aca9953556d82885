/*
 * A point is converted by first bringing it to GCJ02 and then out to the target, so every pair of
 * systems uses the same four one-step transforms. The WGS84 offset comes from two
 * polynomial-plus-sine series on the point's distance from 35N, 105E, scaled into degrees by the
 * ellipsoid radii at that latitude. The inverse reuses the forward offset once. BD09 is a small
 * rotation and scaling of GCJ02 plus a fixed shift.
 */
package com.wellaria.zenverex.map.common.util;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;

import java.util.Locale;

/**
 * Converts points between WGS84, GCJ02 and BD09 with the published offset formulas. Points
 * outside China have no GCJ02 offset and pass unchanged between WGS84 and GCJ02.
 */
public class CoordinateConverter {

    /**
     * A is the semi-major axis in metres and EE the squared eccentricity, both used by the radius
     * terms in wgs84ToGcj02; X_PI scales degrees inside the BD09 sine and cosine terms.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * Null for a null point; the same point when both types are equal.
     */
    public static LatLng convert(CoordinateType src, CoordinateType target, LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return convert(src, target, latLng.getLatitude(), latLng.getLongitude());
    }

    public static LatLng convert(CoordinateType src, CoordinateType target, double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        // Null types count as no conversion. The result is still a new LatLng, never the instance
        // given to the other overload.
        if (src == null || target == null || src == target) {
            return point;
        }
        // Every conversion passes through GCJ02.
        LatLng gcj = point;
        if (src == CoordinateType.WGS84) {
            gcj = wgs84ToGcj02(point);
        } else if (src == CoordinateType.BD09) {
            gcj = bd09ToGcj02(point);
        }
        // A GCJ02 target falls through and returns gcj directly. For example, WGS84 to GCJ02 takes
        // one step and WGS84 to BD09 takes two.
        if (target == CoordinateType.WGS84) {
            return gcj02ToWgs84(gcj);
        } else if (target == CoordinateType.BD09) {
            return gcj02ToBd09(gcj);
        }
        return gcj;
    }

    /**
     * The value with six decimals, e.g. 114.0579123 gives "114.057912".
     */
    public static String retain6(double value) {
        // Locale.US keeps the decimal separator a dot on hosts whose locale uses a comma.
        return String.format(Locale.US, "%.6f", value);
    }

    private static boolean outOfChina(double lat, double lng) {
        // A rough longitude/latitude rectangle; a WGS84 point outside it, in Europe for example,
        // converts to GCJ02 unchanged.
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static LatLng wgs84ToGcj02(LatLng p) {
        double lat = p.getLatitude();
        double lng = p.getLongitude();
        if (outOfChina(lat, lng)) {
            return p;
        }
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Turns the series values into degree offsets by dividing by pi/180 times the meridian
        // radius A(1-EE)/magic^1.5 for latitude, and by pi/180 times the parallel radius
        // A·cos(lat)/sqrt(magic) for longitude.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new LatLng(lat + dLat, lng + dLng);
    }

    private static LatLng gcj02ToWgs84(LatLng p) {
        if (outOfChina(p.getLatitude(), p.getLongitude())) {
            return p;
        }
        // The forward offset applied to the GCJ02 point, taken off again.
        LatLng shifted = wgs84ToGcj02(p);
        // The offset varies slowly, so shifted minus p is close to the offset that carried the
        // WGS84 point to p. Subtracting it once gives 2p minus f(p), an approximate inverse.
        return new LatLng(p.getLatitude() * 2 - shifted.getLatitude(), p.getLongitude() * 2 - shifted.getLongitude());
    }

    private static LatLng gcj02ToBd09(LatLng p) {
        double x = p.getLongitude();
        double y = p.getLatitude();
        // Treats (lng, lat) as a plane vector. The radius z grows by at most 0.00002 and the angle
        // theta by at most 0.000003 rad, both varying with position, and then the result is
        // shifted by 0.006 in latitude and 0.0065 in longitude.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }

    private static LatLng bd09ToGcj02(LatLng p) {
        // Undoes gcj02ToBd09 in reverse order: the shift comes off first, then the radius and
        // angle terms are taken back off, evaluated at the unshifted coordinates.
        double x = p.getLongitude() - 0.0065;
        double y = p.getLatitude() - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta), z * Math.cos(theta));
    }

    /**
     * x is the longitude offset and y the latitude offset from 105E, 35N, both in degrees, as
     * wgs84ToGcj02 passes them in.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }
}
