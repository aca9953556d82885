/*
 * Builds analytics events for reverse-geocoding and POI searches and sends them through
 * AnalyticsManager, tagged with the app source from ApiConfig. Result reports add a duration
 * measured from the query's start time against getCurrentTime, so start times should come from the
 * same clock or durations will be skewed. The rgc and POI search reports send only failures as
 * sensor data; successes just bump counters in preferences. The input-check methods send an event
 * only when a query lacks a keyword or location, or its location fails validation.
 */
package app.search2;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.search.Query;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.PoiResult;
import com.wellaria.zenverex.search.model.RegeocodeResult;

import java.util.HashMap;
import java.util.Map;

public class SearchReporter {

    public SearchReporter() {
    }

    /**
     * The JVM creates the static instance the first time this holder class is initialized, which
     * gives one shared reporter without locking; the public constructor still allows other
     * instances.
     */
    public static class SingletonHolder {
        public static final SearchReporter instance = new SearchReporter();

        public static SearchReporter getInstance() {
            return instance;
        }
    }

    public static SearchReporter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 上报逆地理编码查询结果
     *
     * @param result         查询结果
     * @param query          查询参数
     * @param defaultMapType 查询时使用的地图类型
     * @param errCode        查询结果错误码
     */
    public void reportRegeocodeResult(RegeocodeResult result, RegeocodeQuery query, MapType defaultMapType, SearchErrCode errCode) {
        String eventName = "regeo_search";
        Map<String, Object> properties = new HashMap<>();
        properties.put("map_type", MapTypeNames.getMapTypeName(defaultMapType));
        if (errCode != null) {
            // The error code is sent as its enum ordinal, so reordering the SearchErrCode
            // constants changes the reported values.
            properties.put("resultCode", String.valueOf(errCode.ordinal()));
        }
        // geo_type "2" and times "1" are fixed strings on every reverse-geocode result event.
        properties.put("geo_type", "2");
        properties.put("times", "1");
        if (query != null) {
            // Duration is added only when a start time was recorded and the elapsed time is
            // positive. For example, a start of 1000 and a current time of 1250 report "250",
            // while a clock that moved backwards reports nothing.
            if (query.getStartTime() > 0) {
                long consume = getCurrentTime() - query.getStartTime();
                if (consume > 0) {
                    properties.put("duration", String.valueOf(consume));
                }
            }
            LatLng position = query.getLocation();
            if (position != null) {
                String regeoPosition = position.getLatitude() + "," + position.getLongitude();
                properties.put("regeo_latlng", regeoPosition);
            }
            // biz_scene is stored even when the scene is null, since HashMap accepts null values.
            properties.put("biz_scene", query.getScene());
        }
        int poiListSize = 0;
        if (result != null) {
            poiListSize = result.getPoiListSize();
            // When the result's own count is 0, the size of the POI list inside the
            // reverse-geocoded address is used instead, with each level checked for null; a null
            // result reports 0.
            if (poiListSize == 0 && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getPoiList() != null) {
                poiListSize = result.getRegeocodeAddress().getPoiList().size();
            }
        }
        properties.put("poi_count", poiListSize);
        properties.put("is_new_module", "1");
        String appFlag = String.valueOf(ApiConfig.getInstance().getAppSource());
        AnalyticsManager.getInstance().reportMapEvent("base_request", appFlag, eventName, properties);
    }

    /**
     * Only a resultCode of -1 sends an event, carrying arg2 as given and geo_type as the integer
     * 2. Any other code only increments the rgc_search_success counter.
     */
    public void reportRgcSearch(String arg2, String mapType, int resultCode, LatLng latLng, String scene) {
        if (resultCode != -1) {
            // 成功的日志不上报，只累加总数
            int rgcSearchSuccess = PrefsHelper.get("map_sdk_req_success_prefs").getInt("rgc_search_success", 0) + 1;
            PrefsHelper.get("map_sdk_req_success_prefs").putInt2("rgc_search_success", rgcSearchSuccess);
            return;
        }
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("base_request", "base_request");
        eventParams.put("arg2", arg2);
        eventParams.put("arg3", "regeo_search");
        eventParams.put("map_type", mapType);
        eventParams.put("resultCode", resultCode);
        if (latLng != null) {
            eventParams.put("search_poiId_loc", latLng.getLatitude() + "," + latLng.getLongitude());
        }
        eventParams.put("biz_scene", scene);
        eventParams.put("geo_type", 2);
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", eventParams);
    }

    /**
     * Prefers the "gTime" extension parameter from ApiConfig as the current time. It falls back to
     * System.currentTimeMillis when that parameter is absent, zero or negative.
     */
    public long getCurrentTime() {
        long time = ApiConfig.getInstance().getExtensionParams("gTime", Long.class, 0L);
        if (time <= 0) {
            time = System.currentTimeMillis();
        }
        return time;
    }

