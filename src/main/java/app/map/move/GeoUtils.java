/*
 * Planar geometry on latitude/longitude values used for car movement. It provides slope and
 * straight-line distance in degree units, a heading angle built from the slope, a flat square box
 * of corner coordinates around a center, and a positivity check on coordinates. bearing relies on
 * slope's Double.MAX_VALUE result as the marker for equal longitudes.
 */
package app.map.move;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 计算工具类
 */
public class GeoUtils {

    /**
     * 斜率
     */
    public static double slope(LatLng s, LatLng e) {
        AppMethodBeat.i(4749445);
        // Equal longitudes would divide by zero, so Double.MAX_VALUE is returned as a sentinel
        // that bearing tests for.
        if (e.getLongitude() == s.getLongitude()) {
            AppMethodBeat.o(4749445);
            return Double.MAX_VALUE;
        }
        double slope = (e.getLatitude() - s.getLatitude()) /
                (e.getLongitude() - s.getLongitude());
        AppMethodBeat.o(4749445);
        return slope;
    }

    /**
     * 距离
     */
    public static double distance(LatLng s, LatLng e) {
        AppMethodBeat.i(1229884990);
        double acy = s.getLatitude();
        double bcy = e.getLatitude();
        double acx = s.getLongitude();
        double bcx = e.getLongitude();
        // Euclidean distance in raw degrees, treating latitude and longitude as equal flat units,
        // not meters.
        double r = Math.sqrt(Math.pow(acy - bcy, 2) + Math.pow(acx - bcx, 2));
        AppMethodBeat.o(1229884990);
        return r;
    }

    /**
     * 计算起点到终点的方向角(度), 任一点为空时返回 -1
     */
    public static double bearing(LatLng s, LatLng e) {
        AppMethodBeat.i(4441746);
        if (s == null || e == null) {
            AppMethodBeat.o(4441746);
            return -1;
        }
        double slope = slope(s, e);
        // Identical points also land here, and because the latitude is not greater they yield 180.
        if (slope == Double.MAX_VALUE) {
            // 经度相同时, 终点纬度更大为0度, 否则为180度
            double bearing = e.getLatitude() > s.getLatitude() ? 0 : 180;
            AppMethodBeat.o(4441746);
            return bearing;
        }
        float offset = 0;
        double y = slope * (e.getLatitude() - s.getLatitude());
        if (y < 0) offset = 180;
        if (slope == 0 && e.getLongitude() < s.getLongitude()) offset = 180;
        // The result is offset + atan(slope) in degrees − 90. Example: s (lat 0, lng 0) and e (lat
        // 1, lng 1) give slope 1, y 1, offset 0, so 45 − 90 = −45. Negative y, or a zero slope
        // toward lower longitude, adds 180.
        double r = offset + (Math.atan(slope) / Math.PI * 180) - 90;
        AppMethodBeat.o(4441746);
        return r;
    }

    /**
     * 无法考虑到地球曲线, 所有返回顶点处于一个平面上的值
     * 单位米
     *
     * @param latitude  纬度
     * @param longitude 经度
     * @param distance  中心点到各边的距离
     * @return 返回边界四点
     */
    public static List<LatLng> boundingBoxCorners(double latitude, double longitude, int distance) {
        AppMethodBeat.i(1218003254);
        //每一度的弧度
        final double PER_DEGREE_TO_RADIAN = Math.PI / 180;
        final double ONE = 1;

        //垂直方向每一度的距离,这个是固定的
        final double verticalPerDegree = 111293.63611111112D;
        //水平方向上,因为越接近极点,每一度距离越小,@latitude是指定的纬度
        double horizontalPerDegree = Math.cos(latitude * PER_DEGREE_TO_RADIAN) * verticalPerDegree;
        //垂直方向每米占的纬度
        double latPerMeter = ONE / verticalPerDegree;
        // Example: distance 600 gives a latitude offset of about 600 / 111293.6 ≈ 0.00539°. At 60°
        // latitude the longitude offset is about 0.01078°.
        double lat = distance * latPerMeter;

        //获取两纬度值
        final double bottomLat = latitude - lat;
        final double topLat = latitude + lat;

        //水平方向每米占的经度
        double LngPerMeter = ONE / horizontalPerDegree;

        //经度
        final double lng = distance * LngPerMeter;

        //获取两经度值
        final double leftLng = longitude - lng;
        final double rightLng = longitude + lng;


        // The order is bottom-left, bottom-right, top-left, top-right. This differs from
        // toScreenCorners, but buildPairs pairs every point with every other, so the order does
        // not change the pair set.
        List<LatLng> latLngs = new ArrayList<>();
        //左下角
        final LatLng bottomLeft = new LatLng(bottomLat, leftLng);
        latLngs.add(bottomLeft);
        //右下角
        final LatLng bottomRight = new LatLng(bottomLat, rightLng);
        latLngs.add(bottomRight);
        //左上角
        final LatLng topLeft = new LatLng(topLat, leftLng);
        latLngs.add(topLeft);
        //右上角
        final LatLng topRight = new LatLng(topLat, rightLng);
        latLngs.add(topRight);

        AppMethodBeat.o(1218003254);
        return latLngs;
    }


    public static boolean isValid(LatLng po) {
        AppMethodBeat.i(1189115462);
        // Rejects null and any coordinate at or below zero, so points on the equator, the prime
        // meridian, or in the southern or western hemispheres all count as invalid.
        if (po == null || po.getLongitude() <= 0 || po.getLatitude() <= 0) {
            AppMethodBeat.o(1189115462);
            return false;
        }
        AppMethodBeat.o(1189115462);
        return true;
    }
}
