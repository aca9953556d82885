/*
 * Turns an HMap route planning result into the shared route model. convertRouteResult walks the
 * paths, and convertPath walks each path's steps, passing one shared list into convertStep.
 * convertStep parses the step's text polyline and appends it, so the path polyline is stitched in
 * step order. Traffic runs, nested road infos and waypoint infos are converted by separate
 * helpers; the TMC helper reuses parsePolyline and the road info helper recurses on itself. For
 * null input, most helpers return an empty object or list; convertRouteResult, convertTmcs and
 * convertRoadInfos return null instead.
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
import com.wellaria.zenverex.map.common.model.TMC;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanPath;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanPathWaypointInfo;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanResult;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanRoadInfo;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanStep;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanTMC;

import java.util.ArrayList;
import java.util.List;

/**
 * HMap算路结果转成通用模型
 */
public class HMapRouteConverter {

    /**
     * 解析路线原始信息
     */
    public static RouteBundle convertRouteResult(HMapRoutePlanResult result) {
        // A null path list gives null, while an empty one gives a bundle with no routes.
        if (result == null || result.getPaths() == null) {
            return null;
        }
        List<HMapRoutePlanPath> paths = result.getPaths();
        List<NaviRoute> routes = new ArrayList<>();
        // An exception thrown while converting any path drops the whole result: it is logged and
        // null is returned, so callers never receive a partial route list.
        try {
            for (int i = 0; i < paths.size(); i++) {
                NaviRoute naviRoute = convertPath(paths.get(i));
                routes.add(naviRoute);
            }
            return new RouteBundle(routes);
        } catch (Exception e) {
            MapLogger.getInstance().logInfoOffline("BigCarResultConvertInhouse", "catch convert exception, return null, exception:" + e);
            return null;
        }
    }

    /**
     * 带轨路线convert
     */
    public static NaviRoute convertPath(HMapRoutePlanPath path) {
        // A null path still produces an empty NaviRoute, so the route list keeps one entry per
        // input path.
        NaviRoute naviRoute = new NaviRoute();
        if (path == null) {
            return naviRoute;
        }
        naviRoute.setDistance(path.getDistance());
        naviRoute.setDuration(path.getDuration());
        naviRoute.setTolls(path.getTolls());
        naviRoute.setTollDistance(path.getTollDistance());
        naviRoute.setRestriction(path.getRestriction());

        ArrayList<LatLng> pathPolyline = new ArrayList<>();
        List<HMapRoutePlanStep> planSteps = path.getSteps();
        List<RouteSegment> segments = new ArrayList<>();
        // Steps are fed in order with only index 0 flagged as first; convertStep uses that flag to
        // decide whether the step's leading point is kept.
        if (!CollectionUtils.isEmpty(planSteps)) {
            for (int i = 0; i < planSteps.size(); ++i) {
                HMapRoutePlanStep planStep = planSteps.get(i);

                RouteSegment segment = convertStep(planStep, pathPolyline, i == 0);

                segments.add(segment);
            }
        }

        naviRoute.setPolyline(pathPolyline);
        naviRoute.segmentList(segments);

        // Waypoints are never null here, because convertWaypoints returns an empty list when there
        // are none.
        naviRoute.setWaypointInfos(convertWaypoints(path.getWaypointInfos()));

        return naviRoute;
    }

    /**
     * 解析带轨路线segments info
     */
    public static RouteSegment convertStep(HMapRoutePlanStep planStep, List<LatLng> pathPolyline, boolean isFirstStep) {
        // A null step returns a blank segment, so segment indexes still match step indexes.
        RouteSegment segment = new RouteSegment();
        if (planStep == null) {
            return segment;
        }
        List<LatLng> polyline = parsePolyline(planStep.getPolyline());
        // TMCs are attached only when the step parsed to at least one point. Road infos, polyline,
        // distance and kind are set either way.
        if (EmptyUtils.isNotEmpty(polyline)) {
            // 如果是第一个路段，取全部路线点
            if (isFirstStep) {
                // 将所有step的polyline汇总成完整的polyline
                pathPolyline.addAll(polyline);
            } else {
                // 非第一个路段，从索引为1的点开始
                if (polyline.size() > 1) {
                    // Later steps skip their first point, which is taken to repeat the previous
                    // step's last point. A later step with one point adds nothing to the path, but
                    // the segment still keeps that point in its own polyline.
                    pathPolyline.addAll(polyline.subList(1, polyline.size()));
                }
            }
            // 路段路况
            segment.setTMCs(convertTmcs(planStep.getTmcs()));
        }
        segment.setRoadInfos(convertRoadInfos(planStep.getRoadInfos()));
        segment.setPolyline(polyline);
        segment.setDistance(planStep.getDistance());
        segment.setKind(planStep.getKind());

        return segment;
    }

