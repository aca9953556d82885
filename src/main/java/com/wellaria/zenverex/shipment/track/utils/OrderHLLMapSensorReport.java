/*
 * Builds analytics events for order tracking on the map and sends them through AnalyticsManager,
 * mostly as "map_sdk" sensors events keyed by the route or track source plus an error code. The
 * static methods build a fresh HashMap on each call and share no state. Many of them add a vehicle
 * category computed by getOderVehicleCategory, and reportTraceComplete first prunes the path list
 * through OrderPathUtils. The one instance method, trackGestureEvent, reads counters, an entry
 * time and a map from fields inherited from CameraZoomTracker, so its values depend on that base
 * tracker's state. Methods that call AppMethodBeat.i call the matching o with the same id on every
 * return path.
 */
package com.wellaria.zenverex.shipment.track.utils;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.utils.CameraZoomTracker;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.shipment.track.model.FindOneData;
import com.wellaria.zenverex.shipment.track.model.OrderPathData;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class OrderHLLMapSensorReport extends CameraZoomTracker {

    /**
     * String codes for the traffic fields of reportTrafficResult. The values repeat across
     * constants ("0" and "1" each appear more than once), so their meaning comes from the
     * parameter they are passed as, not from the value.
     */
    public final static String TRAFFIC_INFO_REQUEST = "0";
    public final static String TRAFFIC_INFO_NOT_NEED_REQUEST = "0";
    public final static String TRAFFIC_INFO_NEED_REQUEST = "1";
    public final static String TRAFFIC_INFO_CHECK_FAIL = "-1";
    public final static String TRAFFIC_INFO_UPDATE_FROM_REFRESH = "1";
    public final static String TRAFFIC_INFO_UPDATE_FROM_OTHER = "0";

    /**
     * error_type values for reportInvalidParams.
     */
    public static final String PARAMS_INVALID_ERROR_TYPE_ORDER_STATUS_INVALID = "order_status_invalid";
    public static final String PARAMS_INVALID_ERROR_TYPE_ORDER_LATLNG_INVALID = "order_latlng_invalid";
    public static final String PARAMS_INVALID_ERROR_TYPE_WEATHER_DATA_INVALID = "weather_data_invalid";

    /**
     * page_source values for reportInvalidParams; the labels are sent exactly as written.
     */
    public static final String PARAMS_INVALID_PAGE_SOURCE_MOVE_CAR = "周边运力";
    public static final String PARAMS_INVALID_PAGE_SOURCE_SIMILAR_ORDER_TRACK = "司货类同显";
    public static final String PARAMS_INVALID_PAGE_SOURCE_REAL_ORDER_TRACK = "司货全同显";

    /**
     * operation codes for reportTrafficSizeModify, sent as their decimal string.
     */
    public static final int TRAFFIC_MODIFY_SUBLIST = 0;
    public static final int TRAFFIC_MODIFY_ADD = 1;

    /**
     * Event name used by trackGestureEvent.
     */
    private static final String EVENT_TRUCK_GESTURE = "track_event_gesture_record";

    /**
     * The map goes only to the CameraZoomTracker constructor; no field is set here.
     */
    public OrderHLLMapSensorReport(HLLMap hllMap) {
        super(hllMap);
    }

    /**
     * Reports a track outcome with no path; error_code is fixed at 0, not taken from a caller.
     */
    public static void reportTransferTrack() {
        AppMethodBeat.i(1127966889);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_track_complete", "transfer_track_no_path");
        params.put("error_code", 0);
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(1127966889);
    }

    /**
     * The four route-complete reporters (hll, baidu, navi, mt_driverless) differ only in the
     * map_sdk_order_route_category value. error_code is sent as an Integer, while the vehicle
     * category is sent as its decimal string.
     */
    public static void reportHLLRouteComplete(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(2131283633);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_route_category", "hll");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(2131283633);
    }

    public static void reportBDRouteComplete(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(4530231);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_route_category", "baidu");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(4530231);
    }


    public static void reportNaviRouteComplete(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(1802214582);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_route_category", "navi");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(1802214582);
    }

    public static void reportMTDriverlessRouteComplete(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(4826915);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_route_category", "mt_driverless");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(4826915);
    }

    /**
     * Each real- and fake-track reporter sets map_sdk_order_track_complete and track_type
     * together, naming the same path source in both.
     */
    public static void reportRealTrackHLLPath(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(1332614356);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_track_complete", "real_track_hll_path");
        params.put("track_type", "hll_path");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(1332614356);
    }

    public static void reportRealTrackDriverlessPath(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(1902884020);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_track_complete", "real_track_mt_driverless_path");
        params.put("track_type", "mt_driverless_path");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(1902884020);
    }

    public static void reportRealTrackBaiduPath(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(2141439037);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_track_complete", "real_track_baidu_path");
        params.put("track_type", "baidu_path");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(2141439037);
    }

    /**
     * Unlike its siblings, this takes no error code and always reports 0, with track_type "navi".
     */
    public static void reportRealTrackNaviPath(OrderInfo orderInfo) {
        AppMethodBeat.i(1513513);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_track_complete", "real_track_navi_path");
        params.put("track_type", "navi");
        params.put("error_code", 0);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(1513513);
    }

    public static void reportFakeTrackHLLPath(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(395012267);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_track_complete", "fake_track_hll_path");
        params.put("track_type", "hll_path");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(395012267);
    }

    public static void reportFakeTrackDriverlessPath(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(463628459);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_track_complete", "fake_track_mt_driverless_path");
        params.put("track_type", "mt_driverless_path");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(463628459);
    }

    public static void reportFakeTrackBaiduPath(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(4429322);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_track_complete", "fake_track_baidu_path");
        params.put("track_type", "baidu_path");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(4429322);
    }

    /**
     * Shares its map_sdk_order_track_complete value with reportFakeTrackBaiduPath; only track_type
     * "driver_location" tells the two events apart.
     */
    public static void reportFakeTrackFail(int errorCode, OrderInfo orderInfo){
        AppMethodBeat.i(4480549);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_track_complete", "fake_track_baidu_path");
        params.put("track_type", "driver_location");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(4480549);
    }

    /**
     * Uses map_sdk_order_driver_location in place of the track or route key carried by the other
     * map_sdk events.
     */
    public static void reportDriverLocation(int errorCode, OrderInfo orderInfo) {
        AppMethodBeat.i(4572864);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_driver_location", "location");
        params.put("error_code", errorCode);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(4572864);
    }

    /**
     * Arguments are put as given, so a null uuid, status or type becomes a null map value, which
     * HashMap accepts.
     */
    public static void reportBadWeatherShow(String orderUUId, String status, String type) {
        AppMethodBeat.i(1118966932);
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_weather_scene", "underway_order");
        params.put("order_uuid", orderUUId);
        params.put("order_status", status);
        params.put("show_type", type);
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(1118966932);
    }

    /**
     * Sent under its own event name, not map_sdk; the order id goes in order_id and pageSource in
     * page_name.
     */
    public static void reportDriverPkZoomButtonClicked(String orderUUId, String pageSource){
        AppMethodBeat.i(4818713);
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderUUId);
        params.put("page_name", pageSource);
        AnalyticsManager.getInstance().reportSensorsData("quick_response_homingbutton_click", params);
        AppMethodBeat.o(4818713);
    }

    /**
     * A null latLng is reported as "0,0". Both coordinates are formatted to six decimals with
     * Locale.US, so the decimal separator is always a dot.
     */
    public static void reportInvalidParams(String pageSource, String orderDisplayId, String errorType, int currentStatus, LatLng latLng){
        AppMethodBeat.i(4781227);
        Map params = new HashMap<>();
        params.put("page_source", pageSource);
        params.put("order_display_id", orderDisplayId);
        params.put("error_type", errorType);
        params.put("order_status", String.valueOf(currentStatus));
        // Example: latitude 22.5 and longitude 114.05 give "22.500000,114.050000".
        if (latLng != null) {
            params.put("order_latlng", String.format(Locale.US, "%.6f", latLng.getLatitude())
                    + "," + String.format(Locale.US, "%.6f", latLng.getLongitude()));
        } else {
            params.put("order_latlng", "0,0");
        }
        // Unlike the other reporters, this goes through reportMapEvent with three fixed leading
        // strings instead of a single sensors event name.
        AnalyticsManager.getInstance().reportMapEvent("base_map", "shipment_track", "param_invalid", params);
        AppMethodBeat.o(4781227);
    }

    /**
     * Sends one tx_traffic_info_status event for a single path id; the status arguments are passed
     * through untouched.
     */
    public static void reportTrafficResult(String pathId, String trafficInfoStatus, String updateFrom, String requestTraffic) {
        AppMethodBeat.i(4828252);
        Map<String, Object> params = new HashMap<>();
        params.put("path_id", pathId);
        params.put("traffic_info_status", trafficInfoStatus);
        params.put("update_from", updateFrom);
        params.put("request_traffic_info", requestTraffic);         // 0为不需要请求，1为需要请求
        AnalyticsManager.getInstance().reportSensorsData("tx_traffic_info_status", params);
        AppMethodBeat.o(4828252);
    }

    public static void reportTrafficResultByPathIds(String pathIds, String trafficInfoStatus, String updateFrom, String requestTraffic) {
        AppMethodBeat.i(4833902);
        // Null or empty input sends nothing.
        if(TextUtils.isEmpty(pathIds)){
            AppMethodBeat.o(4833902);
            return;
        }
        // String.split drops trailing empty strings, so "," yields an empty array, while "11,,12"
        // yields three elements and the empty middle one is still reported. Example: "11,12" sends
        // two events, one per id, with identical status fields.
        String[] pathArray = pathIds.split(",");
        if(EmptyUtils.isEmpty(pathArray)){
            AppMethodBeat.o(4833902);
            return;
        }
        for(String pathId : pathArray){
            OrderHLLMapSensorReport.reportTrafficResult(pathId, trafficInfoStatus, updateFrom, requestTraffic);
        }
        AppMethodBeat.o(4833902);
    }

    public static void reportTrafficSizeModify(int modifyType, int modifySize){
        AppMethodBeat.i(4594387);
        // Zero or negative sizes send nothing. Example:
        // reportTrafficSizeModify(TRAFFIC_MODIFY_ADD, 3) sends operation "1" and size "3".
        if(modifySize <= 0){
            AppMethodBeat.o(4594387);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("operation", String.valueOf(modifyType));
        params.put("size", String.valueOf(modifySize));
        AnalyticsManager.getInstance().reportSensorsData("traffic_size_modify", params);
        AppMethodBeat.o(4594387);
    }

    public static void reportRemainingRouteEffect(String orderUUId, String status, String routeType, int role){
        AppMethodBeat.i(194394147);
        Map<String, Object> params = new HashMap<>();
        params.put("order_uuid", orderUUId);
        params.put("order_status", status);
        // 0: 下单人, 1: 收货人
        if(role == 0){
            params.put("page_source", "下单人司货同显");
        }else if(role == 1){
            params.put("page_source", "收货人司货同显");
        }
        params.put("route_spacing", routeType);
        AnalyticsManager.getInstance().reportSensorsData("goods_route_effect", params);
        AppMethodBeat.o(194394147);
    }

    /**
     * Checks run in a fixed order: null gives 0, the two driverless checks give 3 and 4, and only
     * then does etaType 1 or 2 map to itself. Any other etaType gives 0. So a driverless order
     * with etaType 1 still reports 3, not 1.
     */
    private static int getOderVehicleCategory(OrderInfo orderInfo) {
        AppMethodBeat.i(4801085);
        if(orderInfo == null){
            AppMethodBeat.o(4801085);
            return 0;
        }
        if(OrderUtils.isJSDriverless(orderInfo)){
            AppMethodBeat.o(4801085);
            return 3;
        }
        if(OrderUtils.isBXNDriverless(orderInfo)){
            AppMethodBeat.o(4801085);
            return 4;
        }
        int etaType = orderInfo.getEtaType();
        if(etaType == 1){
            AppMethodBeat.o(4801085);
            return 1;
        }
        // The tracing exit is recorded here once, covering both remaining returns.
        AppMethodBeat.o(4801085);
        if(etaType == 2){
            return 2;
        }
        return 0;
    }

    /**
     * role picks order_vehicle_category through getVehicleType, while orderRole picks page_source;
     * the two are separate inputs.
     */
    public static void reportPageStayTime(String oederUUId, String orderStatus, String stayTime, int role,
                                          String pageName, MapType mapType, int orderRole,
                                          boolean reserveOrder, OrderInfo orderInfo) {
        AppMethodBeat.i(203836034);
        Map<String, Object> params = new HashMap<>();
        params.put("order_uuid", oederUUId);
        // The same uuid is sent under both order_uuid and order_id.
        params.put("order_id", oederUUId);
        params.put("order_status", orderStatus);
        params.put("stay_time", stayTime);

        // 0: 下单人, 1: 收货人
        if (orderRole == 0) {
            params.put("page_source", "下单人司货同显");
        } else if (orderRole == 1) {
            params.put("page_source", "收货人司货同显");
        }

        if (reserveOrder) {
            params.put("is_jishi", "预约单");
        } else {
            params.put("is_jishi", "即时单");
        }

        // Default event name. Only the exact page name checked below switches it to
        // quick_response_duration and adds map_source; an empty pageName leaves page_name out.
        String eventName = "division_goods_duration";
        if (!TextUtils.isEmpty(pageName)) {
            params.put("page_name", pageName);
            if (TextUtils.equals(pageName, "响应快页面")) {
                // Any map type other than MAP_TYPE_HLL, including null, is reported as "baidu".
                params.put("map_source", mapType == MapType.MAP_TYPE_HLL ? "zenverex" : "baidu");
                eventName = "quick_response_duration";
            }
        }

        params.put("order_vehicle_category", getVehicleType(role));

        // Without orderInfo the transport fields are omitted rather than sent empty.
        if (orderInfo != null) {
            params.put("transport_type", orderInfo.getTransportPlatformType());
            params.put("transporter_role", orderInfo.getDriverRole());
        }

        AnalyticsManager.getInstance().reportSensorsData(eventName, params);
        AppMethodBeat.o(203836034);
    }

    public static void reportTraceComplete(int errorCode, FindOneData findOneData,
                                           int firstRequest, OrderInfo orderInfo) {
        AppMethodBeat.i(2010076494);
        // getValidPoint removes null and near-zero points from findOneData's own list in place, so
        // the emptiness check and last-element lookup below see the pruned list. It returns null
        // when there is no data or list, and that null goes out as path_id.
        String pathIds = OrderPathUtils.getValidPoint(findOneData);
        // A nominal success with no remaining points is reported as -1; a non-zero code passes
        // through unchanged.
        if (errorCode == 0 && (findOneData == null || CollectionUtils.isEmpty(findOneData.getOrderPathList()))) {
            errorCode = -1;
        }
        // Stays -1 when there are no points or the last one is null. Otherwise it is the current
        // time minus the last point's getGtime; for example, a getGtime 5000 below
        // System.currentTimeMillis() gives 5000.
        long lastPathTimeInterval = -1;
        if (findOneData != null && !CollectionUtils.isEmpty(findOneData.getOrderPathList())) {
            int size = findOneData.getOrderPathList().size();
            OrderPathData pathData = findOneData.getOrderPathList().get(size - 1);
            if(pathData != null){
                long lastPointTime = pathData.getGtime();
                lastPathTimeInterval = System.currentTimeMillis() - lastPointTime;
            }
        }
        Map<String, Object> params = new HashMap<>();
        params.put("map_sdk_order_trace", "navi");
        params.put("error_code", errorCode);
        params.put("path_id", pathIds);
        params.put("track_timely", lastPathTimeInterval);
        params.put("first_request", firstRequest);
        params.put("order_vehicle_category", String.valueOf(getOderVehicleCategory(orderInfo)));
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", params);
        AppMethodBeat.o(2010076494);
    }

    /**
     * Roles 1 and 2 get their own labels; every other role, including 0, falls to the default
     * label.
     */
    private static String getVehicleType(int role) {
        switch (role) {
            case 1:
                return "跑腿";
            case 2:
                return "无人车";
        }
        return "小B";
    }

    /**
     * Fills params in place from fields inherited from CameraZoomTracker. The counts stored under
     * keys 160, 161 and 162 are sent as drag, zoom-in and zoom-out counts and also summed into
     * gesture_count.
     */
    private void getCommonArgs(Map<String, Object> params, MapType mapType) {
        AppMethodBeat.i(4829076);
        int dragCount = mCount.get(160);
        int zoomInCount = mCount.get(161);
        int zoomOutCount = mCount.get(162);


        long currentTime = System.currentTimeMillis();
        // Integer division truncates to whole seconds; for example, 12,900 ms after enterTime
        // gives 12.
        long stayTime = (currentTime - enterTime) / 1000L;
        params.put("map_source", mapType == MapType.MAP_TYPE_HLL ? "zenverex" : "baidu");
        // Without a delegate, user_fid is sent as an empty string rather than left out.
        IBaseDelegate iBaseDelegate = ApiConfig.getInstance().getDelegate();
        if (iBaseDelegate != null) {
            params.put("user_fid", iBaseDelegate.getFid());
        } else {
            params.put("user_fid", "");
        }
        params.put("stay_time", String.valueOf(stayTime));
        params.put("channel", "司货同显");
        params.put("drag_count", String.valueOf(mCount.get(160)));
        params.put("zoom_out_count", String.valueOf(mCount.get(162)));
        params.put("zoom_in_count", String.valueOf(mCount.get(161)));
        // gesture_count is sent as an Integer, while the three separate counts are strings.
        params.put("gesture_count", dragCount + zoomInCount + zoomOutCount);
        // scale_level falls back to "0" when there is no map or no camera position.
        if (mHllMap != null && mHllMap.getCameraPosition() != null) {
            params.put("scale_level", String.valueOf(mHllMap.getCameraPosition().getZoom()));
        } else {
            params.put("scale_level", String.valueOf(0));
        }
        AppMethodBeat.o(4829076);
    }

    public void trackGestureEvent(MapType mapType) {
        AppMethodBeat.i(1808894720);
        // Capacity 8 is only a sizing hint; getCommonArgs adds nine keys and the map grows as
        // needed.
        Map<String, Object> params = new HashMap<>(8);

        getCommonArgs(params, mapType);

        AnalyticsManager.getInstance().reportSensorsData(EVENT_TRUCK_GESTURE, params);
        AppMethodBeat.o(1808894720);
    }
}
