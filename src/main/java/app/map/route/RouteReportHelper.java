/*
 * Sends analytics events about route searches and checks the traffic data of a finished search.
 * reportRouteCompleted is the main entry point, and it always emits the search-result event
 * through reportRouteResult. For a successful search, it then flattens the first route's TMC runs
 * into one point list with one traffic status per stretch. It then emits a continuity event and,
 * when every stretch is unknown, an unknown-traffic event. The route events start their parameters
 * from the query's extra report data and write the fixed keys afterwards, so the fixed keys win on
 * a clash.
 */
package app.map.route;

import app.route.RouteBundle;

import map.sdk.AnalyticsManager;
import map.sdk.MapLogger;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.model.TMC;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.route.DriveRouteQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 算路埋点通用工具类
 */
public class RouteReportHelper {
    /**
     * 算路结果通用埋点
     */
    public static void reportRouteResult(MapType type, int resultCode, DriveRouteQuery query){
        Map<String, Object> params = new HashMap<>();
        if (query != null) {
            if (query.getExtraReportData() != null) {
                params.putAll(query.getExtraReportData());
            }
            // With no query the way_point_count key is absent, while a query with null waypoints
            // reports 0.
            params.put("way_point_count", query.getWayPoints() == null ? 0 : query.getWayPoints().size());
        }
        params.put("route_type", routeTypeName(type));
        params.put("result_code", resultCode);
        AnalyticsManager.getInstance().reportSensorsData("transport_map_route_search_result", params);
    }

    /**
     * 算路SDK名称
     */
    public static String routeTypeName(MapType type) {
        switch (type) {
            case MAP_TYPE_HLL:
                return "inhouse";
            case MAP_TYPE_GD:
                return "gaode";
            case MAP_TYPE_BD:
                return "baidu";
            case MAP_TYPE_GG:
                return "google";
            default:
                return "unknow";
        }
    }

    /**
     * 算路请求响应结果埋点
     * 对算路返回的数据进行简单的数据校验
     *
     * @param errorCode   0代表成功，其余失败
     * @param type        算路SDK类型
     */
    public static void reportRouteCompleted(int errorCode, RouteBundle routeBundle, MapType type, DriveRouteQuery query) {
        // extraData is read once and passed to both follow-up events, so they carry the same
        // context as the search-result event.
        HashMap<String, Object> extraData = query == null ? null : query.getExtraReportData();

        // Runs before the checks below, so failed or empty searches still produce the
        // search-result event.
        RouteReportHelper.reportRouteResult(type, errorCode, query);

        if (errorCode != 0 || routeBundle == null || CollectionUtils.isEmpty(routeBundle.getRoutes())) {
            MapLogger.getInstance().logInfoOffline("RouteSearchReport", "onRouteSearchCompleted routeResult null return  errorCode==" + errorCode);
            return;
        }

        List<NaviRoute> routes = routeBundle.getRoutes();
        // Only the first route is inspected; any other routes in the bundle are not checked.
        if (routes.get(0) == null) {
            MapLogger.getInstance().logInfoOffline("RouteSearchReport", "onRouteSearchCompleted routeResult null return  errorCode==" + errorCode);
            return;
        }
        // 0 and 5 are the fallback codes of the two converters' traffic status mappings;
        // MAP_TYPE_HLL uses 5 and every other type uses 0.
        int unknowTrafficType = 0; //未知路况的特征值
        if (type == MapType.MAP_TYPE_HLL) {
            unknowTrafficType = 5;
        }

        boolean isContinuity = true; // 路段是否连续，默认是
        boolean isSingleTraffic = true; // 路况是否单一的路况颜色，默认是
        List<LatLng> polyline = new ArrayList<>();
        List<Integer> trafficInfos = new ArrayList<>();

        List<RouteSegment> routeSegments = routes.get(0).getSegments();
        if (CollectionUtils.isEmpty(routeSegments)) {
            MapLogger.getInstance().logInfoOffline("RouteSearchReport", "paintTrafficColorLine routeSegments is null.");
            return;
        }

        // 汇总各路况的点位，并记录每个点位区间对应的路况状态
        for (RouteSegment segment : routeSegments) {
            if (segment != null && !CollectionUtils.isEmpty(segment.getTMCs())) {
                List<TMC> tmcs = segment.getTMCs();
                for (TMC tmc : tmcs) {
                    if (tmc != null && !CollectionUtils.isEmpty(tmc.getPolyline())) {
                        List<LatLng> tmcLatLngs = tmc.getPolyline();
                        if (polyline.size() == 0) {
                            polyline.add(tmcLatLngs.get(0));
                        }

                        // Each later TMC contributes all but its first point, which matches
                        // BaiduRouteConverter.buildTmcs starting each run on the previous run's
                        // last point. Every added point records its TMC's status, so
                        // trafficInfos[k] covers polyline[k] to polyline[k+1]. Example: runs
                        // [A,B,C] with status 1 and [C,D] with status 3 give [A,B,C,D] and
                        // [1,1,3].
                        for (int i = 1; i < tmcLatLngs.size(); i++) {
                            polyline.add(tmcLatLngs.get(i));
                            // The flag turns false at the first stretch whose status is not the
                            // unknown value, so it stays true when every stretch is unknown or
                            // when there are no stretches.
                            if (isSingleTraffic && tmc.getStatus() != unknowTrafficType) {
                                isSingleTraffic = false;
                            }
                            trafficInfos.add(tmc.getStatus());
                        }
                    }
                }
            }
        }

        // Continuity fails when no stretch was collected, or when the point and status counts do
        // not differ by exactly one.
        if (!EmptyUtils.isNotEmpty(polyline) || !EmptyUtils.isNotEmpty(trafficInfos) || polyline.size() - 1 != trafficInfos.size()) {
            isContinuity = false;
        }

        if (isContinuity && isSingleTraffic) {
            //路况特征值未知
            reportUnknownTraffic(type, extraData);
        }
        // Every call that gets this far sends this event, with 0 when the data is continuous and
        // -1 otherwise.
        reportTrafficAnalysis(type, isContinuity ? 0 : -1, extraData);
    }

    /**
     * 电动车轨迹结果埋点
     *
     * @param orderId    订单号
     * @param resultCode 0代表成功，其余失败
     */
    public static void reportElectrobikePolyline(String orderId, int resultCode) {
        Map<String, Object> params = new HashMap<>(4);
        params.put("order_id", orderId);
        // Unlike in the route search event, result_code is sent as a string here.
        params.put("result_code", String.valueOf(resultCode));
        AnalyticsManager.getInstance().reportSensorsData("electrobike_polyline_result", params);
    }

    /**
     * 路线的路况特征值未知埋点
     */
    public static void reportUnknownTraffic(MapType type, HashMap<String, Object> extraData) {
        Map<String, Object> params = new HashMap<>();
        if (extraData != null) {
            params.putAll(extraData);
        }
        params.put("route_type", routeTypeName(type));
        AnalyticsManager.getInstance().reportSensorsData("transport_map_route_traffic_unknown", params);
    }

    /**
     * 路线的路况数据连续性检查埋点
     */
    public static void reportTrafficAnalysis(MapType type, int analysisResult, HashMap<String, Object> extraData) {
        Map<String, Object> params = new HashMap<>();
        if (extraData != null) {
            params.putAll(extraData);
        }
        params.put("route_type", routeTypeName(type));
        params.put("analysis_result", analysisResult);
        AnalyticsManager.getInstance().reportSensorsData("transport_map_route_traffic_analysis", params);
    }
}
