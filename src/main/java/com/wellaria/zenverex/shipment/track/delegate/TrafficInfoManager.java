/*
 * Sends one-shot road-condition queries for a path and decides whether one is due.
 * shouldQueryTrafficInfo allows a query by map type and by an allowed-status list that the
 * constructor reads once from control config. shouldUpdateTrafficInfo compares the elapsed time
 * with the static TRAFFIC_QUERY_FEQ in seconds, which TrackQueryManager overwrites from each
 * successful track response. Replies go to the caller's callback with the pathId echoed back.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.MapLogger;
import map.sdk.ControlManager;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import app.map.net.ServiceApi;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.mb.utils.ApiHostUtils;
import com.wellaria.zenverex.shipment.track.model.TrafficInfoData;
import com.wellaria.zenverex.shipment.track.model.TrafficInfoMadapData;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrafficInfoManager {

    private final String TAG = "TrafficInfoManager";
    // API：交通路况查询
    private final String API_TRAFFIC_QUERY = "/map-onlinetrack/map/roadcondit/query";
    public static final int TRAFFIC_UNKNOWN = 0;
    public static final int TRAFFIC_DEFAULT = 0;
    public static final int TRAFFIC_FAST = 1;
    public static final int TRAFFIC_SLOW = 2;
    public static final int TRAFFIC_JAM = 3;
    public static final int TRAFFIC_HEAVY_JAM = 4;

    private TrafficInfoMadapData trafficInfoMadapData;
    /**
     * Seconds between traffic queries, shared by all instances and replaced from track responses.
     */
    public static long TRAFFIC_QUERY_FEQ = 300;

    //路况查询结果回调
    public interface TrafficQueryCallback {
        void handleTrafficInfo(int resultCode, TrafficInfoData response, String pathId);
    }

    public TrafficInfoManager() {
        //从控制中心读取允许查询路况的订单状态
        trafficInfoMadapData = ControlManager.getInstance().getControlConfig("map_sdk_traffic_order_status", TrafficInfoMadapData.class,null);
    }

    void onQueryTrafficInfoResult(TrafficQueryCallback callback,String pathId, int httpStatusCode, int statusCode,  JsonResult commonResponse, TrafficInfoData response) {
        MapLogger.getInstance().logInfoOffline(TAG,"queryTrafficInfo() resultCode="+statusCode+" response="+ GsonUtils2.toJson2(response));
        if (callback != null) {
            callback.handleTrafficInfo(statusCode, response, pathId);
        }
    }

    /**
     * 服务端路况情况
     */
    public void queryTrafficInfo(String pathId, String driverFid, TrafficQueryCallback callback) {
        // Returns with no callback when there is no API delegate or pathId is empty, so callers
        // get nothing back in that case.
        if (ApiConfig.getInstance().getDelegate() == null || TextUtils.isEmpty(pathId)) {
            return;
        }

        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("pathId", pathId);
        bodyMap.put("serviceId", ApiConfig.getInstance().getAppSource());
        bodyMap.put("driverFid", driverFid);
        bodyMap.put("coordType", 2);

        ServiceApi serviceApi = new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(ApiHostUtils.getMapApiHost() + API_TRAFFIC_QUERY)
                .addHeader("access_token", ApiConfig.getInstance().getToken())
                .setJsonBody(GsonUtils2.toJson2(bodyMap))
                .build2();
        MapLogger.getInstance().logInfoOffline(TAG, "queryTrafficInfo()   bodyMap=" + bodyMap);
        serviceApi.postRequest((httpStatusCode, statusCode, commonResponse, response) ->
                onQueryTrafficInfoResult(callback, pathId, httpStatusCode, statusCode, commonResponse, response), TrafficInfoData.class);
        // Sent right after the request is posted, before any reply, so it does not reflect the
        // result.
        OrderHLLMapSensorReport.reportTrafficResult(pathId, "0", "1", "1");

    }


    /**
     * Baidu maps are excluded first; otherwise the status must appear in a non-empty configured
     * list.
     */
    public boolean shouldQueryTrafficInfo(int status, MapType mapType) {
        if (mapType == MapType.MAP_TYPE_BD) {
            return false;
        } else if (trafficInfoMadapData == null) {
            return false;
        } else {
            List<Integer> curList = trafficInfoMadapData.getStatus();
            if (CollectionUtils.isEmpty(curList)) {
                return false;
            }
            return curList.contains(status);
        }

    }


    /**
     * With TRAFFIC_QUERY_FEQ 300, more than 300,000 ms must have passed; a lastQueryTime of 0
     * makes this true at once.
     */
    public boolean shouldUpdateTrafficInfo(long lastQueryTime) {
        long now = System.currentTimeMillis();
        return now - lastQueryTime > TRAFFIC_QUERY_FEQ * 1000;
    }


}
