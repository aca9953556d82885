/*
 * Fetches the current driver's position for the order supplied by an ITrackQueryDelegate.
 * queryDriverLocation builds a GET request from the order's identifiers, stores the caller's
 * callback in a field and sends the request with a DriverLocationCallbackWrapper. The response
 * returns through onDriverLocationResult and handleDriverLocationResponse to
 * handleDriverLocationResult. That method reports the outcome to OrderHLLMapSensorReport, converts
 * the coordinate from WGS84 to GCJ02 in place and invokes the stored callback. Because the
 * callback is a single field, every response goes to whichever callback the latest query
 * registered.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.MapLogger;

import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.mb.entity.OrderInfo;
import com.wellaria.zenverex.shipment.track.model.LocateDriver;
import com.wellaria.zenverex.shipment.track.utils.LatLonUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 从网络获取司机位置信息
 */
public class DriverLocationQueryManager {

    private static final String TAG = "DriverLocationQueryManager";

    public interface DriverLocationQueryCallback {
        void handleDriverLocationResult(int errCode, LocateDriver locateDriver);
    }

    private final ITrackQueryDelegate mDelegate;
    private DriverLocationQueryCallback mDriverLocationQueryCallback;

    public DriverLocationQueryManager(ITrackQueryDelegate trackQueryDelegate) {
        mDelegate = trackQueryDelegate;
    }

    /**
     * Returns null when the input is null or the converter yields null; otherwise it builds a new
     * LatLon and does not modify the input.
     */
    private LatLon convertCoordType(CoordinateType fromCoordType, CoordinateType toCoordType, LatLon latLon) {
        if (null == latLon) {
            return null;
        }

        LatLng latLng = CoordinateConverter.convert(fromCoordType, toCoordType, new LatLng(latLon.getLat(), latLon.getLon()));
        if (null == latLng) {
            return null;
        } else {
            return new LatLon(latLng.getLatitude(), latLng.getLongitude());
        }
    }

    /**
     * Returns null when the delegate or its business option is missing; queryDriverLocation treats
     * null as nothing to query.
     */
    private OrderInfo getOrderInfo() {
        if (mDelegate != null && mDelegate.getMapOrderBusinessOption() != null) {
            return mDelegate.getMapOrderBusinessOption().getOrderInfo();
        }
        return null;
    }

    private void handleDriverLocationResult(int errCode, LocateDriver locateDriver) {

        // 打点上报; 成功但坐标无效时按 -1 上报
        int reportCode = errCode;
        // For example, errCode 0 with a null driver or an invalid coordinate gives reportCode -1,
        // while errCode 5 stays 5. In both cases the fake-track failure is reported before the
        // driver-location report, which is sent for every response.
        if (errCode != 0 || null == locateDriver || !LatLonUtils.isValid(locateDriver.getLat_lon())) {
            reportCode = errCode != 0 ? errCode : -1;
            OrderHLLMapSensorReport.reportFakeTrackFail(reportCode, getOrderInfo());
        }
        OrderHLLMapSensorReport.reportDriverLocation(reportCode, getOrderInfo());

        // The reports above run even when no callback is stored, and the callback receives the
        // original errCode, not the -1 used for reporting.
        if (mDriverLocationQueryCallback != null) {
            // 接口坐标转换: WGS84->GCJ02
            if (locateDriver != null && locateDriver.getLat_lon() != null) {
                LatLon latLon = convertCoordType(CoordinateType.WGS84, CoordinateType.GCJ02, locateDriver.getLat_lon());
                if (latLon != null) {
                    // This changes the response object in place; if the conversion returns null,
                    // the WGS84 value is kept.
                    locateDriver.setLat_lon(latLon);
                }
            }
            mDriverLocationQueryCallback.handleDriverLocationResult(errCode, locateDriver);
        }
    }

    private void handleDriverLocationResponse(int requestId, int resultCode, JsonResult result, LocateDriver locateDriver) {
        MapLogger.getInstance().logInfoOnline(TAG, "searchDriverLocation() resultCode=" + resultCode + " response=" + GsonUtils2.toJson(locateDriver));
        handleDriverLocationResult(resultCode, locateDriver);
    }

    public void queryDriverLocation(DriverLocationQueryCallback callback) {
        OrderInfo orderInfo = getOrderInfo();
        // Without order info the method returns before storing the callback, so the caller is
        // never notified.
        if (null == orderInfo) {
            return;
        }

        mDriverLocationQueryCallback = callback;

        Map<String, Object> bodyMap = new HashMap<>(8);
        bodyMap.put("order_uuid", orderInfo.getOrderUuid());
        bodyMap.put("driver_fid", orderInfo.getDriverFid());
        if (mDelegate != null && OrderUtils.isCompanyReceiver(mDelegate.getMapOrderBusinessOption())) {
            bodyMap.put("order_dimension", 1);
        }
        if (orderInfo.isShareOrder()) {
            bodyMap.put("from_scene", "sharingOrder");
        }

        final ServiceApi serviceApi = new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(ApiConfig.getInstance().getApiUrl())
                .addHeader("_m", "locate_driver")
                .setToken(ApiConfig.getInstance().getToken())
                .setDriverMd5(ApiConfig.getInstance().getUserMd5())
                .addHeader("args", GsonUtils2.toJson(bodyMap))
                .setEncryptResponse(true)
                .build();

        MapLogger.getInstance().logInfoOnline(TAG, "searchDriverLocation() orderUuid=" + orderInfo.getOrderUuid() + " driverFid=" + orderInfo.getDriverFid());
        serviceApi.getRequest(new DriverLocationCallbackWrapper(this), LocateDriver.class);
    }

    /**
     * Static bridge that DriverLocationCallbackWrapper uses to reach the private response handler.
     */
    public static void onDriverLocationResult(DriverLocationQueryManager manager, int requestId, int resultCode, JsonResult result, LocateDriver locateDriver) {
        manager.handleDriverLocationResponse(requestId, resultCode, result, locateDriver);
    }
}
