/*
 * Geometry and formatting helpers for latitude/longitude points: point-on-segment and
 * point-in-polygon tests, spherical distance and band-area estimates, a polygon centroid, a
 * bounding box, a destination point from distance and bearing, coordinate-string parsing and a
 * distance label. All methods are static; the only shared state is googleApiKey, which
 * getGoogleApiKey fills from the manifest and reuses. pointInPolygon relies on isPointOnSegment
 * for its boundary and vertex cases, and getDistanceString relies on calculateLineDistance. Each
 * method wraps its work in AppMethodBeat.i/o with a per-method id, and every return statement is
 * preceded by the matching o call.
 */
package com.wellaria.zenverex.map.common.util;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.wellaria.zenverex.map.common.exceptions.HLLMapException;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图一些常用公共工具类
 */
public class HLLMapUtils {

    /**
     * Cache for the manifest key; while it is empty getGoogleApiKey reads the manifest again, and
     * since it is public any assignment here bypasses that lookup.
     */
    public static String googleApiKey;


    /**
     * Always throws, so the class is used only through its static members; o is called before the
     * throw so the i/o pair stays balanced.
     */
    public HLLMapUtils() {
        AppMethodBeat.i(4571449);
        UnsupportedOperationException exception = new UnsupportedOperationException("u can't instantiate me...");
        AppMethodBeat.o(4571449);
        throw exception;
    }

    /**
     * 判断点是否在线段上
     * <p>设点为Q，线段为P1P2 ，
     * 判断点Q在该线段上依据：( Q - P1 ) × ( P2 - P1 ) = 0，即矢量 cross product 矢量；且 Q 在以 P1，P2为对角顶点的矩阵内。实现时，需要注意两个浮点数equals。
     *
     * @param x0 点的经度
     * @param y0 点的纬度
     * @param x1 线段端点1的经度
     * @param y1 线段端点1的纬度
     * @param x2 线段端点2的经度
     * @param y2 线段端点2的纬度
     */
    public static boolean isPointOnSegment(double x0, double y0, double x1, double y1, double x2, double y2) {
        AppMethodBeat.i(1493487839);
        // Cross product of (P1-Q) and (P2-Q); near zero means Q is collinear with the segment.
        // Example Q=(1,1), P1=(0,0), P2=(2,2): (-1)(1) - (1)(-1) = 0.
        boolean isSinLeSum = (Math.abs((x1 - x0) * (y2 - y0) - (x2 - x0) * (y1 - y0)) < 0.000000001);
        // A product of differences that is zero or negative means the coordinate lies between both
        // ends, inclusive, so an endpoint passes: x0=1, x1=0, x2=2 gives -1, while x0=3 gives 3
        // and fails.
        boolean isInRegin = ((x0 - x1) * (x0 - x2) <= 0) && ((y0 - y1) * (y0 - y2) <= 0);
        boolean result = isSinLeSum && isInRegin;
        AppMethodBeat.o(1493487839);
        return result;
    }

