/*
 * Draws a navigation route as a map polyline and shrinks it as the tracked position advances, so
 * only the part ahead of the latest position stays visible. createRouteLine sets the route, the
 * path id and the first point list. eraseRouteLine then takes position updates whose mmIdx indexes
 * the route's polyline, filters out stale or repeated ones, and rebuilds the points from the
 * current coordinate onward. Points are kept in reverse order, with the destination first and the
 * current position last. A position that arrives before a line exists, or for a different path id,
 * is stored in lastPosition so the next createRouteLine for that path can start from it.
 */
package com.wellaria.zenverex.mb.order.view;

import sdk.map.core.base.common.MapLogger;
import sdk.map.core.base.common.util.CollectionUtil;

import android.text.TextUtils;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.mb.manager.HLLMapManager;
import com.wellaria.zenverex.mb.order.model.OrderPathData;
import com.wellaria.zenverex.map.common.model.NaviRoute;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ErasableRouteLine {
    public static final String TAG = "ErasableRouteLine";
    public HLLMap hllMap;
    public Polyline polyline;
    public String curPathId = "";
    public NaviRoute curRoute;
    /**
     * Last accepted position; it also carries a pending position over to the next route creation.
     */
    public OrderPathData lastPosition = null;
    /**
     * Points currently drawn, in reverse route order; null after removeRouteLine.
     */
    public List<LatLng> drawPoints;
    /**
     * When this many or more route points remain, an erase is skipped and the drawn line is left
     * unchanged.
     */
    public static final int MAX_ERASE_POINT_COUNT = 10000;
    //路线点数超过该阈值时，平滑擦除不重新绘制路线
    public static final int MAX_SMOOTH_ERASE_POINT_COUNT = 600;
    //长距离路线再次重绘间隔
    public static final long MIN_LONG_ROUTE_DRAW_INTERNAL = 20000;
    public int lineWidth;

    public ErasableRouteLine(HLLMap hllMap, int lineWidth) {
        this.hllMap = hllMap;
        this.lineWidth = lineWidth;
    }

    /**
     * Rebuilds drawPoints from the route points after mmIdx, preceded by the current coordinate
     * and, when smoothing, the extra point, then reverses the list. With a 5-point route and mmIdx
     * 2, the list becomes p4, p3, current. It returns false and leaves drawPoints unchanged when
     * there is no route or drawn line, the position is invalid, or mmIdx is at or past the last
     * route point.
     */
    private boolean generateDrawPoints(OrderPathData lastPosition, boolean needSmooth, LatLng point) {
        if (curRoute == null || CollectionUtil.isEmpty(drawPoints) || !isPositionValid(lastPosition)) {
            return false;
        }
        List<LatLng> allPoints = curRoute.getPolyline();
        if (CollectionUtil.isEmpty(allPoints)) {
            return false;
        }
        // e.g. 10500 route points at mmIdx 400 leaves 10100 to draw, so nothing is regenerated.
        if (allPoints.size() - lastPosition.getMmIdx() >= MAX_ERASE_POINT_COUNT) {
            return false;
        }
        LatLng curPoint = new LatLng(lastPosition.getLat(), lastPosition.getLon());
        List<LatLng> newDrawPoints = new ArrayList<>();
        if (allPoints.size() > 1 && lastPosition.getMmIdx() < allPoints.size() - 1) {

            newDrawPoints.add(curPoint);
            if (needSmooth && point != null) {
                newDrawPoints.add(point);
            }
            newDrawPoints.addAll(allPoints.subList(lastPosition.getMmIdx() + 1, allPoints.size()));
            Collections.reverse(newDrawPoints);
            this.drawPoints = newDrawPoints;
            return true;
        }
        return false;
    }

    /**
     * A position is usable only with a non-empty path id and a non-negative matched index.
     */
    private boolean isPositionValid(OrderPathData lastPosition) {
        if (lastPosition == null) {
            return false;
        }
        if (TextUtils.isEmpty(lastPosition.getPathId()) || lastPosition.getMmIdx() < 0) {
            return false;
        }
        return true;
    }



    /**
     * Returns false without touching state when the route is null or has fewer than two points.
     * Otherwise it records the route and path id before drawing, so later erase calls can match
     * against them.
     */
    public boolean createRouteLine(NaviRoute naviRoute, String pathId) {
        if (naviRoute == null) {
            return false;
        }
        List<LatLng> allPoints = naviRoute.getPolyline();
        if (CollectionUtil.isEmpty(allPoints) || allPoints.size() <= 1) {
            return false;
        }
        curPathId = pathId;
        curRoute = naviRoute;
        List<LatLng> newDrawPoints = new ArrayList<>();
        // Resumes from the stored position only if it belongs to this path and lies before the
        // last route point; otherwise the full route is drawn and the stored position is
        // discarded.
        if (!TextUtils.isEmpty(pathId) && isPositionValid(lastPosition) && pathId.equals(lastPosition.getPathId())
                && (lastPosition.getMmIdx() < allPoints.size() - 1)) {
            LatLng curPoint = new LatLng(lastPosition.getLat(), lastPosition.getLon());

            newDrawPoints.add(curPoint);
            newDrawPoints.addAll(allPoints.subList(lastPosition.getMmIdx() + 1, allPoints.size()));
        } else {
            newDrawPoints.addAll(allPoints);
            lastPosition = null;
        }
        // Reversed so the line runs from the destination to the current position, matching the
        // order generateDrawPoints produces.
        Collections.reverse(newDrawPoints);
        drawPoints = newDrawPoints;
        polyline = HLLMapManager.getInstance().drawRoute(hllMap, newDrawPoints,
                0.0,
                lineWidth, BitmapDescriptorFactory.fromAsset("mborder_ic_route_point_reverse.png"), true);
        MapLogger.getInstance().info(TAG, "ErasableRouteLine createRouteLine have create line, points count = "
                + newDrawPoints.size() + ", pathId = " + pathId);
        return true;
    }

    /**
     * Rejects invalid positions, parks the position when no line exists or the path differs,
     * ignores a smaller index on the same path, ignores an exact repeat of index and coordinates,
     * and skips smooth erasing on lines over 600 points before redrawing.
     */
    public void eraseRouteLine(OrderPathData lastPosition, boolean needSmooth, LatLng point) {
        if (lastPosition == null || lastPosition.getMmIdx() < 0 || TextUtils.isEmpty(lastPosition.getPathId())) {
            return;
        }
        List<LatLng> allPoints = this.drawPoints;
        if (polyline == null || CollectionUtil.isEmpty(allPoints) || TextUtils.isEmpty(curPathId)
                || !lastPosition.getPathId().equals(curPathId)) {
            this.lastPosition = lastPosition;
            return;
        }
        if (this.lastPosition != null && this.lastPosition.getMmIdx() > lastPosition.getMmIdx()
                && lastPosition.getPathId().equals(this.lastPosition.getPathId())) {
            return;
        }
        LatLng currentPoint = new LatLng(lastPosition.getLat(), lastPosition.getLon());
        if (this.lastPosition != null && this.lastPosition.getMmIdx() == lastPosition.getMmIdx()
                && lastPosition.getPathId().equals(this.lastPosition.getPathId())
                && currentPoint.isSamePoint(new LatLng(this.lastPosition.getLat(), this.lastPosition.getLon()))) {
            return;
        }
        if (needSmooth && allPoints.size() > MAX_SMOOTH_ERASE_POINT_COUNT) {
            return;
        }
        // lastPosition advances only when the line was actually updated, so a rejected update does
        // not move the baseline used by the backward and duplicate checks.
        if (generateDrawPoints(lastPosition, needSmooth, point) && polyline != null) {
            polyline.setPoints(drawPoints);
            this.lastPosition = lastPosition;
        }
    }

    /**
     * Null when nothing is drawn; falls back to the polyline's own points when drawPoints is
     * empty.
     */
    public List<LatLng> getLinePoints() {
        if (polyline == null) {
            return null;
        }
        if (CollectionUtil.isEmpty(drawPoints)) {
            return polyline.getPoints();
        }
        return drawPoints;
    }

    /**
     * lastPosition is kept, so a later createRouteLine with the same path id resumes from it.
     */
    public void removeRouteLine() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        drawPoints = null;
        curPathId = "";
        curRoute = null;
    }
}
