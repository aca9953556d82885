package com.wellaria.zenverex.mb.shipmentTracking.map;

import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.shipment.track.model.LocateDriver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Written for the build from its caller (the order map's SimilarOrderDelegate, which polls the
 * driver's place while the order runs): asks the app's API for the driver's last place
 * (locate_driver, as the track map's DriverLocationQueryManager does) and hands the answer to the
 * callback.
 */
public class DriverLocationRequester {

    private final DriverLocationCallback callback;

    public DriverLocationRequester(DriverLocationCallback callback) {
        this.callback = callback;
    }

    /** The driver of the order orderUuid, from the app's API; a shared order says so. */
    public void upload(String orderUuid, String driverFid, boolean shareOrder) {
        Map<String, Object> args = new HashMap<>(4);
        args.put("order_uuid", orderUuid);
        args.put("driver_fid", driverFid);
        if (shareOrder) {
            args.put("from_scene", "sharingOrder");
        }
        request(ApiConfig.getInstance().getApiUrl(), args);
    }

    /** The driver of the order orderId, from the API at apiUrl (the host's move delegate names it). */
    public void upload(String orderId, String apiUrl) {
        Map<String, Object> args = new HashMap<>(2);
        args.put("order_uuid", orderId);
        request(apiUrl, args);
    }

    private void request(String baseUrl, Map<String, Object> args) {
        String query;
        try {
            // ServiceApi joins the parameters into the URL as they are given.
            query = URLEncoder.encode(GsonUtils2.toJson(args), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        ServiceApi serviceApi = new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(baseUrl)
                .addHeader("_m", "locate_driver")
                .addHeader("args", query)
                .setToken(ApiConfig.getInstance().getToken())
                .build();
        serviceApi.getRequest(new ServiceCallback<LocateDriver>() {
            @Override
            public void onServiceCallback(int serviceId, int resultCode, com.wellaria.zenverex.map.common.model.JsonResult result, LocateDriver data) {
                if (callback != null) {
                    callback.handleDriverLocationResult(resultCode, data);
                }
            }
        }, LocateDriver.class);
    }
}
