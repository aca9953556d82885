/*
 * Static native conversions between CLatLng and CMapPoint, plus a deprecated distance taking
 * longitude before latitude.
 */
package cn.zenverex.map.engine.core.view;

public class CUtility {
    public static native CMapPoint mapPointForCoordinate(CLatLng latlng, int cameraType);

    public static native CLatLng coordinateGCJ02ForMapPoint(CMapPoint point);

    @Deprecated
    public static native double distanceOfCoordinates(double lng1, double lat1, double lng2, double lat2);
}
