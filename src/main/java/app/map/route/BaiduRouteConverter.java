/*
 * Converts a Baidu driving route search result into the shared route model. Each route line
 * becomes a NaviRoute, each of its steps a RouteSegment, and each step's per-stretch traffic codes
 * are grouped into TMC runs. convertRouteLine passes one growing list through convertStep for
 * every step, so the route's full polyline is stitched from the step polylines in step order. A
 * separate helper maps the result's error enum to a small integer code.
 */
package app.map.route;

import app.route.RouteBundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.model.TMC;
import com.wellaria.zenverex.map.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BaiduRouteConverter {
    /**
     * Returns null only when there is no result; otherwise the bundle pairs the converted lines,
     * which may be null, with the raw status field.
     */
    public static RouteBundle convertRouteResult(@Nullable DrivingRouteResult rawResult) {
        if (rawResult == null) {
            return null;
        }
        return new RouteBundle(convertRouteLines(rawResult.getRouteLines()), rawResult.status);
    }

    @Nullable
    public static List<NaviRoute> convertRouteLines(@Nullable List<DrivingRouteLine> rawLines) {
        // Null or empty input gives null rather than an empty list, and null entries are skipped,
        // so the output can be shorter than the input.
        if (CollectionUtils.isEmpty(rawLines)) {
            return null;
        }

        List<NaviRoute> routes = new ArrayList<>();
        for (DrivingRouteLine line : rawLines) {
            if (line == null) {
                continue;
            }

            routes.add(convertRouteLine(line));
        }

        return routes;
    }

    @Nullable
    public static NaviRoute convertRouteLine(@Nullable DrivingRouteLine rawLine) {
        if (rawLine == null) {
            return null;
        }

        NaviRoute naviRoute = new NaviRoute();
        naviRoute.setDuration(rawLine.getDuration());
        naviRoute.setDistance(rawLine.getDistance());
        naviRoute.setTolls(rawLine.getToll());
        naviRoute.setTotalTrafficLights(rawLine.getLightNum());

        // convertStep fills pathPolyline as a side effect, so steps must be converted in list
        // order for the stitched line to follow the route.
        ArrayList<LatLng> pathPolyline = new ArrayList<>();
        List<RouteSegment> segments = new ArrayList<>();
        List<DrivingRouteLine.DrivingStep> planSteps = rawLine.getAllStep();
        if (!CollectionUtils.isEmpty(planSteps)) {
            for (int i = 0; i < planSteps.size(); ++i) {
                DrivingRouteLine.DrivingStep planStep = planSteps.get(i);

                // A null step yields a null entry, which keeps segments aligned index for index
                // with the steps.
                RouteSegment segment = convertStep(planStep, pathPolyline, i == 0);

                segments.add(segment);
            }
        }

        naviRoute.setPolyline(pathPolyline);
        naviRoute.segmentList(segments);
        return naviRoute;
    }

    @Nullable
    public static RouteSegment convertStep(@Nullable DrivingRouteLine.DrivingStep rawStep, @NonNull List<LatLng> totalPolyline, boolean isFirstStep) {
        if (rawStep == null) {
            return null;
        }

        RouteSegment segment = new RouteSegment();
        segment.setRoad(rawStep.getRoadName());
        segment.setOrientation(rawStep.getDirection());
        segment.setInstruction(rawStep.getInstructions());
        segment.setDistance(rawStep.getDistance());
        segment.setDuration(rawStep.getDuration());
        // Entrance and exit are optional; when one is absent, the matching start or end location
        // stays unset.
        if (rawStep.getEntrance() != null) {
            segment.setStartLocation(convertLatLng(rawStep.getEntrance().getLocation()));
        }
        if (rawStep.getExit() != null) {
            segment.setEndLocation(convertLatLng(rawStep.getExit().getLocation()));
        }

        // convertPolyline returns null for a missing or empty point list; the segment then gets an
        // empty polyline and no TMCs.
        List<LatLng> localPolyline = convertPolyline(rawStep.getWayPoints());
        List<LatLng> polyline = new ArrayList<>();

        if (!CollectionUtils.isEmpty(localPolyline)) {
            polyline.addAll(localPolyline);

            // The first step contributes every point, and later steps drop their first point. With
            // steps [P0,P1,P2] and [P2,P3], the total becomes [P0,P1,P2,P3], which relies on each
            // step starting where the previous one ended.
            if (localPolyline != null && localPolyline.size() > 0) {
                // 如果是第一个路段，取全部路线点
                if (isFirstStep) {
                    // 将所有step的polyline汇总成完整的polyline
                    totalPolyline.addAll(localPolyline);
                } else {
                    // 非第一个路段，从索引为1的点开始
                    totalPolyline.addAll(localPolyline.subList(1, localPolyline.size()));
                }
            }

            // 路段路况
            segment.setTMCs(buildTmcs(localPolyline, rawStep.getTrafficList()));
        }

        segment.setPolyline(polyline);
        return segment;
    }

    @Nullable
    public static LatLng convertLatLng(@Nullable com.baidu.mapapi.model.LatLng rawPoint) {
        return rawPoint != null ? new LatLng(rawPoint.latitude, rawPoint.longitude) : null;
    }

    @Nullable
    public static List<LatLng> convertPolyline(@Nullable List<com.baidu.mapapi.model.LatLng> rawPolyline) {
        if (rawPolyline == null || rawPolyline.isEmpty()) {
            return null;
        }
        List<LatLng> polyline = new ArrayList<>();
        for (com.baidu.mapapi.model.LatLng rawPoint : rawPolyline) {
            polyline.add(convertLatLng(rawPoint));
        }
        return polyline;
    }

    /**
     * traffics[k] describes the stretch from point k to point k+1, so the sizes must differ by
     * exactly one. Consecutive stretches with the same code merge into one TMC, and each new TMC
     * repeats the boundary point so the runs join up. Example: points P0..P3 with traffics [1,1,2]
     * give a status-1 TMC over [P0,P1,P2] and a status-2 TMC over [P2,P3].
     */
    @Nullable
    public static List<TMC> buildTmcs(List<LatLng> polyline, int[] traffics) {
        //需要保证polyline.length比traffics大1，否则数据出错
        if (traffics == null || traffics.length == 0 || polyline.size() != traffics.length + 1) {
            // Missing traffic data or a size mismatch gives null, so the segment carries no TMCs.
            return null;
        }
        List<TMC> tmcs = new ArrayList<>();
        List<LatLng> p = new ArrayList<>();
        p.add(polyline.get(0));
        int t = traffics[0];
        for (int i = 1; i < polyline.size(); i++) {
            if (traffics[i - 1] == t) {
                p.add(polyline.get(i));
            } else {
                TMC tmc = new TMC();
                tmc.setPolyline(p);
                tmc.setStatus(convertTrafficStatus(t));
                tmcs.add(tmc);

                t = traffics[i - 1];
                p = new ArrayList<>();
                p.add(polyline.get(i - 1));
                p.add(polyline.get(i));
            }
        }
        // The run still open after the loop is added here, so a successful call always returns at
        // least one TMC.
        TMC tmc = new TMC();
        tmc.setPolyline(p);
        tmc.setStatus(convertTrafficStatus(t));
        tmcs.add(tmc);

        return tmcs;
    }

    /**
     * Codes 1 to 4 pass through unchanged; every other code, including 0 and negatives, becomes 0.
     */
    public static int convertTrafficStatus(int status) {
        int result = 0;
        switch (status) {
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
     * A null result or a null error gives 6, the same value as the default branch. Several enum
     * constants share one code, e.g. ST_EN_TOO_NEAR and SEARCH_OPTION_ERROR both return 4.
     */
    public static int mapErrorCode(DrivingRouteResult result) {
        if (result == null || result.error == null) {
            return 6;
        }

        switch (result.error) {
            case NO_ERROR:
                // 算路结果正常
                return 0;
            case ST_EN_TOO_NEAR:
            case SEARCH_OPTION_ERROR:
                // 参数错误，请检查参数
                return 4;
            case NETWORK_ERROR:
            case NETWORK_TIME_OUT:
                // 网络错误
                return 1;
            case SEARCH_SERVER_INTERNAL_ERROR:
            case RESULT_NOT_FOUND:
            case REQUEST_ERROR:
                // 服务端错误
                return 2;
            default:
                // 未知错误
                return 6;
        }
    }
}
