/*
 * Converts a DriverlessRouteInfo into a NaviRoute: duration, distance and traffic-light totals are
 * copied straight across, the polyline is built by concatenating each step's parsed points, and
 * the segment list is a single default RouteSegment. channel, pathId and tollDistance are not
 * carried over.
 */
package com.wellaria.zenverex.shipment.track.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.shipment.track.model.DriverlessRouteInfo;

import java.util.ArrayList;
import java.util.List;

public class DriverlessRouteUtils {

    /**
     * Returns null for null input; the polyline set on the result can itself be null when the step
     * list is null or empty.
     */
    public static NaviRoute convertNaviRoute(DriverlessRouteInfo driverlessRouteInfo) {
        if (driverlessRouteInfo == null) {
            return null;
        }
        NaviRoute naviRoute = new NaviRoute();
        naviRoute.setDuration(driverlessRouteInfo.getDuration());
        naviRoute.setDistance(driverlessRouteInfo.getDistance());
        naviRoute.setTotalTrafficLights(driverlessRouteInfo.getTrafficLights());
        naviRoute.setPolyline(getNaviPoints(driverlessRouteInfo));
        naviRoute.segmentList(getRouteSegment());
        return naviRoute;
    }


    /**
     * Gives null when the input is null or its step list is null or empty, but an empty list when
     * steps exist yet none has a non-empty polyline that parses to points; null steps are skipped
     * and points keep step order.
     */
    public static List<LatLng> getNaviPoints(DriverlessRouteInfo driverlessRouteInfo) {
        if (driverlessRouteInfo == null
                || CollectionUtils.isEmpty(driverlessRouteInfo.getSteps())) {
            return null;
        }
        List<LatLng> stepPoints = new ArrayList<>();
        for (DriverlessRouteInfo.Step step : driverlessRouteInfo.getSteps()) {
            if (null == step
                    || TextUtils.isEmpty(step.getPolyline())) {
                continue;
            }
            List<LatLng> latLngs = HllNaviUtils.parseLatLngs(step.getPolyline());
            if (!CollectionUtils.isEmpty(latLngs)) {
                stepPoints.addAll(latLngs);
            }
        }
        return stepPoints;
    }

    /**
     * Builds a new list on each call, so routes never share the same segment list.
     */
    private static List<RouteSegment> getRouteSegment() {
        List<RouteSegment> segmentList = new ArrayList<>();
        // 仅含一个默认路段
        segmentList.add(new RouteSegment());
        return segmentList;
    }
}
