/*
 * Converts a latitude/longitude pair between the GCJ-02, BD-09 and WGS-84 coordinate systems, with
 * one static method per direction. Every method takes the same path: it returns null for NaN
 * input, wraps the pair in a LatLng, passes it to CoordinateConverter.convert with the source and
 * target CoordinateType, then copies the result into a new Location. AppMethodBeat.i and
 * AppMethodBeat.o bracket each method with a matching id, and every early return calls o first so
 * the pair stays balanced. Nothing is cached or shared between calls.
 */
package com.wellaria.zenverex.mapbusiness.utils;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 坐标系转换工具
 */
public class CoordinateConvertUtils {

    /**
     * 火星坐标系 (GCJ-02) 与百度坐标系 (BD-09) 的转换
     * gcj02 转化为 bd09 坐标系
     */
    public static Location gcj02ToBd09(double latitude, double longitude) {
        AppMethodBeat.i(4852473);
        // NaN in either coordinate returns null before any conversion, so callers must handle a
        // null Location. Infinite or out-of-range values are not checked here and go straight to
        // the converter.
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            AppMethodBeat.o(4852473);
            return null;
        }
        // LatLng takes latitude first, then longitude, the same order as this method's parameters;
        // swapping them would convert a different point.
        LatLng originalLocation = new LatLng(latitude, longitude);
        LatLng latLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, originalLocation);
        // Each call builds a new Location, and only its latitude and longitude are set from the
        // converted LatLng.
        Location newLocation = new Location("");
        newLocation.setLatitude(latLng.getLatitude());
        newLocation.setLongitude(latLng.getLongitude());
        AppMethodBeat.o(4852473);
        return newLocation;
    }

    /**
     * 百度坐标系 (BD-09) 与 火星坐标系 (GCJ-02)的转换
     *
     * @param latitude  bd09 的纬度
     * @param longitude bd09 的经度
     */
    public static Location bd09ToGcj02(double latitude, double longitude) {
        AppMethodBeat.i(4850434);
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            AppMethodBeat.o(4850434);
            return null;
        }
        LatLng originalLocation = new LatLng(latitude, longitude);
        LatLng latLng = CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.GCJ02, originalLocation);
        // Here a null result from the converter becomes a null return instead of being
        // dereferenced below.
        if (latLng == null) {
            AppMethodBeat.o(4850434);
            return null;
        }
        Location newLocation = new Location("");
        newLocation.setLatitude(latLng.getLatitude());
        newLocation.setLongitude(latLng.getLongitude());
        AppMethodBeat.o(4850434);
        return newLocation;
    }

    /**
     * 百度坐标系 (BD-09) 与 GPS坐标系 (GPS)的转换
     *
     * @param latitude  bd09 的纬度
     * @param longitude bd09 的经度
     */
    public static Location bd09ToWgs84(double latitude, double longitude) {
        AppMethodBeat.i(4827571);
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            AppMethodBeat.o(4827571);
            return null;
        }
        LatLng originalLocation = new LatLng(latitude, longitude);
        // BD-09 goes to WGS-84 in a single converter call; no intermediate GCJ-02 Location is
        // built.
        LatLng latLng = CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.WGS84, originalLocation);
        Location newLocation = new Location("");
        newLocation.setLatitude(latLng.getLatitude());
        newLocation.setLongitude(latLng.getLongitude());
        AppMethodBeat.o(4827571);
        return newLocation;
    }

    /**
     * GPS坐标系 (GPS) 与 火星坐标系 (GCJ-02)的转换
     */
    public static Location wgs84ToGcj02(double latitude, double longitude) {
        AppMethodBeat.i(4793229);
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            AppMethodBeat.o(4793229);
            return null;
        }
        LatLng originalLocation = new LatLng(latitude, longitude);
        LatLng latLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, originalLocation);
        Location newLocation = new Location("");
        newLocation.setLatitude(latLng.getLatitude());
        newLocation.setLongitude(latLng.getLongitude());
        AppMethodBeat.o(4793229);
        return newLocation;
    }

    /**
     * 火星坐标系 (GCJ-02) 转换 GPS 坐标系 (GPS)
     */
    public static Location gcj02ToWgs84(double latitude, double longitude) {
        AppMethodBeat.i(4761279);
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            AppMethodBeat.o(4761279);
            return null;
        }
        LatLng originalLocation = new LatLng(latitude, longitude);
        LatLng latLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.WGS84, originalLocation);
        Location newLocation = new Location("");
        newLocation.setLatitude(latLng.getLatitude());
        newLocation.setLongitude(latLng.getLongitude());
        AppMethodBeat.o(4761279);
        return newLocation;
    }

    /**
     * The inverse of bd09ToWgs84, taking WGS-84 input and returning BD-09, with the same NaN rule
     * and Location copy as the other methods.
     */
    public static Location wgs84ToBd09(double latitude, double longitude) {
        AppMethodBeat.i(4340980);
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            AppMethodBeat.o(4340980);
            return null;
        }
        LatLng originalLocation = new LatLng(latitude, longitude);
        LatLng latLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.BD09, originalLocation);
        Location newLocation = new Location("");
        newLocation.setLatitude(latLng.getLatitude());
        newLocation.setLongitude(latLng.getLongitude());
        AppMethodBeat.o(4340980);
        return newLocation;
    }

}
