/*
 * Builds analytics events for the map and IM chat screens and sends each one through
 * AnalyticsManager.reportSensorsData as an event name plus a property map. Each report method
 * wraps its work in AppMethodBeat.i and AppMethodBeat.o with the same id, and every early return
 * calls o first so each i is matched. The property set depends on the app source from ApiConfig
 * and on the map type. The two infopage events share the POI fields but put the reset-or-drag flag
 * under different keys.
 */
package app.im.map;

import app.location.LocationInfo2;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import com.wellaria.zenverex.liteselectpoi.im.ShareLocationOptions;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

/**
 * 地图埋点上报工具类
 */
public class MapEventReporter {

    /**
     * Epoch milliseconds from System.currentTimeMillis, set by recordStartTime; it stays 0 until
     * that method runs.
     */
    public long startTime;

    /**
     * 记录开始时间
     */
    public void recordStartTime(boolean isCustomLoc) {
        // The same id must be passed to the matching AppMethodBeat.o call.
        AppMethodBeat.i(4448684);
        startTime = System.currentTimeMillis();
        AppMethodBeat.o(4448684);
    }

    /**
     * 上报 IM 聊天发送事件
     */
    public void reportImChatSend(String orderUuid) {
        AppMethodBeat.i(4459127);
        HashMap<String, Object> properties = new HashMap<>();
        int appSource = ApiConfig.getInstance().getAppSource();
        // Source 1 gets the map-button text plus the order id, source 4 gets the same text without
        // an order id, and any other source gets the plain send text; only source 1 sends
        // order_uuid, so orderUuid is ignored otherwise.
        if (appSource == 1) {
            properties.put("button_type", "点击地图右上角发送按钮");
            properties.put("order_uuid", orderUuid);
        } else if (appSource == 4) {
            properties.put("button_type", "点击地图右上角发送按钮");
        } else {
            properties.put("button_type", "发送");
        }
        AnalyticsManager.getInstance().reportSensorsData("im_chat", properties);

        AppMethodBeat.o(4459127);
    }

    // ==================== 地图模块埋点 ====================

    /**
     * 上报 infopage_confirm_click 事件（确认按钮点击）
     */
    public void reportInfoConfirmClick(app.location.LocationInfo2 locationInfo2, MapType mapType, int onwayClick, boolean isCustomLocation) {
        AppMethodBeat.i(4467425);
        // A null location reports nothing, and o is still called so the i/o pair stays balanced.
        if (locationInfo2 == null) {
            AppMethodBeat.o(4467425);
            return;
        }
        HashMap hashMap = new HashMap();
        // Only MAP_TYPE_HLL maps to "zenverex"; any other map type, including null, is reported as
        // "baidu".
        hashMap.put("map_source", mapType == MapType.MAP_TYPE_HLL ? "zenverex" : "baidu");
        // The int becomes a string, e.g. onwayClick 3 gives "3".
        hashMap.put("onway_click", "" + onwayClick);
        hashMap.put("page_id", "infopage");
        // HashMap accepts null values, so a null name or address is still put under its key.
        hashMap.put("poi_name", locationInfo2.getName());
        hashMap.put("poi_address", locationInfo2.getAddress());
        // poi_location is left out when there is no LatLng; otherwise it is "lat,lng", e.g. 22.5
        // and 114.0 give "22.5,114.0".
        if (locationInfo2.getLatLng() != null) {
            hashMap.put("poi_location", locationInfo2.getLatLng().getLatitude() + "," + locationInfo2.getLatLng().getLongitude());
        }
        // The coordinate-system label is fixed whatever the map type is.
        hashMap.put("poi_location_source", "gcj02ll");
        hashMap.put("poi_id", locationInfo2.getCity());
        // The same flag is sent as src_tag here but as operation in reportDragMapClick.
        hashMap.put("src_tag", isCustomLocation ? "reset" : "drag_map");
        AnalyticsManager.getInstance().reportSensorsData("infopage_confirm_click", hashMap);
        AppMethodBeat.o(4467425);
    }

    /**
     * 上报 infopage_dragmap_click 事件（拖动地图触发）
     */
    public void reportDragMapClick(app.location.LocationInfo2 locationInfo2, boolean isCustomLocation) {
        AppMethodBeat.i(4797023);
        if (locationInfo2 == null) {
            AppMethodBeat.o(4797023);
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("page_id", "infopage");
        hashMap.put("poi_name", locationInfo2.getName());
        hashMap.put("poi_address", locationInfo2.getAddress());
        if (locationInfo2.getLatLng() != null) {
            hashMap.put("poi_location", locationInfo2.getLatLng().getLatitude() + "," + locationInfo2.getLatLng().getLongitude());
        }
        hashMap.put("poi_location_source", "gcj02ll");
        hashMap.put("poi_id", locationInfo2.getCity());
        // operation 字段：drag_map 或 reset
        hashMap.put("operation", isCustomLocation ? "reset" : "drag_map");
        AnalyticsManager.getInstance().reportSensorsData("infopage_dragmap_click", hashMap);
        AppMethodBeat.o(4797023);
    }

    /**
     * 上报 HLL 地图的 map_sdk 埋点
     * @param options ShareLocationOptions 配置
     */
    public void reportHllMapView(ShareLocationOptions options) {
        AppMethodBeat.i(4577827);
        // The app-source check runs first, so options is only dereferenced when the source is 1;
        // with any other source a null options does not throw.
        if (ApiConfig.getInstance().getAppSource() == 1 && options.getMapType() == MapType.MAP_TYPE_HLL) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("map_track_name", "HLLMapCView");
            properties.put("module", "IM");
            AnalyticsManager.getInstance().reportSensorsData("map_sdk", properties);
        }
        AppMethodBeat.o(4577827);
    }

    public void onPageVisibilityChanged(boolean visible) {

    }
}