    /**
     * 计算两点间区域面积（米*米）
     *
     * @param pt1
     * @param pt2
     */
    public static double calculateArea(LatLng pt1, LatLng pt2) {
        AppMethodBeat.i(992092920);
        double resultArea = 0;

        try {
            // Null points throw inside the try and are caught, so the caller gets 0 plus a printed
            // stack trace instead of an exception.
            if (pt1 == null || pt2 == null)
                throw new HLLMapException("\u975e\u6cd5\u5750\u6807\u503c");

            // Longitude span as a fraction of a full turn.
            double dx = (pt2.getLongitude() - pt1.getLongitude()) / 360;

            // A negative span wraps to the eastward one: pt1 at 170 and pt2 at -170 give -340/360
            // = -0.944, plus 1 = 0.056, a 20 degree span.
            if (dx < 0)
                dx++;

            // The area of a latitude band on a sphere is proportional to the difference of the
            // sines of its bounding latitudes.
            double dy = Math.sin(pt1.getLatitude() * Math.PI / 180) - Math.sin(pt2.getLatitude() * Math.PI / 180);

            // Taking the absolute value makes the result independent of which point is further
            // north.
            resultArea = Math.abs(dy * 2.5560394669790553E14 * dx);

        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(992092920);
        return resultArea;
    }

    /**
     * 两点间直线距离(m)
     *
     * @param pt1
     * @param pt2
     */
    public static double calculateLineDistance(LatLng pt1, LatLng pt2) {
        AppMethodBeat.i(1306783765);
        // Null input yields 0, the same as two coincident points.
        if (pt1 == null || pt2 == null) {
            AppMethodBeat.o(1306783765);
            return 0;
        }
        double distance = 0;
        try {
            double x1 = pt1.getLongitude();
            double y1 = pt1.getLatitude();
            double x2 = pt2.getLongitude();
            double y2 = pt2.getLatitude();
            // Multiplying by pi/180 converts degrees to radians; longitude is the x angle and
            // latitude the y angle.
            double x1_rad = x1 * 0.01745329251994329;
            double y1_rad = y1 * 0.01745329251994329;
            double x2_rad = x2 * 0.01745329251994329;
            double y2_rad = y2 * 0.01745329251994329;
            // 计算一些中间值
            double sinX1 = Math.sin(x1_rad);
            double sinY1 = Math.sin(y1_rad);
            double cosX1 = Math.cos(x1_rad);
            double cosY1 = Math.cos(y1_rad);
            double sinX2 = Math.sin(x2_rad);
            double sinY2 = Math.sin(y2_rad);
            double cosX2 = Math.cos(x2_rad);
            double cosY2 = Math.cos(y2_rad);
            // 计算两个XYZ坐标间的欧氏距离
            double dis = Math.sqrt((cosX1 * cosY1 - cosX2 * cosY2) * (cosX1 * cosY1 - cosX2 * cosY2) + (cosY1 * sinX1 - cosY2 * sinX2)
                    * (cosY1 * sinX1 - cosY2 * sinX2) + (sinY1 - sinY2) * (sinY1 - sinY2));
            // 利用反三角函数求两个点的表面弧线距离，为此需要将其换为弧长（系数为地球直径）
            double angle = Math.asin(dis / 2);
            // A unit-sphere chord c spans a central angle of 2·asin(c/2), so asin(c/2) times the
            // diameter equals the arc length. Antipodal points give dis = 2, angle = pi/2, about
            // 2.0015e7 m.
            distance = angle * 1.27420015798544E07;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(1306783765);
        return distance;
    }

    /**
     * Shoelace centroid that treats latitude as x and longitude as y; fg has the opposite sign of
     * the usual shoelace term, but it cancels in Gx/Area. An empty list returns (0,0); when Area
     * sums to zero the raw sums are returned undivided.
     */
    public static LatLng calculatePolygonGravityCenter(List<LatLng> pointList) {
        AppMethodBeat.i(4500806);
        double Area = 0.0; //多邊形面積
        double Gx = 0.0, Gy = 0.0; //重心的x、y
        // i is advanced inside the body, and the modulo makes the final edge run from the last
        // vertex back to the first.
        for (int i = 0; i < pointList.size(); ) {
            double x1 = pointList.get(i).getLatitude();
            double y1 = pointList.get(i).getLongitude();
            i++;
            double x2 = pointList.get(i % pointList.size()).getLatitude();
            double y2 = pointList.get(i % pointList.size()).getLongitude();
            double fg = (x2 * y1 - y2 * x1) / 2.0;
            Area += fg;
            Gx += (x1 + x2) * fg / 3.0;
            Gy += fg * (y1 + y2) / 3.0;
        }
        if (Area != 0) {
            Gx = Gx / Area;
            Gy = Gy / Area;
        }
        LatLng latLng = new LatLng(Gx, Gy);
        AppMethodBeat.o(4500806);
        return latLng;
    }

    /**
     * 经纬度点 经纬度都不为0，且在合法范围内
     *
     * @param latLng
     */
    public static boolean checkLatLng(final LatLng latLng) {
        AppMethodBeat.i(4615532);
        if (latLng == null) {
            AppMethodBeat.o(4615532);
            return false;
        }

        // Either coordinate within 1e-6 of zero is rejected, so points on the equator or the prime
        // meridian also count as invalid.
        if (Math.abs(latLng.getLatitude()) <= 1e-06 || Math.abs(latLng.getLongitude()) <= 1e-06) {
            AppMethodBeat.o(4615532);
            return false;
        }

        // The bounds are inclusive: exactly ±90 and ±180 are accepted.
        if (Math.abs(latLng.getLatitude()) > 90.0 || Math.abs(latLng.getLongitude()) > 180.0) {
            AppMethodBeat.o(4615532);
            return false;
        }
        AppMethodBeat.o(4615532);
        return true;
    }

    /**
     * 从字符串 "lng1,lat1;lng2,lat2" 中解析Latlng, 列表形式
     *
     * @param latLngStr
     */
    public static List<LatLng> convertLatLngFromString(String latLngStr) {
        AppMethodBeat.i(4819874);
        // Uses latFirst = true, so the second number of each pair becomes the first LatLng
        // argument.
        List<LatLng> result = convertLatLngFromString(latLngStr, true);
        AppMethodBeat.o(4819874);
        return result;
    }

    /**
     * 从字符串中解析Latlng, 列表形式
     *
     * @param latLngStr
     * @param latFirst  true 时按 "lng,lat;lng,lat" 解析，否则按 "lat,lng;lat,lng" 解析
     */
    public static List<LatLng> convertLatLngFromString(String latLngStr, boolean latFirst) {
        AppMethodBeat.i(923140228);
        List<LatLng> result = new ArrayList<>();

        if (!TextUtils.isEmpty(latLngStr)) {
            String[] latLngStrs = latLngStr.split(";");
            if (latLngStrs != null && latLngStrs.length > 0) {
                for (String latLngStrItem : latLngStrs) {
                    // Empty segments, for example from ";;", are skipped.
                    if (!TextUtils.isEmpty(latLngStrItem)) {
                        String[] latLngItems = latLngStrItem.split(",");
                        // Pairs with fewer than two fields are dropped; fields beyond the second
                        // are ignored.
                        if (latLngItems != null && latLngItems.length > 1) {
                            try {
                                if (latFirst) {
                                    result.add(new LatLng(Double.parseDouble(latLngItems[1]), Double.parseDouble(latLngItems[0])));
                                } else {
                                    result.add(new LatLng(Double.parseDouble(latLngItems[0]), Double.parseDouble(latLngItems[1])));
                                }
                            } catch (NumberFormatException | NullPointerException exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(923140228);
        return result;
    }

    /**
     * 2点之间的距离
     *
     * @param locationStart
     * @param locationEnd
     */
    public static String getDistanceString(LatLng locationStart, LatLng locationEnd) {
        AppMethodBeat.i(4375491);
        String mDistance = "";
        // Null points make calculateLineDistance return 0, giving "0m".
        double distance = Math.abs(calculateLineDistance(locationStart, locationEnd));
        // The cast truncates, so 999.9 m shows as "999m".
        if ((int) distance < 1000) {
            mDistance = (int) distance + "m";
        } else if ((int) distance > 100000) {
            mDistance = "\uff1e100km";
        } else {
            // Whole metres are divided by 1000: 1234.9 becomes 1234, then 1.234, then "1.2km". The
            // default locale decides the decimal separator.
            mDistance = String.format("%.1f", ((float) (int) distance / 1000)) + "km";
        }
        AppMethodBeat.o(4375491);
        return mDistance;
    }

    public static String getGoogleApiKey() {
        AppMethodBeat.i(952387828);
        // A non-empty cached value is returned without a PackageManager call.
        if (!EmptyUtils.isEmpty4(googleApiKey)) {
            AppMethodBeat.o(952387828);
            return googleApiKey;
        }

        try {
            // Reads the meta-data bundle of the app's own package through AppContextHolder.
            ApplicationInfo info = AppContextHolder.getApplication().getPackageManager().getApplicationInfo(AppContextHolder.getApplication().getPackageName(), PackageManager.GET_META_DATA); // 获取应用程序信息
            if (info == null || info.metaData == null) {
                AppMethodBeat.o(952387828);
                return null;
            }
            // A missing entry stores null, so the next call repeats the lookup.
            googleApiKey = info.metaData.getString("com.google.android.geo.API_KEY");
            AppMethodBeat.o(952387828);
            return googleApiKey;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(952387828);
        return null;
    }

    /**
     * 通过点列表获取包含所有点的边框
     *
     * @param points
     */
    public static LatLngBounds getLatLngBounds(List<LatLng> points) {
        AppMethodBeat.i(4510584);
        // Null or empty input gives null rather than a degenerate bounds object.
        if (points == null || points.isEmpty()) {
            AppMethodBeat.o(4510584);
            return null;
        }
        double minLat = 0.0;
        double maxLat = 0.0;
        double minLng = 0.0;
        double maxLng = 0.0;
        // Seeds the extremes from the first point; the loop visits it again, which does not change
        // the result, and skips null items.
        if (points.get(0) != null) {
            minLat = points.get(0).getLatitude();
            maxLat = points.get(0).getLatitude();
            minLng = points.get(0).getLongitude();
            maxLng = points.get(0).getLongitude();
        }

        for (LatLng pointItem : points) {
            if (pointItem != null) {
                double latItem = pointItem.getLatitude();
                double lngItem = pointItem.getLongitude();

                minLat = Math.min(latItem, minLat);
                maxLat = Math.max(latItem, maxLat);

                minLng = Math.min(lngItem, minLng);
                maxLng = Math.max(lngItem, maxLng);
            }
        }

        // The south-west corner takes both minimums and the north-east corner both maximums.
        LatLng southwest = new LatLng(minLat, minLng);
        LatLng northeast = new LatLng(maxLat, maxLng);

        LatLngBounds latLngBounds = new LatLngBounds(southwest, northeast);

        AppMethodBeat.o(4510584);
        return latLngBounds;
    }

    /**
     * 判断目标点是不是在多边形内
     *
     * @param latLng
     * @param geoPointList
     */
    public static boolean pointInPolygon(LatLng latLng, List<LatLng> geoPointList) {
        AppMethodBeat.i(1478893456);
        // Longitude is x and latitude is y; the ray runs east from the point to x = flag along its
        // own latitude.
        double px = latLng.getLongitude();
        double py = latLng.getLatitude();
        double flag = 180;
        double py0 = latLng.getLatitude();
        // Fewer than three vertices can't enclose an area; this check runs before the ring is
        // closed.
        if (geoPointList.size() < 3) {
            AppMethodBeat.o(1478893456);
            return false;
        }
        //判断是否为封闭区域
        if (!geoPointList.get(0).equals(geoPointList.get(geoPointList.size() - 1))) {
            geoPointList = new ArrayList<>(geoPointList);
            geoPointList.add(geoPointList.get(0));
        }
        //交点个数
        int intersectCount = 0;
        //判断多边形的每条边和射线是否相交
        for (int i = 0; i < geoPointList.size() - 1; i++) {
            double x11 = geoPointList.get(i).getLongitude();
            double y11 = geoPointList.get(i).getLatitude();
            double x22 = geoPointList.get(i + 1).getLongitude();
            double y22 = geoPointList.get(i + 1).getLatitude();

            //当点在边界上
            if (isPointOnSegment(px, py, x11, y11, x22, y22)) {
                AppMethodBeat.o(1478893456);
                return true;
            }

            double dy = y22 - y11;
            //忽略与射线平行的水平边
            if (Math.abs(dy) >= 1.e-9) {
                // A ray through a vertex counts only at the edge whose upper end is that vertex. A
                // true crossing counts once; a touch from below counts twice and a touch from
                // above not at all, leaving the parity unchanged.
                if (isPointOnSegment(x11, y11, px, py, flag, py0)) {
                    //射线过端点1，仅当端点1为较高的端点时计数
                    if (y11 > y22) {
                        intersectCount++;
                    }
                } else if (isPointOnSegment(x22, y22, px, py, flag, py0)) {
                    //射线过端点2，仅当端点2为较高的端点时计数
                    if (y22 > y11) {
                        intersectCount++;
                    }
                } else {
                    //向右的射线 (px,py)-(flag,py0) 与边求交
                    double dx = x22 - x11;
                    // This is always 0 because py0 equals py, so the denominator is -dy·rayDx and
                    // is zero only when px equals flag.
                    double rayDy = py0 - py;
                    double rayDx = flag - px;
                    double denominator = dx * rayDy - dy * rayDx;
                    boolean intersect = false;
                    if (denominator != 0) {
                        double offsetY = y11 - py;
                        double offsetX = x11 - px;
                        // t locates the hit along the edge and u along the ray; both must lie in
                        // [0,1] for the segments to meet.
                        double t = (rayDx * offsetY - rayDy * offsetX) / denominator;
                        double u = (offsetY * dx - offsetX * dy) / denominator;
                        intersect = t >= 0 && t <= 1 && u >= 0 && u <= 1;
                    }
                    if (intersect) {
                        intersectCount++;
                    }
                }
            }
        }
        // An odd number of crossings means the point is inside.
        boolean intersect = intersectCount % 2 != 0;
        AppMethodBeat.o(1478893456);
        return intersect;
    }

    /**
     * 根据起点、距离(km)和方位角(度)计算目标点
     *
     * @param lat      起点纬度
     * @param lon      起点经度
     * @param distance 距离(km)
     * @param angle    方位角(度)
     */
    public static LatLng setDistanceAndAngleGetLatLon(double lat, double lon, double distance, double angle) {
        AppMethodBeat.i(1563436592);
        // Converts kilometres to metres and the bearing to radians.
        distance = distance * 1000;
        angle = angle * Math.PI / 180;
        //y distance
        double yDistance = distance * Math.sin(angle);
        //x distance
        double xDistance = distance * Math.cos(angle);
        // 计算经度
        double MLon = yDistance;
        // The radius grows linearly from 6356725 at the poles to 6356725 + 21412 = 6378137 at the
        // equator.
        double Len = 90 - Math.abs(lat);
        double Qlen = Len * 21412 / 90;
        double Qr = 6356725 + Qlen;
        // Dividing by cos(lat) widens longitude steps away from the equator. Example: lat 0, 1 km
        // at 90 gives 1000/6378137 = 1.568e-4 rad, about 0.00898 degrees east.
        double Lon = MLon / (Qr * Math.cos(lat * Math.PI / 180));
        double outLon = lon * Math.PI / 180 + Lon;

        // 计算纬度
        double MLat = xDistance;
        // The latitude offset is the northward distance divided by the same radius, added in
        // radians.
        double outLat = (MLat / Qr) + (lat * Math.PI / 180);

        //产生的周围点
        outLat = outLat * 180 / Math.PI;
        outLon = outLon * 180 / Math.PI;
        LatLng latlng = new LatLng(outLat, outLon);
        AppMethodBeat.o(1563436592);
        return latlng;
    }

}
