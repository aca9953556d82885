/*
 * Builds property maps for search-page analytics events and sends each one through
 * AnalyticsManager.reportSensorsData under a fixed event name. Every method is static and keeps no
 * state. Their shared inputs are ApiConfig's app source, where the value 11 adds or swaps
 * properties, and a control config read for the exposure event. The click, no-result and page-show
 * events carry page_id "searchpage". The address-click and exposure events carry page_name
 * instead, and the address-click event also turns the item's distance text into a plain meter
 * count.
 */
package com.wellaria.zenverex.keywordsearch.report;

import map.sdk.ControlManager;
import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.mb.entity.MarsConfigSelfMap;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class SensorReport {
    /**
     * Event names passed as the first argument to reportSensorsData; the two heat-map events use
     * inline literals instead.
     */
    private static final String searchpage_show = "searchpage_show";
    private static final String searchpage_result_click = "searchpage_result_click";
    private static final String SEARCH_PAGE_NO_RESULT_SHOW = "searchpage_noresult_show";


    /**
     * 发送 [埋点] [神策] 搜索页面 点击item事件
     */
    public static void reportSearchItemClick(SearchItem item, int position, String key,String cityName) {
        AppMethodBeat.i(4813210);
        // A null item sends nothing, so no click event is recorded for it.
        if (item == null) {
            AppMethodBeat.o(4813210);
            return;
        }
        HashMap<String, Object> map;
        map = new HashMap<>();
        // App source 11 adds a district property taken from cityName; every other source gets a
        // different enter_type and no district.
        if (ApiConfig.getInstance()!=null&&ApiConfig.getInstance().getAppSource()==11){
            map.put("enter_type","司机-导航选址页");
            map.put("district",cityName);
        }else {
            map.put("enter_type","来自司机-顺路单页");
        }
        map.put("page_id","searchpage");
        map.put("poi_name", item.getName());
        map.put("poi_address", item.getAddress());
        // Written latitude first, then longitude, from the GCJ-02 coordinates;
        // searchPageAnalyseReport writes its poi_location in the opposite order.
        map.put("poi_location", "" + item.getGcjLat() + "," + item.getGcjLng());
        map.put("poi_location_source", "gcj02ll");
        map.put("selected_city", item.getCity());
        map.put("query", key);
        map.put("poi_id", item.getPoid());
        map.put("poi_rank", position);

        AnalyticsManager.getInstance().reportSensorsData(searchpage_result_click, map);

        AppMethodBeat.o(4813210);
    }


    /**
     * 发送 [埋点] [神策] 搜索页面 无结果页面show事件
     */
    public static void reportSearchNoResult(String key) {
        AppMethodBeat.i(4501929);
        HashMap<String, Object> map;
        map = new HashMap<>();
        map.put("page_id","searchpage");
        // A null key becomes "", so the query property is always a String.
        map.put("query", key == null? "" : key);
        AnalyticsManager.getInstance().reportSensorsData(SEARCH_PAGE_NO_RESULT_SHOW, map);

        AppMethodBeat.o(4501929);
    }


    /**
     * 发送 [埋点] [神策] searchpage show事件
     */
    public static void reportSearchPageShow(String cityName,String keyword) {
        AppMethodBeat.i(1304156174);
        HashMap<String, Object> map;
        map = new HashMap<>();
        map.put("page_id","searchpage");
        if (ApiConfig.getInstance()!=null&&ApiConfig.getInstance().getAppSource()==11){
            map.put("enter_type","来自司机-导航选址页");
            // Only this branch replaces a null keyword with "", so for other app sources a null
            // keyword goes into the map as null.
            keyword = keyword==null?"":keyword;
        }else {
            map.put("enter_type","来自司机-顺路单页");
        }
        map.put("query", keyword);
        map.put("selected_city", cityName);
        AnalyticsManager.getInstance().reportSensorsData(searchpage_show, map);

        AppMethodBeat.o(1304156174);
    }

    public static void searchPageAnalyseReport(SearchItem item, int address_type, HLLLocation mCurrentLocation) {
        AppMethodBeat.i(4479754);
        Map<String, Object> properties = new HashMap<>();
        properties.put("page_name", "地址搜索页");
        String str = "";
        // Any address_type other than 2 is reported as a search result.
        String address_type_str = address_type == 2 ? "历史记录" : "搜索结果";
        properties.put("address_type", address_type_str);
        if (item != null) {
            properties.put("address_name", item.getName());
            // Distance text is read only when an item is given; with a null item str stays "" and
            // the report sends "-1".
            str = item.getDistance();
            if (ApiConfig.getInstance() != null && ApiConfig.getInstance().getAppSource() == 11) {
                properties.put("poi_name", item.getName());
                properties.put("poi_location", CoordinateConverter.retain6(item.getGcjLng()) + "," + CoordinateConverter.retain6(item.getGcjLat()));
                properties.put("poi_location_type", CoordinateType.GCJ02.name());
                if (mCurrentLocation != null) {
                    properties.put("driver_location", CoordinateConverter.retain6(mCurrentLocation.getLongitude()) + "," + CoordinateConverter.retain6(mCurrentLocation.getLatitude()));
                    properties.put("driver_location_type", CoordinateType.GCJ02.name());
                }
            }
        }
        // Converts the distance text to meters: text containing ">" becomes ">100000", "1.5km"
        // becomes "1500" through conversion, "850m" becomes "850", other text passes through
        // unchanged, and empty text becomes "-1". The km test must come before the m test because
        // "km" also ends in "m".
        if (!TextUtils.isEmpty(str)) {
            if (str.contains(">")) {
                str = ">100000";
                properties.put("linear_distance", str);
            } else if (str.endsWith("km")) {
                str = conversion(str);
                properties.put("linear_distance", str);
            } else if (str.endsWith("m")) {
                str = str.substring(0, str.length() - 1);
                properties.put("linear_distance", str);
            } else {
                properties.put("linear_distance", str);
            }
        } else {
            str = "-1";
            properties.put("linear_distance", str);
        }
        AnalyticsManager.getInstance().reportSensorsData("heat_map_search_address_click", properties);
        AppMethodBeat.o(4479754);
    }

    private static String conversion(String s) {
        AppMethodBeat.i(805894862);
        String sub = s.substring(0, s.length() - 2);
        // Drops the two-character unit suffix and scales kilometers to meters; non-numeric text
        // makes parseDouble throw, and neither this method nor its caller catches it.
        double d = Double.parseDouble(sub) * 1000d;
        // 取整数部分
        String result = String.valueOf(d).split("\\.")[0];
        AppMethodBeat.o(805894862);
        return result;
    }

    public static void searchPageExpoReport(String page_from, HLLLocation mCurrentLocation) {
        AppMethodBeat.i(4839393);
        Map<String, Object> properties = new HashMap<>(2);
        properties.put("page_name", "地址搜索页");
        properties.put("page_from", page_from);
        // When no config is stored, the lookup falls back to a fresh MarsConfigSelfMap, and its
        // flag chooses which map_source label is sent.
        boolean isMarsSelfHeatMap = ControlManager.getInstance().getControlConfig("mars_self_map_config", MarsConfigSelfMap.class, new MarsConfigSelfMap()).isMarsSelfHeatMap();
        properties.put("map_source", isMarsSelfHeatMap ? "zenverex" : "gaode");
        // driver_location is added only for app source 11, and only when a current location is
        // known.
        if (ApiConfig.getInstance() != null && ApiConfig.getInstance().getAppSource() == 11) {
            if (mCurrentLocation != null) {
                properties.put("driver_location",
                        CoordinateConverter.retain6(mCurrentLocation.getLongitude()) + "," + CoordinateConverter.retain6(mCurrentLocation.getLatitude()));
                properties.put("driver_location_type", CoordinateType.GCJ02.name());
            }
        }
        AnalyticsManager.getInstance().reportSensorsData("heat_map_address_search_page_expo", properties);
        AppMethodBeat.o(4839393);
    }


}
