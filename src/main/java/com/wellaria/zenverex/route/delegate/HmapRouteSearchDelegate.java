/*
 * Plans routes over HTTP for three kinds of trip: truck, driving and electric bike. Each method
 * builds a string map of parameters from a DriveRouteQuery and sends a GET through
 * ServiceApi.RequestBuilder to an endpoint under the configured API base URL. It then converts the
 * HMapRoutePlanResult into a RouteBundle and passes a status code with that bundle to the one
 * shared listener. The listener must be set through setRouteSearchListener before calculateRoute
 * or calculateRouteAsync, which return without any request when it is null. Status 0 means
 * success, 4 means bad input or an empty conversion, 3 means service status 2 or 4, and 1 means
 * any other service error. Driving results also get a road-info consistency check, which can strip
 * road infos from routes before the listener sees them.
 */
package com.wellaria.zenverex.route.delegate;

import app.route.RouteBundle;

import app.map.route.DrivingStrategyIndex;
import app.map.route.RoutePlanConverter;
import app.map.route.ElectrobikeRoutePlanConverter;
import app.map.route.RouteSearchDelegate;
import app.map.route.RouteReportHelper;
import app.map.route.HMapRouteConverter;

import map.sdk.MapLogger;

import app.map.net.ApiUtils2;
import app.map.net.ServiceCallback;
import app.map.net.ServiceApi;
import app.map.net.CallbackDispatcher;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.NaviPoi;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.model.RoadInfo;
import com.wellaria.zenverex.map.common.model.RouteSegment;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.route.DriveRouteQuery;
import com.wellaria.zenverex.route.HLLRouteSearch;
import com.wellaria.zenverex.route.delegate.model.HMapRoutePlanResult;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 路线规划实现：Hmap接口
 */
public class HmapRouteSearchDelegate implements RouteSearchDelegate {
    /**
     * The only receiver of results, shared by all three request paths; callbacks check it again
     * because destroy may clear it while a request is still in flight.
     */
    public HLLRouteSearch.OnRouteSearchListener listener;

