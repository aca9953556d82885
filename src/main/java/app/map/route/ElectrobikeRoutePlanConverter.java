/*
 * Turns an HMapRoutePlanResult into a RouteBundle: each path becomes a NaviRoute, and each of its
 * steps becomes a RouteSegment. convertPath walks the steps in order and gives all of them one
 * growing list of points. For each step, convertStepSegment parses its "x,y;x,y" text, drops the
 * first point when it equals the last point already collected, appends the rest, and records the
 * segment's index range in that shared list as one RoadInfo. Waypoint infos are copied field by
 * field, and any exception while converting paths makes the whole result null.
 */
package app.map.route;

import app.route.RouteBundle;

import map.sdk.MapLogger;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RoadInfo;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.model.RouteWaypointInfo;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanPath;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanPathWaypointInfo;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanResult;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanStep;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ElectrobikeRoutePlanConverter {



    /**
     * Appends the step's points to allPolyline, which the caller shares across all steps of a
     * path, so calls must come in step order. The returned segment holds the step's own points and
     * one RoadInfo whose coorStart and coorEnd are indices into allPolyline. A null step or null
     * list gives an empty segment, which convertPath still adds, so there is always one segment
     * per step.
     */
    public static RouteSegment convertStepSegment(HMapRoutePlanStep step, List<LatLng> allPolyline, LatLng lastPolyline) {
        // The i and o calls with the same number bracket each method, and every return path calls
        // o before leaving, so any new return must do the same.
        AppMethodBeat.i(4518466);
        RouteSegment segment = new RouteSegment();
        if (step == null || allPolyline == null) {
            AppMethodBeat.o(4518466);
            return segment;
        }
        List<LatLng> polyline = parsePolyline(step.getPolyline());
        //解析前已有点的个数
        final int currentSize = allPolyline.size();
        if (EmptyUtils.isNotEmpty(polyline)) {
            boolean haveAddPoint2 = false;
            boolean isFirst = true;
            for (Iterator<LatLng> iterator = polyline.iterator(); iterator.hasNext(); ) {
                LatLng cur = iterator.next();
                //首点与上一段末点相同时去掉
                if (isFirst && lastPolyline != null && lastPolyline.equals(cur)) {
                    // Removing through the iterator also drops the point from this segment's own
                    // polyline, so the shared point is kept once, in allPolyline at index
                    // currentSize - 1.
                    iterator.remove();
                    haveAddPoint2 = true;
                } else {
                    allPolyline.add(cur);
                }
                // Only the first point is compared; later repeats are kept.
                isFirst = false;
            }
            if (allPolyline.size() > 0) {
                //起始索引为解析前已有点的个数，去掉重复首点时减一
                final int start = haveAddPoint2 ? currentSize - 1 : currentSize;
                //终止索引为当前所有点的最后一个
                final int end = allPolyline.size() - 1;
                // Example: 5 points already collected (indices 0..4) and a step of 4 points whose
                // first equals point 4, so 3 are added, start = 4 and end = 7. With no match all 4
                // are added, start = 5 and end = 8. A one-point step that matches adds nothing, so
                // start = end = 4 and buildRoadInfos returns an empty list.
                segment.setRoadInfos(buildRoadInfos(start, end, step.getRoadName()));
            }
            // Set after the loop so the segment sees the list with the repeated point already
            // removed.
            segment.setPolyline(polyline);
            segment.setDistance(step.getDistance());
        }
        AppMethodBeat.o(4518466);
        return segment;
    }


    /**
     * end is the index of the segment's last point, as convertStepSegment passes it. Negative
     * indices or start >= end give an empty list, so a segment that covers a single point gets no
     * road info.
     */
    public static List<RoadInfo> buildRoadInfos(int start, int end, String roadName) {
        AppMethodBeat.i(1935399615);
        List<RoadInfo> roads = new ArrayList<>();
        if (start < 0 || end < 0 || start >= end) {
            AppMethodBeat.o(1935399615);
            return roads;
        }
        RoadInfo root = new RoadInfo();
        root.setName(roadName);
        root.setCoorStart(start);
        root.setCoorEnd(end);
        roads.add(root);
        AppMethodBeat.o(1935399615);
        return roads;
    }


    /**
     * Returns null when the result or its path list is null, or when converting any path throws.
     * The exception is logged and no partial bundle is returned. Otherwise the routes keep the
     * order of the paths.
     */
    public static RouteBundle convertRoutePlanResult(HMapRoutePlanResult result) {
        AppMethodBeat.i(4591412);
        if (result != null && result.getPaths() != null) {
            List<HMapRoutePlanPath> paths = result.getPaths();
            List<NaviRoute> routes = new ArrayList<>();
            RouteBundle bundle;
            try {
                for (int i = 0; i < paths.size(); i++) {
                    HMapRoutePlanPath path = paths.get(i);
                    routes.add(convertPath(path));
                }
                bundle = new RouteBundle(routes);
            } catch (Exception e) {
                MapLogger.getInstance().logInfoOffline("HmapElectrobikeConvertHll", "catch convert exception, return null, exception:" + e);
                AppMethodBeat.o(4591412);
                return null;
            }
            AppMethodBeat.o(4591412);
            return bundle;
        } else {
            AppMethodBeat.o(4591412);
            return null;
        }
    }

    /**
     * A null path gives a NaviRoute with only its defaults. polyline collects the whole route step
     * by step; its current last point (null while it is empty) goes to each step so the next one
     * can skip a repeated start point.
     */
    public static NaviRoute convertPath(HMapRoutePlanPath path) {
        AppMethodBeat.i(4435631);
        NaviRoute route = new NaviRoute();
        if (path == null) {
            AppMethodBeat.o(4435631);
            return route;
        }
        route.setDistance(path.getDistance());
        route.setDuration(path.getDuration());
        route.setTolls(path.getTolls());
        route.setTollDistance(path.getTollDistance());
        route.setRestriction(path.getRestriction());

        List<LatLng> polyline = new ArrayList<>();
        List<RouteSegment> segments = new ArrayList<>();
        List<HMapRoutePlanStep> steps = path.getSteps();
        if (!CollectionUtils.isEmpty(steps)) {
            for (int i = 0; i < steps.size(); i++) {
                HMapRoutePlanStep step = steps.get(i);
                RouteSegment segment = convertStepSegment(step, polyline, CollectionUtils.isEmpty(polyline) ? null : polyline.get(polyline.size() - 1));
                segments.add(segment);
            }
        }
        route.setPolyline(polyline);
        route.segmentList(segments);
        route.setWaypointInfos(convertWaypointInfos(path.getWaypointInfos()));
        AppMethodBeat.o(4435631);
        return route;
    }


    /**
     * Copies index and distance only. Null entries are skipped, so positions in the result can
     * differ from positions in the input, and empty input gives an empty list, not null.
     */
    public static List<RouteWaypointInfo> convertWaypointInfos(List<HMapRoutePlanPathWaypointInfo> infos) {
        AppMethodBeat.i(4851624);
        List<RouteWaypointInfo> result = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(infos)) {
            for (int i = 0; i < infos.size(); i++) {
                HMapRoutePlanPathWaypointInfo info = infos.get(i);
                if (info != null) {
                    RouteWaypointInfo routeWaypointInfo = new RouteWaypointInfo();
                    routeWaypointInfo.setIndex(info.getIndex());
                    routeWaypointInfo.setDistance(info.getDistance());
                    result.add(routeWaypointInfo);
                }
            }
        }
        AppMethodBeat.o(4851624);
        return result;
    }


    /**
     * Splits on ';' and then ',' and builds LatLng(lat, lon). Null or empty text gives an empty
     * list. Empty pieces, pieces with fewer than two parts and pieces that fail to parse are
     * skipped, and any parts after the second are ignored. Example: "116.1,39.9;;x;116.2,39.8"
     * gives (39.9, 116.1) and (39.8, 116.2).
     */
    public static List<LatLng> parsePolyline(String polyline) {
        AppMethodBeat.i(1899027490);
        List<LatLng> points = new ArrayList<>();
        if (TextUtils.isEmpty(polyline)) {
            AppMethodBeat.o(1899027490);
            return points;
        }
        String[] latLngStr = polyline.split(";");
        // 按照";"将字符串分为多个x,y结构的字符串
        for (String rawPoint : latLngStr) {
            // 再根据","将个体拆为x和y
            if (!TextUtils.isEmpty(rawPoint)) {
                String[] items = rawPoint.split(",");
                if (items.length > 1) {
                    try {
                        //x,y 格式，经度lon在前
                        double lon = Double.parseDouble(items[0]);
                        double lat = Double.parseDouble(items[1]);
                        points.add(new LatLng(lat, lon));
                    } catch (NumberFormatException | NullPointerException e) {
                        // A bad piece only loses that one point; parsing goes on with the next
                        // piece.
                        e.printStackTrace();
                    }
                }
            }
        }
        AppMethodBeat.o(1899027490);
        return points;
    }
}