    /**
     * 逆地编请求上报无效参数
     */
    public void reportInvalidRegeocodeInput(RegeocodeQuery query) {
        // properties stays null when the location is present and passes HLLMapUtils.checkLatLng,
        // and in that case no event is sent.
        Map<String, Object> properties = null;
        // A null query is still reported as a missing location, only without biz_scene.
        if (query == null || query.getLocation() == null) {
            properties = new HashMap<>();
            if (query != null) {
                properties.put("biz_scene", query.getScene());
            }
            properties.put("error_type", "经纬度缺失");
        } else if (!HLLMapUtils.checkLatLng(query.getLocation())) {
            properties = new HashMap<>();
            properties.put("biz_scene", query.getScene());
            // The rejected location is serialized to JSON so that its actual values appear in the
            // event.
            properties.put("error_data", GsonUtils2.toJson2(query.getLocation()));
            properties.put("error_type", "经纬度非法");
        }
        if (properties != null) {
            String appFlag = String.valueOf(ApiConfig.getInstance().getAppSource());
            AnalyticsManager.getInstance().reportMapEvent("base_request", appFlag, "input_params_check_base_rgc", properties);
        }
    }

    /**
     * 关键字搜索结果上报
     *
     * @param poiResult      搜索结果
     * @param query          搜索参数
     * @param defaultMapType 查询时使用的地图
     * @param errCode        查询结果错误码
     */
    public void reportPoiResult(PoiResult poiResult, Query query, MapType defaultMapType, SearchErrCode errCode, String poiId) {
        String eventName = "poi_search";
        Map<String, Object> properties = new HashMap<>();
        properties.put("map_type", MapTypeNames.getMapTypeName(defaultMapType));
        if (errCode != null) {
            properties.put("resultCode", String.valueOf(errCode.ordinal()));
        }
        // search_poiId is added only when a non-empty poiId was passed.
        if (EmptyUtils.isNotEmpty(poiId)) {
            properties.put("search_poiId", poiId);
        }
        properties.put("times", "1");
        if (query != null) {
            if (query.getStartTime() > 0) {
                long consume = getCurrentTime() - query.getStartTime();
                if (consume > 0) {
                    properties.put("duration", String.valueOf(consume));
                }
            }
            // Keyword and category are stored as they are, possibly null.
            properties.put("search_poiId_ky", query.getQueryString());
            properties.put("search_poiId_category", query.getCategory());
            LatLng position = query.getLocation();
            if (position != null) {
                String poiIdPosition = position.getLatitude() + "," + position.getLongitude();
                properties.put("search_poiId_loc", poiIdPosition);
            }
            properties.put("biz_scene", query.getScene());
        }
        // Unlike the reverse-geocode report, there is no fallback count here.
        properties.put("poi_count", poiResult != null && poiResult.getPoiItemList() != null ? poiResult.getPoiItemList().size() : 0);
        properties.put("is_new_module", "1");
        String appFlag = String.valueOf(ApiConfig.getInstance().getAppSource());
        AnalyticsManager.getInstance().reportMapEvent("base_request", appFlag, eventName, properties);
    }

    /**
     * Sends an input-check event only when the query is null or its keyword is null or empty; a
     * usable keyword sends nothing.
     */
    public void reportMissingKeyword(Query query) {
        if (query == null || TextUtils.isEmpty(query.getQueryString())) {
            Map<String, Object> properties = new HashMap<>();
            if (query != null) {
                properties.put("biz_scene", query.getScene());
            }
            properties.put("error_type","关键字缺失");
            String appFlag = String.valueOf(ApiConfig.getInstance().getAppSource());
            AnalyticsManager.getInstance().reportMapEvent("base_request", appFlag, "input_params_check_base_search", properties);
        }
    }

    /**
     * 上报poi搜索
     */
    public void reportPoiSearch(int arg2, String mapType, int resultCode, String keyword, LatLng latLng, String scene) {
        // Uses the same success and failure split as reportRgcSearch: codes other than -1
        // increment kw_search_success and return. Failures send arg2 converted to a string along
        // with the keyword, and, unlike the reverse-geocode report, no geo_type.
        if (resultCode != -1) {
            // 成功的日志不上报，只累加总数
            int kwSearchSuccess = PrefsHelper.get("map_sdk_req_success_prefs").getInt("kw_search_success", 0) + 1;
            PrefsHelper.get("map_sdk_req_success_prefs").putInt2("kw_search_success", kwSearchSuccess);
            return;
        }
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("base_request", "base_request");
        eventParams.put("arg2", String.valueOf(arg2));
        eventParams.put("arg3", "poi_search");
        eventParams.put("map_type", mapType);
        eventParams.put("resultCode", resultCode);
        eventParams.put("search_poiId_ky", keyword);
        if (latLng != null) {
            eventParams.put("search_poiId_loc", latLng.getLatitude() + "," + latLng.getLongitude());
        }
        eventParams.put("biz_scene", scene);
        AnalyticsManager.getInstance().reportSensorsData("map_sdk", eventParams);
    }
}
