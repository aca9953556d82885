/*
 * Checks the fine location permission and converts latitude and longitude between the BD09, GCJ02
 * and WGS84 coordinate systems through CoordinateConverter.convert. Each converter takes latitude
 * first, returns null when either argument is NaN, wraps the pair in a LatLng, converts it, and
 * copies the result into a new Location built with an empty string. Infinite values are not
 * rejected and go straight to the converter. The methods share no state and can be called in any
 * order.
 */
package com.wellaria.zenverex.keywordsearch.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SpLocationUtils {

    /**
     * 是否授权精准定位权限
     */
    public static boolean isGrantLocatePermission(Context context) {
        AppMethodBeat.i(4794687);
        // Only ACCESS_FINE_LOCATION is checked, so an app that holds only coarse location gets
        // false.
        boolean isGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        AppMethodBeat.o(4794687);
        return isGranted;
    }

    /**
     * bd09 to gcj02
     */
    public static Location bd09ToGcj02(double lat, double lng) {
        AppMethodBeat.i(4546758);
        // NaN is rejected before any object is built; a NaN in either coordinate gives null rather
        // than a Location with NaN fields.
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            AppMethodBeat.o(4546758);
            return null;
        }

        LatLng bdLatLng = new LatLng(lat, lng);
        LatLng sourceLatLng = CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.GCJ02, bdLatLng);
        // A null result from the converter is passed on as null, so callers must handle null for
        // both bad input and failed conversion.
        if (sourceLatLng == null) {
            AppMethodBeat.o(4546758);
            return null;
        }
        // Only latitude and longitude are copied; any other field of the returned Location keeps
        // whatever the constructor sets.
        Location wayPoint = new Location("");
        wayPoint.setLatitude(sourceLatLng.getLatitude());
        wayPoint.setLongitude(sourceLatLng.getLongitude());
        AppMethodBeat.o(4546758);
        return wayPoint;
    }

    /**
     * Reverse of bd09ToGcj02, with the same NaN guard and the same Location construction.
     */
    public static Location gcj02ToBd09(double lat, double lng) {
        AppMethodBeat.i(4808318);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            AppMethodBeat.o(4808318);
            return null;
        }

        LatLng latLng = new LatLng(lat, lng);
        LatLng sourceLatLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.BD09, latLng);
        Location wayPoint = new Location("");
        wayPoint.setLatitude(sourceLatLng.getLatitude());
        wayPoint.setLongitude(sourceLatLng.getLongitude());
        AppMethodBeat.o(4808318);
        return wayPoint;
    }


    /**
     * wgs84 to bd09
     */
    public static Location wgs84ToBd09(double lat, double lng) {
        AppMethodBeat.i(4448231);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            AppMethodBeat.o(4448231);
            return null;
        }

        LatLng latLng = new LatLng(lat, lng);
        LatLng sourceLatLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.BD09, latLng);
        Location wayPoint = new Location("");
        wayPoint.setLatitude(sourceLatLng.getLatitude());
        wayPoint.setLongitude(sourceLatLng.getLongitude());
        AppMethodBeat.o(4448231);
        return wayPoint;
    }

    /**
     * bd09 to wgs84
     */
    public static Location bd09ToWgs84(double lat, double lng) {
        AppMethodBeat.i(4496374);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            AppMethodBeat.o(4496374);
            return null;
        }

        LatLng bdLatLng = new LatLng(lat, lng);
        LatLng sourceLatLng = CoordinateConverter.convert(CoordinateType.BD09, CoordinateType.WGS84, bdLatLng);
        Location wayPoint = new Location("");
        wayPoint.setLatitude(sourceLatLng.getLatitude());
        wayPoint.setLongitude(sourceLatLng.getLongitude());
        AppMethodBeat.o(4496374);
        return wayPoint;
    }

    /**
     * Converts WGS84 to GCJ02; the local is named bdLatLng, but it holds the WGS84 input.
     */
    public static Location wgs84ToGcj02(double lat, double lng) {
        AppMethodBeat.i(4615338);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            AppMethodBeat.o(4615338);
            return null;
        }

        LatLng bdLatLng = new LatLng(lat, lng);
        LatLng sourceLatLng = CoordinateConverter.convert(CoordinateType.WGS84, CoordinateType.GCJ02, bdLatLng);
        Location wayPoint = new Location("");
        wayPoint.setLatitude(sourceLatLng.getLatitude());
        wayPoint.setLongitude(sourceLatLng.getLongitude());
        AppMethodBeat.o(4615338);
        return wayPoint;
    }

    /**
     * Inverse of wgs84ToGcj02; here bdLatLng holds the GCJ02 input.
     */
    public static Location gcj02ToWgs84(double lat, double lng) {
        AppMethodBeat.i(4789857);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            AppMethodBeat.o(4789857);
            return null;
        }

        LatLng bdLatLng = new LatLng(lat, lng);
        LatLng sourceLatLng = CoordinateConverter.convert(CoordinateType.GCJ02, CoordinateType.WGS84, bdLatLng);
        Location wayPoint = new Location("");
        wayPoint.setLatitude(sourceLatLng.getLatitude());
        wayPoint.setLongitude(sourceLatLng.getLongitude());
        AppMethodBeat.o(4789857);
        return wayPoint;
    }
}
