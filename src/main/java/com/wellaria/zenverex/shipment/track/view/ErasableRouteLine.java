/*
 * Draws a route polyline from a route's points and shortens it as position updates arrive, so only
 * the part still ahead of the current position is shown. createRouteLine draws the line and
 * eraseRouteLine rebuilds drawPoints through generateDrawPoints and pushes them to the map. Two
 * kinds of map are handled: on one the points and textures are reset on every update; on the other
 * the points and traffic are refreshed only for a new request or a moved start, and otherwise a
 * styled point marks the position. lastPosition is kept even when no line exists, so a later
 * createRouteLine can start from it. A second, independent remaining-route polyline can be drawn
 * and removed alongside.
 */
package com.wellaria.zenverex.shipment.track.view;

import app.map.model.IconStyle;

import map.sdk.MapLogger;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.LogUtil;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.shipment.track.core.TrackMap;
import com.wellaria.zenverex.shipment.track.model.OrderPathData;
import com.wellaria.zenverex.shipment.track.utils.HllNaviUtils;
import com.wellaria.zenverex.shipment.track.utils.LatLonUtils;
import com.wellaria.zenverex.shipment.track.utils.UserOrderMapUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ErasableRouteLine {
    private static final String TAG = "ErasableRouteLine";
    /**
     * Erasing is skipped when the part of the route from the matched index to its end holds this
     * many points or more.
     */
    private static final int MAX_ERASE_POINT_COUNT = 10000;
    /**
     * Smooth-moving erases are skipped once the drawn line holds more than this many points.
     */
    private static final int MAX_SMOOTH_ERASE_POINT_COUNT = 600;

    /**
     * Request time of the last update that fully refreshed the line; a different value forces
     * another full refresh.
     */
    private long mCurrentDataId;
    /**
     * Position recorded at the last request-time refresh, compared with the line's first point to
     * detect a moved start.
     */
    private LatLng mStartPolyline;
    private int lineWidth;

    private TrackMap hllMap;
    private NaviRoute curRoute;
    /**
     * Empty means no line is active, and eraseRouteLine then only records the position.
     */
    private String curPathId = "";
    /**
     * Last accepted or recorded position; used to reject index rollbacks and repeats and to resume
     * a new line partway.
     */
    private OrderPathData lastPosition = null;
    /**
     * Points currently shown by polyline: the position, an optional smoothing point, then the rest
     * of the route.
     */
    private List<LatLng> drawPoints;
    private Polyline polyline;
    private Polyline remainingPolyline;

    private MapOrderBusinessOption options;

    public ErasableRouteLine(TrackMap hllMap, int lineWidth,
                             MapOrderBusinessOption options ) {
        this.hllMap = hllMap;
        this.lineWidth = lineWidth;
        this.options = options;
    }

    /**
     * 创建一条移动的路线
     *
     * @param route  算路数据
     * @param pathId 路线id
     * @return true:路线创建成功 false:路线创建失败
     */
    public boolean createRouteLine(NaviRoute route, String pathId) {
        if (route == null || hllMap == null) {
            return false;
        }

        List<LatLng> routePoints = route.getPolyline();
        if (CollectionUtils.isEmpty(routePoints) || routePoints.size() <= 1) {
            return false;
        }

        this.curPathId = pathId;
        this.curRoute = route;
        // When lastPosition belongs to this path and is matched before the last route point, the
        // line starts there. For example, mmIdx 3 on a 10-point route gives that position plus
        // route points 4 to 9, 7 points in total. Any other case draws the full route and clears
        // lastPosition.
        List<LatLng> points = new ArrayList<>();
        if (!TextUtils.isEmpty(pathId)
                && isPositionValid(lastPosition)
                && pathId.equals(lastPosition.getPathId())
                && lastPosition.getMmIdx() < routePoints.size() - 1) {
            points.add(new LatLng(lastPosition.getLat(), lastPosition.getLon()));
            points.addAll(routePoints.subList(lastPosition.getMmIdx() + 1, routePoints.size()));
        } else {
            points.addAll(routePoints);
            lastPosition = null;
        }

        this.drawPoints = points;
        // The map gets its own copy, so later changes to drawPoints do not reach the list passed
        // to drawRoute.
        List<LatLng> linePoints = new ArrayList<>(points);

        polyline = hllMap.drawRoute(linePoints, route.getSegments(), lineWidth);

        MapLogger.getInstance().logInfoOnline(TAG, "ErasableRouteLine createRouteLine have create line, points count = " + points.size()
                + ", pathId = " + pathId);
        return true;
    }

    public boolean drawRemainingRoute(NaviRoute route) {
        MapLogger.getInstance().logInfoOffline(TAG, "draw remaining route");
        if (route == null || hllMap == null) {
            return false;
        }

        List<LatLng> routePoints = route.getPolyline();
        if (CollectionUtils.isEmpty(routePoints) || routePoints.size() <= 1) {
            return false;
        }

        List<LatLng> linePoints = new ArrayList<>(routePoints);
        // Replaces the field without removing any earlier remaining polyline, so
        // removeRemainingRoute only removes the most recent one.
        remainingPolyline = hllMap.drawRoute(linePoints, route.getSegments(), lineWidth);
        return true;
    }

    public void removeRemainingRoute() {
        if (remainingPolyline != null) {
            remainingPolyline.remove();
            remainingPolyline = null;
        }
    }


    /**
     * 移除轨迹线
     */
    public void removeRouteLine() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        // Clearing curPathId makes later eraseRouteLine calls only record their position until a
        // new line is created. lastPosition is kept.
        drawPoints = null;
        curPathId = "";
        curRoute = null;
    }

    /**
     * 轨迹擦除
     *
     * @param position      当前位置点信息
     * @param isSmoothMoving 是否是平滑移动
     * @param secondPoint   位置点纠偏前的轨迹点，仅在isSmoothMoving=true时使用
     */
    @SuppressWarnings("SuspiciousMethodCalls")
    public void eraseRouteLine(OrderPathData position, boolean isSmoothMoving, LatLng secondPoint) {
        if (position == null || position.getMmIdx() < 0 || TextUtils.isEmpty(position.getPathId())) {
            LogUtil.print("ErasableRouteLine eraseRouteLine position is invalid, isSmooth = " + isSmoothMoving);
            return;
        }

        // Checks run from cheapest to costliest: invalid input, no matching line, index rollback,
        // repeated point, smooth-moving size limit.
        List<LatLng> routePoints = drawPoints;
        if (polyline == null || CollectionUtils.isEmpty(routePoints) || TextUtils.isEmpty(curPathId) || !position.getPathId().equals(curPathId)) {
            // Kept so that a line created later for this path can start from this position.
            lastPosition = position;
            LogUtil.print("ErasableRouteLine eraseRouteLine no path or pathId not same, isSmooth = " + isSmoothMoving);
            return;
        }

        // 过滤擦除索引回退的旧轨迹数据
        if (lastPosition != null && lastPosition.getMmIdx() > position.getMmIdx()
                && position.getPathId().equals(lastPosition.getPathId())) {
            LogUtil.print("ErasableRouteLine eraseRouteLine erase index rollback, isSmooth = " + isSmoothMoving);
            return;
        }


        LatLng pos = new LatLng(position.getLat(), position.getLon());
        // The same index and the same coordinates as the last position need no redraw.
        if (lastPosition != null && lastPosition.getMmIdx() == position.getMmIdx() && position.getPathId().equals(lastPosition.getPathId()) && pos.isSamePoint(new LatLng(lastPosition.getLat(), lastPosition.getLon()))) {
            LogUtil.print("ErasableRouteLine eraseRouteLine position is same, isSmooth = " + isSmoothMoving);
            return;
        }

        if (isSmoothMoving && routePoints.size() > MAX_SMOOTH_ERASE_POINT_COUNT) {
            LogUtil.print("ErasableRouteLine eraseRouteLine is smooth moving, but route point oversize");
            return;
        }

        // False when the index is at or past the route's last point, or too far from its end. The
        // line is then left as it was.
        if (!generateDrawPoints(position, isSmoothMoving, secondPoint)) {
            return;
        }

        if (polyline == null) {
            return;
        }

        if (!UserOrderMapUtils.isUseHllMap(options)){
            // The whole point list and the trimmed texture indexes are pushed each time.
            hllMap.setPolylinePointsWithOption(drawPoints, polyline, getCurTextureIndexes(drawPoints.size()));
            LogUtil.debug(TAG, "ErasableRouteLine eraseRouteLine success !!! points size = " + (drawPoints == null ? 0 : drawPoints.size())
                    + ", erase index = " + position.getMmIdx() + ", isSmooth = " + isSmoothMoving
                    + ", position = " + pos.toString() + " , thread = " + Thread.currentThread());
        }else {
            List<LatLng> linePoints = new ArrayList<>(drawPoints);
            // 新请求的数据整体刷新路线点和路况
            if (mCurrentDataId != position.getRequestTime()) {
                hllMap.updatePolylinePointsAndTrafficInfo(linePoints, polyline, getCurTextureIndexes(linePoints.size()));
                mCurrentDataId = position.getRequestTime();
                lastPosition = position;
                mStartPolyline = new LatLng(position.getLat(), position.getLon());
                if (linePoints.size() > 3) {
                    MapLogger.getInstance().logInfoOffline(TAG, "路线起点" + linePoints.subList(0, 3));
                } else {
                    MapLogger.getInstance().logInfoOffline(TAG, "路线起点"+mStartPolyline);
                }
                return;
            }
            // A line whose first point no longer matches the recorded start is refreshed in full,
            // but mStartPolyline itself is not updated here.
            List<LatLng> points = polyline.getPoints();
            if (!CollectionUtils.isEmpty(points) && points.get(0) != null) {
                LatLng startPoint = points.get(0);
                if (!startPoint.isSamePoint(mStartPolyline)) {
                    hllMap.updatePolylinePointsAndTrafficInfo(linePoints, polyline, getCurTextureIndexes(linePoints.size()));
                    mCurrentDataId = position.getRequestTime();
                    lastPosition = position;
                    if (points.size() > 3) {
                        MapLogger.getInstance().logInfoOffline(TAG, "起点变更 路线起点" + points.subList(0, 3));
                    } else {
                        MapLogger.getInstance().logInfoOffline(TAG, "起点变更 路线起点" +startPoint);
                    }
                    return;
                }
            }
            // The new first draw point is the current position that the styled point marks.
            LatLng mmPoint = linePoints.get(0);
            boolean isFront = false;
            if (points.size() >= 2) {
                // 判断司机在前在后
                LatLng firstPoint = points.get(0);
                LatLng secondPoint1 = points.get(1);
                // isFront is true when LatLonUtils.isBetween does not report the position between
                // the line's first two drawn points. With fewer than two points it stays false.
                isFront = !LatLonUtils.isBetween(firstPoint, secondPoint1, mmPoint);
            }
            IconStyle iconStyle = new IconStyle();
            iconStyle.setPosition(mmPoint);
            // Width carries the isFront flag as 1 or 0. Height and rotation are fixed at 1.
            iconStyle.setWidth(isFront ? 1 : 0);
            iconStyle.setHeight(1);
            iconStyle.setRotation(1);
            polyline.setStyledPoints(null, null, iconStyle, null, null, null);
            LogUtil.debug(TAG, GsonUtils2.toJson2(iconStyle) +" ");
        }

        lastPosition = position;
    }

    // <editor-fold desc="关于polyline方法">
    public List<LatLng> getLinePoints() {
        if (polyline == null) {
            return null;
        }

        if (CollectionUtils.isEmpty(drawPoints)) {
            return polyline.getPoints();
        }

        return drawPoints;
    }

    public List<LatLng> getRemainingRoutePoints() {
        return remainingPolyline != null ? remainingPolyline.getPoints() : null;
    }

    /**
     * Keeps the last size-1 entries of the polyline's stored texture list when that list has at
     * least size entries. For example, 10 textures and size 4 give subList(7, 10), which is 3
     * entries. A shorter list is returned whole. The result is a subList view of the stored list,
     * not a copy.
     */
    private List<Integer> getCurTextureIndexes(int size) {
        if (polyline == null || polyline.getOptions() == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(polyline.getOptions().getCustomTextureIndex())) {
            return null;
        }

        List<Integer> curTextures = polyline.getOptions().getCustomTextureIndex();

        int sizeOriginal = curTextures.size();
        if (sizeOriginal >= size) {
            curTextures = curTextures.subList(sizeOriginal - size + 1, sizeOriginal);
        }

        MapLogger.getInstance().logInfoOffline(TAG, "getCurTextureIndexes() : " + curTextures);

        return curTextures;
    }

    public void updateTrafficInfo(NaviRoute  routeData) {
        MapLogger.getInstance().logInfoOffline(TAG, "update traffic info");
        if (routeData == null || polyline == null) {
            return;
        }
        List<LatLng> pointList = polyline.getPoints();
        if (CollectionUtils.isEmpty(pointList)) {
            return;
        }
        List<Integer> textures = HllNaviUtils.getTextureIndexes(routeData.getSegments());
        // The full texture list is stored on the options first, because getCurTextureIndexes reads
        // and trims it from there.
        polyline.getOptions().setCustomTextureIndex(textures);
        // 拿到自定义纹理，将获取处理好的纹理
        List<Integer> curIndexes = getCurTextureIndexes(pointList.size());
        if (UserOrderMapUtils.isUseHllMap(options)) {
            hllMap.updateTrafficInfo(polyline, curIndexes);
        } else {
            hllMap.setPolylinePointsWithOption(pointList, polyline, curIndexes);
        }
    }

    /**
     * Distance of the current route, or -1 when no line has been created or it was removed.
     */
    public float getEda(){
        return curRoute != null ? curRoute.getDistance() : -1;
    }

    // </editor-fold>

    /**
     * generate, erase route points by car position
     *
     * @param position       current car poi data
     * @param isSmoothMoving is smooth moving task
     * @param secondPoint    位置点纠偏前的轨迹点，仅在isSmoothMoving=true时使用
     * @return true if the draw points were regenerated
     */
    private boolean generateDrawPoints(OrderPathData position, boolean isSmoothMoving, LatLng secondPoint) {
        if (curRoute == null || CollectionUtils.isEmpty(drawPoints)) {
            return false;
        }

        if (!isPositionValid(position)) {
            return false;
        }

        List<LatLng> routePoints = curRoute.getPolyline();
        if (CollectionUtils.isEmpty(routePoints)) {
            return false;
        }

        // For example, mmIdx 0 on a route of 10000 points gives 10000, so the erase is refused.
        if (routePoints.size() - position.getMmIdx() >= MAX_ERASE_POINT_COUNT) {
            return false;
        }

        LatLng pos = new LatLng(position.getLat(), position.getLon());
        List<LatLng> points = new ArrayList<>();
        if (routePoints.size() <= 1 || position.getMmIdx() >= routePoints.size() - 1) {
            return false;
        }

        // A smoothing point after the position is added only when smooth moving and the point is
        // given.
        points.add(pos);

        if (isSmoothMoving && secondPoint != null) {
            points.add(secondPoint);
        }

        // Route points up to and including mmIdx are dropped; the position stands in for them.
        points.addAll(routePoints.subList(position.getMmIdx() + 1, routePoints.size()));
        drawPoints = points;

        return true;
    }

    /**
     * A position is usable only with a path id and a non-negative matched index.
     */
    private boolean isPositionValid(OrderPathData pos) {
        return pos != null && !TextUtils.isEmpty(pos.getPathId()) && pos.getMmIdx() >= 0;
    }
}
