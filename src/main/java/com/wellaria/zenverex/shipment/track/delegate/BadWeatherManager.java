/*
 * Asks the map service for bad weather along a route and shows one weather overlay on the map for
 * a limited time. queryBadWeather builds a JSON body and sends an encrypted, cached POST. The
 * reply is logged and passed unchanged to the caller's callback through processBadWeatherResult.
 * showBadWeatherAnimation keeps at most one overlay and schedules its removal ten seconds later on
 * a main-looper Handler. destroy cancels that pending removal through the same Handler.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import map.sdk.MapLogger;

import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.model.WeatherOverlay;
import com.wellaria.zenverex.mb.utils.ApiHostUtils;
import com.wellaria.zenverex.shipment.track.model.BadWeatherInfo;

import java.util.HashMap;
import java.util.Map;

public class BadWeatherManager {

    private final String TAG = "BadWeatherMgr";
    // 查询恶劣天气Url
    private final String API_BAD_WEATHER = "/map-onlinetrack/map/bad/weather/query";
    // 恶劣天气动画持续时间
    private final long BAD_WEATHER_OVERLAY_SHOW_TIME_MILLIS = 10 * 1000L;

    /**
     * The overlay now on screen, or null when there is none; only showBadWeatherAnimation and its
     * delayed task set or clear it.
     */
    private WeatherOverlay badWeatherOverlay = null;

    /**
     * Tied to the main looper, so the delayed removal runs on the main thread and touches the
     * overlay field on the same thread that shows it.
     */
    private Handler badWeatherOverlayHandler = new Handler(Looper.getMainLooper());

    /**
     * Only queued removals are cancelled; an overlay still on screen is not removed here and stays
     * on the map.
     */
    public void destroy() {
        if (badWeatherOverlayHandler != null)
            badWeatherOverlayHandler.removeCallbacksAndMessages(null);
    }

    public interface BadWeatherQueryCallback {
        void handleBadWeatherResult(int resultCode, BadWeatherInfo response);
    }

    /**
     * Network reply handler: httpCode and jsonResult are received but not used, and resultCode and
     * response go to the callback as they are, which may be null.
     */
    void processBadWeatherResult(BadWeatherQueryCallback callback, int httpCode, int resultCode, JsonResult jsonResult, BadWeatherInfo response) {
        MapLogger.getInstance().logInfoOnline(TAG, "queryBadWeather() resultCode = " + resultCode + "; response = " + GsonUtils2.toJson2(response));
        if (callback != null) {
            callback.handleBadWeatherResult(resultCode, response);
        }

    }

    /**
     * Fire-and-forget: nothing is returned, and the BadWeatherInfo parsed from the reply arrives
     * later through processBadWeatherResult and then the callback.
     */
    public void queryBadWeather(String bd174, String orderId, int pathType, int passDis, double lat, double lng, int coordType, BadWeatherQueryCallback callback) {
        Map<String, Object> bodyMap = new HashMap<>(8);
        // A null or empty route id is sent as "-1", so the key is never absent or blank.
        bodyMap.put("pathId", TextUtils.isEmpty(bd174) ? "-1" : bd174);
        bodyMap.put("orderId", orderId);
        bodyMap.put("index", pathType);
        bodyMap.put("distance", passDis);
        bodyMap.put("lon", lng);
        bodyMap.put("lat", lat);
        bodyMap.put("coordType", coordType);
        // The return coordinate type is always 2, whatever coordType the caller passes.
        bodyMap.put("retCoordType", 2);

        final ServiceApi request = new ServiceApi.RequestBuilder()
                .setAppSource(ApiConfig.getInstance().getAppSource())
                .setBaseUrl(ApiHostUtils.getMapApiHost() + API_BAD_WEATHER)
                .addHeader("access_token", ApiConfig.getInstance().getToken())
                .setJsonBody(GsonUtils2.toJson2(bodyMap))
                .setUseCache(true)
                .setEncryptRequest(true)
                .setEncryptResponse(true)
                .build2();
        MapLogger.getInstance().logInfoOnline(TAG, "queryBadWeather() bodyMap = " + bodyMap);
        request.postRequest((httpCode, resultCode, jsonResult, response) ->
                processBadWeatherResult(callback, httpCode, resultCode, jsonResult, response), BadWeatherInfo.class);
    }


    /**
     * 展示天气动画
     *
     * @param weatherType 天气类型
     */
    public void showBadWeatherAnimation(HLLMap map, int weatherType, int weatherIntensity) {
        if (map == null) {
            return;
        }
        MapLogger.getInstance().logInfoOnline(TAG, "showBadWeatherAnimation() weatherType = " + weatherType + "; weatherIntensity = " + weatherIntensity);
        // 目前固定 400
        float opacity = 400;
        // Cancelling older timers first matters because the delayed task reads the field when it
        // runs. Showing at 0 s and again at 6 s would otherwise let the first timer remove the
        // second overlay at 10 s instead of 16 s.
        badWeatherOverlayHandler.removeCallbacksAndMessages(null);
        if (badWeatherOverlay != null) {
            badWeatherOverlay.remove();
        }
        badWeatherOverlay = map.addWeather(weatherType, weatherIntensity, opacity);
        // Reads the field at run time and sets it to null, so a later show or a repeated removal
        // finds no stale overlay.
        badWeatherOverlayHandler.postDelayed(() -> {
            if (badWeatherOverlay != null) {
                badWeatherOverlay.remove();
                badWeatherOverlay = null;
            }
        }, BAD_WEATHER_OVERLAY_SHOW_TIME_MILLIS);
    }

}
