/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Plans a driving route without the SDK's server: one step per leg between the start, the
 * pass-by points and the end, each a straight line with its great-circle length and a time at
 * 30 km/h, traffic unknown. The answer is posted to the main thread, as the SDK does.
 */
public class RoutePlanSearch {

    private static final double EARTH_RADIUS_M = 6378137.0;
    private static final double SPEED_M_PER_S = 30000.0 / 3600.0;

    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (destroyed || option == null) {
            return false;
        }
        // The route is planned right away on the calling thread, with no network request; the
        // Baidu SDK sends the search to its server and answers later.
        final DrivingRouteResult result = plan(option);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    static DrivingRouteResult plan(DrivingRoutePlanOption option) {
        DrivingRouteResult result = new DrivingRouteResult();
        List<LatLng> nodes = new ArrayList<>();
        nodes.add(location(option.from));
        if (option.passBy != null) {
            for (PlanNode node : option.passBy) {
                nodes.add(location(node));
            }
        }
        nodes.add(location(option.to));
        if (nodes.contains(null)) {
            result.error = SearchResult.ERRORNO.SEARCH_OPTION_ERROR;
            return result;
        }
        DrivingRouteLine line = new DrivingRouteLine();
        line.steps = new ArrayList<>();
        for (int i = 0; i + 1 < nodes.size(); i++) {
            LatLng a = nodes.get(i);
            LatLng b = nodes.get(i + 1);
            DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
            step.distance = (int) Math.round(distance(a, b));
            step.duration = (int) Math.round(step.distance / SPEED_M_PER_S);
            step.direction = (int) Math.round(bearing(a, b));
            step.roadName = "";
            step.instructions = "";
            step.entrance = new DrivingRouteLine.RouteNode(a);
            step.exit = new DrivingRouteLine.RouteNode(b);
            step.wayPoints = new ArrayList<>();
            step.wayPoints.add(a);
            step.wayPoints.add(b);
            step.trafficList = new int[]{0};
            line.steps.add(step);
            line.distance += step.distance;
            line.duration += step.duration;
        }
        if (line.distance == 0) {
            result.error = SearchResult.ERRORNO.ST_EN_TOO_NEAR;
            return result;
        }
        List<DrivingRouteLine> lines = new ArrayList<>();
        lines.add(line);
        result.setRouteLines(lines);
        return result;
    }

    private static LatLng location(PlanNode node) {
        return node == null ? null : node.getLocation();
    }

    private static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static double bearing(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