    /**
     * 解析polyline
     */
    public static List<LatLng> parsePolyline(String polyline) {
        // Input is semicolon-separated points, each written longitude first, which is why index 1
        // goes in as latitude. For example, "116.3,39.9;116.4,39.95" yields two points with
        // latitudes 39.9 and 39.95. Blank points, points with fewer than two fields and numbers
        // that fail to parse are skipped, and fields beyond the second are ignored. The result is
        // never null.
        List<LatLng> polyLineList = new ArrayList<>();
        if (TextUtils.isEmpty(polyline)) {
            return polyLineList;
        }

        String[] points = polyline.split(";");
        for (String point : points) {
            if (TextUtils.isEmpty(point)) {
                continue;
            }
            String[] latlng = point.split(",");
            if (latlng.length < 2 || TextUtils.isEmpty(latlng[0]) || TextUtils.isEmpty(latlng[1])) {
                continue;
            }
            try {
                polyLineList.add(new LatLng(Double.parseDouble(latlng[1]), Double.parseDouble(latlng[0])));
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        return polyLineList;
    }

    /**
     * 路况状态码转换
     */
    public static int convertTrafficStatus(int status) {
        // Codes 0 to 4 pass through; anything else becomes 5, whereas BaiduRouteConverter's
        // mapping falls back to 0.
        int result = 5;
        switch (status) {
            case 0:
                result = 0;
                break;
            case 1:
                result = 1;
                break;
            case 2:
                result = 2;
                break;
            case 3:
                result = 3;
                break;
            case 4:
                result = 4;
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * tmcs convert
     */
    public static List<TMC> convertTmcs(List<HMapRoutePlanTMC> planTmcs) {
        // Null or empty input gives null. A list whose entries are all null or parse to no points
        // gives an empty list instead. Each kept TMC gets its own parsed polyline, its mapped
        // status and its distance cast to int.
        if (EmptyUtils.isEmpty(planTmcs)) {
            return null;
        }
        List<TMC> tmcList = new ArrayList<>();
        for (int j = 0; j < planTmcs.size(); j++) {
            HMapRoutePlanTMC planTmc = planTmcs.get(j);
            if (planTmc == null) {
                continue;
            }
            List<LatLng> tmcLatLng = parsePolyline(planTmc.getPolyline());
            if (EmptyUtils.isNotEmpty(tmcLatLng)) {
                TMC tmc = new TMC();

                tmc.setDistance((int) planTmc.getDistance());
                tmc.setStatus(convertTrafficStatus(planTmc.getStatus()));
                tmc.setPolyline(tmcLatLng);

                tmcList.add(tmc);
            }
        }
        return tmcList;
    }

    /**
     * roadInfos convert
     */
    public static List<RoadInfo> convertRoadInfos(List<HMapRoutePlanRoadInfo> routeRoadInfoList) {
        // Children are converted by recursing on this method, so the output nesting mirrors the
        // input. A node with no children gets null children, not an empty list.
        if (EmptyUtils.isEmpty(routeRoadInfoList)) {
            return null;
        }
        List<RoadInfo> roadInfos = new ArrayList<>();
        for (HMapRoutePlanRoadInfo planRoadInfo : routeRoadInfoList) {
            if (planRoadInfo == null) {
                continue;
            }
            RoadInfo roadInfo = new RoadInfo();
            roadInfo.setCoorStart(planRoadInfo.getCoorStart());
            roadInfo.setCoorEnd(planRoadInfo.getCoorEnd());
            roadInfo.setName(planRoadInfo.getName());
            roadInfo.setKind(planRoadInfo.getKind());
            roadInfo.setRoadPriority(planRoadInfo.getRoadPriority());
            roadInfo.setChildRoadInfos(convertRoadInfos(planRoadInfo.getChildRoadInfos()));

            roadInfos.add(roadInfo);
        }
        return roadInfos;
    }

    /**
     * 导航点位信息convert
     */
    public static List<RouteWaypointInfo> convertWaypoints(List<HMapRoutePlanPathWaypointInfo> waypointInfos) {
        // Returns an empty list rather than null when input is missing. Null entries are skipped,
        // so an output position may not match the input position.
        List<RouteWaypointInfo> waypointList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(waypointInfos)) {
            for (int i = 0; i < waypointInfos.size(); i++) {
                HMapRoutePlanPathWaypointInfo pathWaypointInfo = waypointInfos.get(i);
                if (pathWaypointInfo == null) {
                    continue;
                }
                RouteWaypointInfo pathWaypoint = new RouteWaypointInfo();
                pathWaypoint.setIndex(pathWaypointInfo.getIndex());
                pathWaypoint.setDistance(pathWaypointInfo.getDistance());
                waypointList.add(pathWaypoint);
            }
        }
        return waypointList;
    }
}
