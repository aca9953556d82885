/*
 * Requests a driverless vehicle route for an order from the map API and reports the outcome.
 * getDriverlessRoute posts a JSON body and packs the caller's callback, points, real-track flag
 * and order into a DriverlessRouteCallbackWrapper. The response returns through
 * onDriverlessRouteResult to handleDriverlessRouteResponse, which notifies the callback first and
 * then sends sensor reports. The manager holds no mutable state, so overlapping requests keep
 * separate contexts.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.MapLogger;

import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.mb.utils.ApiHostUtils;
import com.wellaria.zenverex.shipment.track.model.DriverlessRouteInfo;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DriverlessRouteManager {

    private final String TAG = "DriverlessRouteManager";
    /**
     * This path is appended to the map API host from ApiHostUtils to form the full request URL.
     */
    private final String API_DRIVERLESS_ROUTE = "/map_eta/driverless/vehicle/v1";

    public interface DriverlessRouteCallback {
        void handleDriverlessRouteInfo(int errCode, DriverlessRouteInfo driverlessRouteInfo, List<LatLng> srcPoints);
    }
    private void handleDriverlessRouteResponse(final DriverlessRouteCallback callback, final List<LatLng> srcPoints, final boolean isRealTrack, final OrderInfo orderInfo,
                                               final int requestId, final int resultCode, final JsonResult result, final DriverlessRouteInfo driverlessRouteInfo) {
        MapLogger.getInstance().logInfoOffline(TAG, "getDriverlessRoute() resultCode=" + resultCode + " response=" + GsonUtils2.toJson(driverlessRouteInfo));
        // The callback receives resultCode and the route info as received, which may be null,
        // together with the points the caller passed in.
        if (callback != null) {
            callback.handleDriverlessRouteInfo(resultCode, driverlessRouteInfo, srcPoints);
        }

        // 真假单上报
        if (isRealTrack) {
            OrderHLLMapSensorReport.reportRealTrackDriverlessPath(resultCode, orderInfo);
        } else {
            OrderHLLMapSensorReport.reportFakeTrackDriverlessPath(resultCode, orderInfo);
        }

        // 无差别上报
        OrderHLLMapSensorReport.reportMTDriverlessRouteComplete(resultCode, orderInfo);
    }

    public void getDriverlessRoute(final String orderNumber, final String driverFid, final DriverlessRouteCallback callback, final List<LatLng> srcPoint, final boolean isRealTrack, final OrderInfo orderInfo) {
        // Without an ApiConfig delegate no request is made and the callback is never called.
        if (ApiConfig.getInstance().getDelegate() == null) {
            return;
        }
        Map<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("orderNo", orderNumber);
        bodyMap.put("driverFid", driverFid);
        bodyMap.put("isNeedStep", 1);

        final ServiceApi serviceApi = new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(ApiHostUtils.getMapApiHost() + API_DRIVERLESS_ROUTE)
                .setToken(ApiConfig.getInstance().getToken())
                .setJsonBody(GsonUtils2.toJson(bodyMap))
                .setEncryptResponse(true)
                .build();

        MapLogger.getInstance().logInfoOffline(TAG, "getDriverlessRoute() bodyMap=" + GsonUtils2.toJson(bodyMap));
        serviceApi.postRequest(new DriverlessRouteCallbackWrapper(this, callback, srcPoint, isRealTrack, orderInfo), DriverlessRouteInfo.class);
    }

    /**
     * Static bridge used by DriverlessRouteCallbackWrapper; the raw List is passed on as the
     * List<LatLng> the handler expects.
     */
    public static void onDriverlessRouteResult(DriverlessRouteManager manager, DriverlessRouteCallback callback, List srcPoints, boolean isRealTrack,
                                               OrderInfo orderInfo, int requestId, int resultCode, JsonResult result, DriverlessRouteInfo driverlessRouteInfo) {
        manager.handleDriverlessRouteResponse(callback, srcPoints, isRealTrack, orderInfo, requestId, resultCode, result, driverlessRouteInfo);
    }
}