    public HmapRouteSearchDelegate() {
        MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "init");
    }

    /**
     * calculate truck route async
     * @param queryBundle truck route query
     */
    @Override
    public void calculateRouteSync(DriveRouteQuery queryBundle) {
        // Without both endpoints no request is sent, and the listener hears status 4 at once, on
        // the caller's thread.
        if (queryBundle == null || queryBundle.getFrom() == null || queryBundle.getTo() == null) {
            MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "start is null or end is null");
            if (listener != null) {
                listener.onRouteSearchCompleted(4, null);
            }
            return;
        }
        Map<String, String> headers = new HashMap<>();
        // An empty app id in the query is replaced by a fixed default, so the header is always
        // present.
        headers.put("appId", TextUtils.isEmpty(queryBundle.getAppId()) ? "YOUR_APP_ID" : queryBundle.getAppId());
        headers.put("origin", formatPoint(queryBundle.getFrom()));
        headers.put("destination", formatPoint(queryBundle.getTo()));
        headers.put("orderId", queryBundle.getOrderId());
        // The boolean travels as the text "1" or "0", as all values in this map are strings.
        headers.put("isFirstLink", queryBundle.isFirstLink() ? "1" : "0");
        // The service gets one policy index, derived by DrivingStrategyIndex from both the string
        // and the int strategy fields of the query.
        headers.put("strategy", String.valueOf(DrivingStrategyIndex.toPolicyIndex(queryBundle.getStrategy(), queryBundle.getStrategyInt())));
        headers.put("driverFid", ApiConfig.getInstance().getFid());
        // Waypoints are joined with ";" and no trailing separator, so three points give
        // "p1;p2;p3"; a point that cannot be formatted still adds an empty slot.
        if (queryBundle.haveWayPoints() && queryBundle.getWayPoints() != null) {
            StringBuilder wayPointsString = new StringBuilder();
            for (int i = 0; i < queryBundle.getWayPoints().size(); i++) {
                NaviPoi item = queryBundle.getWayPoints().get(i);
                if (i == queryBundle.getWayPoints().size() - 1) {
                    wayPointsString.append(formatPoint(item));
                } else {
                    wayPointsString.append(formatPoint(item)).append(";");
                }
            }
            headers.put("waypoints", wayPointsString.toString());
        }
        // Vehicle fields are merged last, so any key they share with the map above replaces the
        // earlier value.
        Map<String, String> params = buildVehicleParams(queryBundle);
        if (EmptyUtils.isNotEmpty(params)) {
            headers.putAll(params);
        }
        MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "requestBigCarRoutePlan: " + headers);
        // Every parameter, points and vehicle fields included, goes out through addHeaders; unlike
        // the electrobike path, no token or thread choice is set here.
        new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(getTruckRouteUrl())
                .addHeaders(headers)
                .build2()
                .getRequest(new ServiceCallback<HMapRoutePlanResult>() {
                    @Override
                    public void onServiceCallback(int errCode, int status, JsonResult jsonResult, HMapRoutePlanResult result) {
                        // Stays 4 when the service reports success but HMapRouteConverter yields
                        // no bundle, so the listener can tell an empty result from a service
                        // error.
                        int refreshRouteStatus = 4;
                        RouteBundle routeBundle = null;
                        if (status == 0) {
                            MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "Cal Truck Route Success");
                            routeBundle = HMapRouteConverter.convertRouteResult(result);
                            if (routeBundle == null) {
                                MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "truck route result null");
                            } else {
                                refreshRouteStatus = 0;
                            }
                        } else {
                            MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "Cal Truck Route Error");
                            // Maps the service status to the listener's codes: status 2 or 4 gives
                            // 3, anything else that is not 0 (for example 5) gives 1.
                            refreshRouteStatus = status != 4 && status != 2 ? 1 : 3;
                        }
                        if (listener != null) {
                            listener.onRouteSearchCompleted(refreshRouteStatus, routeBundle);
                        }
                    }

                    @Override
                    public void onServiceCancel(int status) {
                        // A cancelled request produces no route callback here; it is handed to
                        // CallbackDispatcher with its status.
                        CallbackDispatcher.dispatch(this, status);
                    }
                }, HMapRoutePlanResult.class);
    }

    /**
     * 电单车路线计算
     * @param queryBundle route query
     */
    @Override
    public void calculateRoute(DriveRouteQuery queryBundle) {
        MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "calculateElectrobikeRoute()");
        // Unlike the truck path, a missing query or listener ends the call silently, with no
        // status sent to anyone.
        if (listener == null || queryBundle == null) {
            MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "empty listener || driverQuery is null, return");
            return;
        }
        // Reports 0 for the order when the request starts; a successful response whose conversion
        // is empty reports -1 later.
        RouteReportHelper.reportElectrobikePolyline(queryBundle.getOrderId(), 0);
        int appSource = ApiConfig.getInstance().getAppSource();
        // This request carries the API token and lets the query choose whether the callback runs
        // on the main thread.
        new ServiceApi.RequestBuilder()
                .setAppSource(appSource)
                .setBaseUrl(getElectrobikeRouteUrl())
                .addHeaders(buildTransportParams(queryBundle))
                .setToken(ApiConfig.getInstance().getToken())
                .setUseMainThread(queryBundle.isMainThread())
                .build2()
                .getRequest(new ServiceCallback<HMapRoutePlanResult>() {
                    @Override
                    public void onServiceCallback(int errCode, int status, JsonResult jsonResult, HMapRoutePlanResult result) {
                        int refreshRouteStatus = 4;
                        if (status == 0) {
                            MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "Cal Electrobike Route Success");
                            RouteBundle routeBundle = ElectrobikeRoutePlanConverter.convertRoutePlanResult(result);
                            if (routeBundle == null) {
                                MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "route Electrobike result null");
                                RouteReportHelper.reportElectrobikePolyline(queryBundle.getOrderId(), -1);
                            } else {
                                refreshRouteStatus = 0;
                            }
                            // On success the bundle is passed even though it may be null, in which
                            // case the status is still 4.
                            if (listener != null) {
                                listener.onRouteSearchCompleted(refreshRouteStatus, routeBundle);
                            }
                        } else {
                            MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "Cal Electrobike Route Error");
                            refreshRouteStatus = status != 4 && status != 2 ? 1 : 3;
                            if (listener != null) {
                                listener.onRouteSearchCompleted(refreshRouteStatus, null);
                            }
                        }
                    }

                    @Override
                    public void onServiceCancel(int status) {
                        CallbackDispatcher.dispatch(this, status);
                    }
                }, HMapRoutePlanResult.class);
    }

    /**
     * Each vehicle dimension is sent only when it differs from the -1 sentinel, so a query with
     * length 4.2F and all else -1 yields just {"length"="4.2"}. A null query yields an empty map.
     */
    public final Map<String, String> buildVehicleParams(DriveRouteQuery queryBundle) {
        Map<String, String> result = new HashMap<>();
        if (queryBundle == null) {
            return result;
        }
        if (queryBundle.getVehicleLength() != -1.0F) {
            result.put("length", String.valueOf(queryBundle.getVehicleLength()));
        }
        if (queryBundle.getVehicleWidth() != -1.0F) {
            result.put("width", String.valueOf(queryBundle.getVehicleWidth()));
        }
        if (queryBundle.getVehicleHeight() != -1.0F) {
            result.put("height", String.valueOf(queryBundle.getVehicleHeight()));
        }
        if (queryBundle.getVehicleLoad() != -1.0F) {
            result.put("load", String.valueOf(queryBundle.getVehicleLoad()));
        }
        if (queryBundle.getVehicleWeight() != -1.0F) {
            result.put("weight", String.valueOf(queryBundle.getVehicleWeight()));
        }
        if (!TextUtils.isEmpty(queryBundle.getCarNum())) {
            result.put("number", queryBundle.getCarNum());
        }
        if (queryBundle.getCarSize() != -1) {
            result.put("size", String.valueOf(queryBundle.getCarSize()));
        }
        return result;
    }

    /**
     * The business type is fixed; origin and destination become empty strings when a point or its
     * coordinates are missing.
     */
    public final Map<String, String> buildTransportParams(DriveRouteQuery queryBundle) {
        Map<String, String> result = new HashMap<>();
        if (queryBundle == null) {
            return result;
        }
        result.put("businessType", "transportMap");
        result.put("origin", formatPoint(queryBundle.getFrom()));
        result.put("destination", formatPoint(queryBundle.getTo()));
        result.put("orderId", queryBundle.getOrderId());
        result.put("freightNo", queryBundle.getFreightId());
        return result;
    }

    /**
     * Plate colour and energy type use -1 for unset, and text fields are skipped when empty; the
     * "number" key matches the one written by buildVehicleParams.
     */
    public final Map<String, String> buildVehicleInfoParams(DriveRouteQuery queryBundle) {
        Map<String, String> vehParams = new HashMap<>();
        if (queryBundle == null) {
            return vehParams;
        }
        if (!TextUtils.isEmpty(queryBundle.getVehicleTypeName())) {
            vehParams.put("vehicleTypeName", queryBundle.getVehicleTypeName());
        }
        if (!TextUtils.isEmpty(queryBundle.getCarNum())) {
            vehParams.put("number", queryBundle.getCarNum());
        }
        if (queryBundle.getPlatColor() != -1) {
            vehParams.put("plateColor", String.valueOf(queryBundle.getPlatColor()));
        }
        if (queryBundle.getEnergyType() != -1) {
            vehParams.put("energyType", String.valueOf(queryBundle.getEnergyType()));
        }
        return vehParams;
    }

    /**
     * appSource 为 1 时，起终点及途经点参数放入请求体
     */
    public final Map<String, String> buildSimpleParams(DriveRouteQuery queryBundle, int appSource) {
        // Works together with buildDrivingParams: appSource 1 puts the points in the request body,
        // and any other value returns null here, leaving them in the headers, so the points are
        // sent in only one place.
        if (appSource == 1 && queryBundle != null) {
            return buildLocationParams(queryBundle);
        } else {
            return null;
        }
    }

    /**
     * Builds the header map for the driving endpoint; a null query gives an empty map, and the
     * fixed key and app id go first.
     */
    public final Map<String, String> buildDrivingParams(DriveRouteQuery queryBundle, int appSource) {
        Map<String, String> headers = new HashMap<>();
        if (queryBundle == null) {
            return headers;
        }
        headers.put("key", "YOUR_API_KEY");
        headers.put("appId", TextUtils.isEmpty(queryBundle.getAppId()) ? "YOUR_APP_ID" : queryBundle.getAppId());
        // Skipped for appSource 1 because buildSimpleParams has already moved the points into the
        // encrypted body.
        if (appSource != 1) {
            Map<String, String> locationParams = buildLocationParams(queryBundle);
            if (!EmptyUtils.isEmptyMap(locationParams)) {
                headers.putAll(locationParams);
            }
        }
        headers.put("strategy", String.valueOf(DrivingStrategyIndex.toPolicyIndex(queryBundle.getStrategy(), queryBundle.getStrategyInt())));
        // Both flags are inverted: enabling traffic or road infos on the query sends "0",
        // disabling sends "1".
        headers.put("notraffics", queryBundle.isTrafficExtensionEnable() ? "0" : "1");
        headers.put("noRoadInfos", queryBundle.isRoadInfosEnable() ? "0" : "1");
        headers.put("fbProtoVersion", "1");
        headers.put("driverFid", ApiConfig.getInstance().getFid());
        headers.put("orderId", queryBundle.getOrderId());
        headers.put("freightNo", queryBundle.getFreightId());
        // City ids are optional and added only when the point exists and has a non-empty id.
        if (queryBundle.getFrom() != null && !TextUtils.isEmpty(queryBundle.getFrom().getCityId())) {
            headers.put("startCityId", queryBundle.getFrom().getCityId());
        }
        if (queryBundle.getTo() != null && !TextUtils.isEmpty(queryBundle.getTo().getCityId())) {
            headers.put("endCityId", queryBundle.getTo().getCityId());
        }
        if (!TextUtils.isEmpty(queryBundle.getDriverIdRole())) {
            headers.put("driverIdRole", queryBundle.getDriverIdRole());
        }
        if (!TextUtils.isEmpty(queryBundle.getTransportPlatformType())) {
            headers.put("transportPlatformType", queryBundle.getTransportPlatformType());
        }
        // Negative order statuses are left out, so 0 is the smallest value sent.
        if (queryBundle.getOrderStatus() >= 0) {
            headers.put("orderStatus", String.valueOf(queryBundle.getOrderStatus()));
        }
        // 车辆相关参数
        Map<String, String> vehParams = buildVehicleInfoParams(queryBundle);
        if (EmptyUtils.isNotEmpty(vehParams)) {
            headers.putAll(vehParams);
        }
        return headers;
    }

    /**
     * Shared by both driving parameter paths; it formats the points with the same rules as the
     * truck request.
     */
    public final Map<String, String> buildLocationParams(DriveRouteQuery queryBundle) {
        Map<String, String> headers = new HashMap<>();
        if (queryBundle == null) {
            return headers;
        }
        headers.put("origin", formatPoint(queryBundle.getFrom()));
        headers.put("destination", formatPoint(queryBundle.getTo()));
        if (queryBundle.haveWayPoints() && queryBundle.getWayPoints() != null) {
            StringBuilder wayPointsString = new StringBuilder();
            for (int i = 0; i < queryBundle.getWayPoints().size(); i++) {
                NaviPoi item = queryBundle.getWayPoints().get(i);
                if (i == queryBundle.getWayPoints().size() - 1) {
                    wayPointsString.append(formatPoint(item));
                } else {
                    wayPointsString.append(formatPoint(item)).append(";");
                }
            }
            headers.put("waypoints", wayPointsString.toString());
        }
        return headers;
    }

    @Override
    public void setRouteSearchListener(HLLRouteSearch.OnRouteSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroy() {
        // After this call, pending callbacks still run but deliver nothing, because every delivery
        // checks the listener for null.
        listener = null;
    }

    /**
     * Uses only the first coordinate of the point and writes longitude before latitude. Longitude
     * 116.4073968 with latitude 39.9041999 gives "116.407397,39.9042". A missing point, empty list
     * or null first entry gives "".
     */
    public final String formatPoint(NaviPoi point) {
        if (point == null) {
            return "";
        }
        List<LatLng> latLngList = point.getCoordinate();
        if (CollectionUtils.isEmpty(latLngList)) {
            return "";
        }
        LatLng latLng = latLngList.get(0);
        if (latLng == null) {
            return "";
        }
        return roundCoordinate(latLng.getLongitude()) + "," + roundCoordinate(latLng.getLatitude());
    }

    public final double roundCoordinate(double coordinate) {
        // Rounds to six decimals through text. If the default locale writes a decimal comma,
        // Double.parseDouble throws, and the value comes back unrounded.
        String formatCoordinate = String.format(Locale.getDefault(), "%.6f", coordinate);
        try {
            return Double.parseDouble(formatCoordinate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return coordinate;
    }

    /**
     * 检查路况信息
     * @param routeBundle 路线
     * @return true:正常 false:有问题，路径将过滤路况信息
     */
    public final boolean hasValidRoadInfos(RouteBundle routeBundle) {
        // Besides returning a verdict, this clears the road infos of every segment in each route
        // that fails. A null bundle or an empty route list counts as invalid. Null routes and
        // routes without segments are skipped, so a bundle made only of those returns true.
        if (routeBundle == null) {
            return false;
        }
        List<NaviRoute> naviRouteList = routeBundle.getRoutes();
        if (EmptyUtils.isEmptyList(naviRouteList)) {
            return false;
        }
        // hasError marks the whole bundle, while routeError marks only the current route, so one
        // bad route does not strip the others.
        boolean hasError = false;
        for (NaviRoute naviRoute : naviRouteList) {
            if (naviRoute == null) {
                continue;
            }
            List<RouteSegment> segmentList = naviRoute.getSegments();
            if (EmptyUtils.isEmptyList(segmentList)) {
                continue;
            }
            boolean routeError = false;
            // 遍历路段
            for (RouteSegment segment : segmentList) {
                if (segment == null) {
                    continue;
                }
                List<RoadInfo> roadInfoList = segment.getRoadInfos();
                List<LatLng> latLngList = segment.getPolyline();
                // 遍历 roadInfo，检查是否有异常，坐标点是否跟 polyline 一致
                boolean result = isRoadInfoValid(latLngList, roadInfoList);
                if (!result) {
                    routeError = true;
                    hasError = true;
                    // The first bad segment is enough to condemn the route, so later segments are
                    // not checked.
                    break;
                }
            }
            if (routeError) {
                // 过滤路况信息
                for (RouteSegment segment : segmentList) {
                    if (segment == null) {
                        continue;
                    }
                    segment.setRoadInfos(null);
                }
            }
        }
        return !hasError;
    }

    /**
     * 检查 roadInfo 是否正常
     */
    public final boolean isRoadInfoValid(List<LatLng> polyline, List<RoadInfo> roadInfoList) {
        // An empty road-info list or polyline counts as invalid, so a segment with no road infos
        // makes its whole route lose them. With a polyline of 10 points, the entries [0..3] and
        // [3..9] pass, while an entry ending at 10, or two entries ending at 5 and 5, fail.
        if (EmptyUtils.isEmptyList(roadInfoList) || EmptyUtils.isEmptyList(polyline)) {
            return false;
        }
        int size = polyline.size();
        for (int i = 0; i < roadInfoList.size(); i++) {
            RoadInfo info = roadInfoList.get(i);
            if (info == null) {
                return false;
            }
            // 起止坐标索引需在 polyline 范围内
            if (info.getCoorStart() < 0 || info.getCoorStart() >= size || info.getCoorEnd() < 0 || info.getCoorEnd() >= size) {
                return false;
            }
            // Each entry must end before the next one ends. Start indices are only range-checked
            // and not compared, so overlapping entries can pass.
            if (i < roadInfoList.size() - 1) {
                RoadInfo nextInfo = roadInfoList.get(i + 1);
                if (nextInfo == null) {
                    return false;
                }
                if (info.getCoorEnd() >= nextInfo.getCoorEnd()) {
                    // coorEnd 需严格递增
                    return false;
                }
            } else {
                // Reaching the last entry after all earlier checks passed is the only way to
                // return true.
                return true;
            }
        }
        return false;
    }

    @Override
    public void calculateRouteAsync(DriveRouteQuery driverQuery) {
        MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "calculateDriveRoute()");
        // The query itself may be null: the parameter builders then give an empty header map and a
        // null body, and the callback defaults to the main thread.
        if (listener == null) {
            MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "empty listener, return");
            return;
        }
        int appSource = ApiConfig.getInstance().getAppSource();
        // appSource 1 turns on encryption of both request and response, and it is the same case in
        // which the points travel in the body.
        new ServiceApi.RequestBuilder().setAppSource(appSource).setBaseUrl(getDrivingRouteUrl())
                .addHeaders(buildDrivingParams(driverQuery, appSource))
                .addBodyParams(buildSimpleParams(driverQuery, appSource))
                .setEncryptRequest(appSource == 1)
                .setEncryptResponse(appSource == 1)
                .setUseMainThread(driverQuery!=null?driverQuery.isMainThread():true)
                .build2()
                .getRequest(new ServiceCallback<HMapRoutePlanResult>() {
                    @Override
                    public void onServiceCallback(int errCode, int status, JsonResult jsonResult, HMapRoutePlanResult result) {
                        int refreshRouteStatus = 4;
                        int roadInfoValid = 0;
                        RouteBundle routeBundle = null;
                        if (status == 0) {
                            MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "Cal Route Success");
                            routeBundle = RoutePlanConverter.convertRoutePlanResult(result);
                            if (routeBundle == null) {
                                MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "route result null");
                            } else {
                                // Runs before the listener is called, so a listener may receive
                                // routes whose road infos have just been set to null.
                                roadInfoValid = hasValidRoadInfos(routeBundle) ? 1 : 0;
                                refreshRouteStatus = 0;
                            }
                        } else {
                            MapLogger.getInstance().logInfoOffline("HmapRouteSearchDelegate", "Cal Route Error");
                            refreshRouteStatus = status != 4 && status != 2 ? 1 : 3;
                        }
                        // Records 1 only when a bundle was converted and every route's road infos
                        // passed; service errors and empty conversions record 0. The map is
                        // created on first use, so earlier extra data is kept.
                        if (driverQuery != null) {
                            if (driverQuery.getExtraReportData() == null) {
                                driverQuery.setExtraReportData(new HashMap<String, Object>());
                            }
                            driverQuery.getExtraReportData().put("roadinfo_valid", roadInfoValid);
                        }
                        if (listener != null) {
                            listener.onRouteSearchCompleted(refreshRouteStatus, routeBundle);
                        }
                    }

                    @Override
                    public void onServiceCancel(int status) {
                        CallbackDispatcher.dispatch(this, status);
                    }
                }, HMapRoutePlanResult.class);
    }


    /** The map API's route planning, at the app's API address (ApiUtils2.getBaseUrl). */
    public final String getTruckRouteUrl() {
        // The base URL is read from ApiConfig on each call, so a changed API address applies to
        // the next truck request.
        return ApiUtils2.getBaseUrl(ApiConfig.getInstance().getApiUrl()) + "lbs-driving/v2/truck";
    }

    /** The map API's route planning, at the app's API address (ApiUtils2.getBaseUrl). */
    public final String getDrivingRouteUrl() {
        // Used only by calculateRouteAsync; it shares the truck path's v2 prefix.
        return ApiUtils2.getBaseUrl(ApiConfig.getInstance().getApiUrl()) + "lbs-driving/v2/driving";
    }

    /** The map API's route planning, at the app's API address (ApiUtils2.getBaseUrl). */
    public final String getElectrobikeRouteUrl() {
        // Unlike the truck and driving endpoints, this path is under v1, with the same per-call
        // base URL lookup.
        return ApiUtils2.getBaseUrl(ApiConfig.getInstance().getApiUrl()) + "lbs-driving/v1/electrobike";
    }

}
