/*
 * Translates a DriveRouteQuery into a DrivingRoutePlanOption. Start, end and waypoints become
 * PlanNodes located at the first coordinate of each NaviPoi. The strategy flags and value select a
 * DrivingPolicy, and the traffic extension flag selects the traffic policy. The helpers return
 * null for null or empty input rather than throwing, and those nulls are passed on to the option.
 */
package app.map.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.PlanNode;
import com.wellaria.zenverex.map.common.model.NaviPoi;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.route.DriveRouteQuery;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class RouteOptionConverter {
    public static DrivingRoutePlanOption toDrivingRouteOption(DriveRouteQuery driveRouteQuery) {
        AppMethodBeat.i(4604513);
        DrivingRoutePlanOption drivingRoutePlanOption = new DrivingRoutePlanOption();
        // A null query yields a default option with no endpoints set.
        if (driveRouteQuery == null) {
            AppMethodBeat.o(4604513);
            return drivingRoutePlanOption;
        }
        drivingRoutePlanOption.from(toPlanNode(driveRouteQuery.getFrom())).to(toPlanNode(driveRouteQuery.getTo()));
        // Waypoints are applied only when the query reports having them; otherwise passBy is left
        // untouched.
        if (driveRouteQuery.haveWayPoints()) {
            drivingRoutePlanOption.passBy(toPlanNodes(driveRouteQuery.getWayPoints()));
        }
        drivingRoutePlanOption.policy(toDrivingPolicy(driveRouteQuery.getStrategy(), driveRouteQuery.getStrategyInt()));
        if (driveRouteQuery.isTrafficExtensionEnable()) {
            drivingRoutePlanOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
        } else {
            drivingRoutePlanOption.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH);
        }
        AppMethodBeat.o(4604513);
        return drivingRoutePlanOption;
    }

    public static PlanNode toPlanNode(NaviPoi naviPoi) {
        AppMethodBeat.i(4798026);
        if (naviPoi == null) {
            AppMethodBeat.o(4798026);
            return null;
        }
        // Built from location alone, using the first entry of the coordinate list. A null LatLng
        // from toLatLng is passed straight to withLocation.
        PlanNode withLocation = PlanNode.withLocation(toLatLng(naviPoi.getCoordinate()));
        AppMethodBeat.o(4798026);
        return withLocation;
    }

    public static List<PlanNode> toPlanNodes(List<NaviPoi> list) {
        AppMethodBeat.i(4566970);
        // Null or empty input returns null rather than an empty list. Null entries are skipped, so
        // the result can be shorter than the input.
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(4566970);
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (NaviPoi naviPoi : list) {
            if (naviPoi != null) {
                arrayList.add(toPlanNode(naviPoi));
            }
        }
        AppMethodBeat.o(4566970);
        return arrayList;
    }

    /**
     * Unlike DrivingStrategyIndex, this checks flags from index 2 down to 0 and ignores index 3.
     * For example, value -1 with flags {true, true, false, false} returns ECAR_DIS_FIRST, because
     * index 1 is checked before index 0.
     */
    public static DrivingRoutePlanOption.DrivingPolicy toDrivingPolicy(boolean[] strategies, int i) {
        // Other explicit strategy values fall through to the flag array.
        if (i != -1 && (i == 1 || i == 3)) {
            return DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM;
        }
        // A null or wrong-length array, or no set flag among the first three, falls back to
        // ECAR_AVOID_JAM.
        if (strategies == null || strategies.length != 4) {
            return DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM;
        }
        if (strategies[2]) {
            return DrivingRoutePlanOption.DrivingPolicy.ECAR_FEE_FIRST;
        }
        if (strategies[1]) {
            return DrivingRoutePlanOption.DrivingPolicy.ECAR_DIS_FIRST;
        }
        if (strategies[0]) {
            return DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST;
        }
        return DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM;
    }

    public static LatLng toLatLng(List<com.wellaria.zenverex.map.common.model.LatLng> list) {
        AppMethodBeat.i(4462186);
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(4462186);
            return null;
        }
        // Only the first coordinate is converted, by copying its latitude and longitude into the
        // SDK's LatLng; later entries are ignored.
        com.wellaria.zenverex.map.common.model.LatLng latLng = list.get(0);
        if (latLng == null) {
            AppMethodBeat.o(4462186);
            return null;
        }
        LatLng latLng2 = new LatLng(latLng.getLatitude(), latLng.getLongitude());
        AppMethodBeat.o(4462186);
        return latLng2;
    }
}
