/*
 * Reports the lightweight select-POI flow to the analytics manager with two events: one when the
 * selection page opens and one carrying the selection outcome. Each report builds a new parameter
 * map keyed by "biz_scene" (plus "result_code" for the outcome) and passes it with the event name
 * to reportSensorsData. Callers reach the one shared instance through getInstance, which goes
 * through a nested holder class. Scene-name constants are public for callers to pass as biz_scene.
 */
package com.wellaria.zenverex.liteselectpoi.indicator;

import com.wellaria.zenverex.dragmap.component.DragMapPlaceholder;
import com.wellaria.zenverex.map.common.model.MapType;

import java.util.HashMap;

import map.sdk.AnalyticsManager;

public class IndicatorReport {

    /**
     * Event names sent as the first argument of reportSensorsData; open_select_poi_page goes with
     * page exposure and select_poi_success with the outcome report.
     */
    private static final String open_select_poi_page = "open_select_poi_page";
    private static final String select_poi_success = "select_poi_success";

    //选点成功
    //0-选点成功、1-截图失败、2-经纬度错误、3-名称错误、4-地址为空
    public static final int select_poi_info_success = 0;
    public static final int select_poi_snapshot_fail = 1;
    public static final int select_poi_latlng_invalid = 2;
    public static final int select_poi_name_invalid = 3;
    public static final int select_poi_address_invalid = 4;

    /**
     * The private constructor leaves SingletonHolder.INSTANCE as the only instance.
     */
    private IndicatorReport(){}

    public static IndicatorReport getInstance() {
        return SingletonHolder.getInstance2();
    }

    public void liteSelectPageExpoStatistics(String biz_scene) {
        // A new map is built on each call, so parameters from one report never leak into the next.
        HashMap<String, Object> params = new HashMap<>();
        params.put("biz_scene", biz_scene);
        AnalyticsManager.getInstance().reportSensorsData(open_select_poi_page, params);
    }

    /**
     * 小包选点成功 埋点
     * @param biz_scene 场景来源
     * @param result_code 0-选点成功、1-截图失败、2-经纬度错误、3-名称错误、4-地址为空
     */
    public void liteSelectPoiSuccessStatistics(String biz_scene, int result_code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("biz_scene", biz_scene);
        // The int is autoboxed into the Object map, so the analytics side receives an Integer from
        // 0 to 4 as listed in the constants above.
        params.put("result_code", result_code);
        AnalyticsManager.getInstance().reportSensorsData(select_poi_success, params);
    }

    private static final String DRAG_MAP = "drag_map";

    public static int getReportResultCode(DragMapPlaceholder dragMapPlaceholder) {
        return select_poi_latlng_invalid;
    }

    private static final String RESET = "reset";
    public static final String INFOPAGE_DRAGMAP_CLICK = "infopage_dragmap_click";
    public static final String AutomaticOrderGrabbingMap = "AutomaticOrderGrabbingMap";
    public static final String PickOnWay = "PickOnWay";
    public static final String PickOnWayTab = "PickOnWayTab";

    public static final String IMSend = "IMSend";
    public static final String IMShow = "IMShow";

    public static void reportDrag(DragMapPlaceholder dragMapPlaceholder, String scene) {
    }

    public static void reportConfirm(DragMapPlaceholder dragMapPlaceholder, MapType mapType) {
    }

    /**
     * The JVM creates INSTANCE when this holder class is first initialised, on the first
     * getInstance call, and class initialisation runs once, so every caller gets the same object
     * without explicit locking.
     */
    public static class SingletonHolder {
        public static final IndicatorReport INSTANCE = new IndicatorReport();

        public static IndicatorReport getInstance2() {
            return INSTANCE;
        }
    }

}
