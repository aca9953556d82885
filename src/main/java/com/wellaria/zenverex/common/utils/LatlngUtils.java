package com.wellaria.zenverex.common.utils;

import android.location.Location;

import com.baidu.mapapi.model.LatLng;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;

/**
 * Written for the build from its callers: conversions between GPS (WGS84), the national offset
 * system (GCJ02) and Baidu's (BD09) coordinates, as android.location.Location (or Baidu's LatLng),
 * through the map module's CoordinateConverter; and the square around a point that a map's bounds
 * take in.
 */
public final class LatlngUtils {

    /** Metres per degree of latitude. */
    private static final double METERS_PER_DEGREE = 111320.0;

    private LatlngUtils() {
    }

    private static Location convert(CoordinateType src, CoordinateType target, double latitude, double longitude) {
        com.wellaria.zenverex.map.common.model.LatLng latLng = CoordinateConverter.convert(src, target, latitude, longitude);
        Location location = new Location("");
        location.setLatitude(latLng.getLatitude());
        location.setLongitude(latLng.getLongitude());
        return location;
    }

    public static Location wgs84ToBd09(double latitude, double longitude) {
        return convert(CoordinateType.WGS84, CoordinateType.BD09, latitude, longitude);
    }

    public static LatLng wgs84ToBd09(LatLng latLng) {
        Location location = wgs84ToBd09(latLng.latitude, latLng.longitude);
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    public static Location wgs84ToGcj02(double latitude, double longitude) {
        return convert(CoordinateType.WGS84, CoordinateType.GCJ02, latitude, longitude);
    }

    public static Location gcj02ToWgs84(double latitude, double longitude) {
        return convert(CoordinateType.GCJ02, CoordinateType.WGS84, latitude, longitude);
    }

    public static Location gcj02ToBd09(double latitude, double longitude) {
        return convert(CoordinateType.GCJ02, CoordinateType.BD09, latitude, longitude);
    }

    public static Location bd09ToGcj02(double latitude, double longitude) {
        return convert(CoordinateType.BD09, CoordinateType.GCJ02, latitude, longitude);
    }

    public static Location bd09ToWgs84(double latitude, double longitude) {
        return convert(CoordinateType.BD09, CoordinateType.WGS84, latitude, longitude);
    }

    /** The south-west and north-east corners of the square of half-side meters around the point. */
    public static LatLng[] getAround(double latitude, double longitude, int meters) {
        double dLat = meters / METERS_PER_DEGREE;
        double dLng = meters / (METERS_PER_DEGREE * Math.cos(Math.toRadians(latitude)));
        return new LatLng[]{
                new LatLng(latitude - dLat, longitude - dLng),
                new LatLng(latitude + dLat, longitude + dLng)
        };
    }

    /** The distance in metres between two points. */
    public static float calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        float[] results = new float[1];
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);
        return results[0];
    }

    /** Converts a point of the common (GCJ02) system, as a location fix gives it, for Baidu's map (BD09). */
    public static LatLng commonCoordinateConverter(LatLng latLng) {
        Location location = gcj02ToBd09(latLng.latitude, latLng.longitude);
        return new LatLng(location.getLatitude(), location.getLongitude());
    }
}
