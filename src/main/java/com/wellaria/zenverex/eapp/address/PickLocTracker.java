/*
 * Builds analytics event maps for the address-picking screens (search page, info page, contact
 * page, recommended points) and sends each through AnalyticsManager.reportSensorsData. Most report
 * methods copy fields from a model object into a fresh HashMap and pass it through addCommonParams
 * before sending. addCommonParams appends user id, session, device location, accuracy and city
 * ids. Two static fields are shared by every call: cityType, set through setCityType, decides the
 * default busi_enter_type, and pickLocDelegate, when set, supplies the city for reportEvent.
 * setCityType must run before the reports it should affect.
 */
package com.wellaria.zenverex.eapp.address;

import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.euselectpoi.IEuPickLocDelegate;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.uselectpoi.model.MapAddressModel;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.SearchItemSensorsDataBean;
import com.wellaria.zenverex.mb.uselectpoi.model.SearchPageClickModel;
import com.wellaria.zenverex.keywordsearch.model.SearchPageModel;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickLocTracker {

    /**
     * Optional hook that only reportEvent reads, to look up the selected city; a null value just
     * leaves frame_city_id out of those events.
     */
    public static IEuPickLocDelegate pickLocDelegate;

    /**
     * Read by addCommonParams on every call: 1 yields 定制 as busi_enter_type, any other value 同城.
     * It is static, so one setting applies to all reports process-wide.
     */
    public static int cityType;

    /**
     * 搜索点列表
     */
    public static void reportSearchResultClick(Context context, SearchPageClickModel sm, VanOpenCity cityInfo) {
        AppMethodBeat.i(228068679);
        HashMap<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("page_id", sm.getPage_id());
        sensorsMap.put("process", sm.getProcess());
        sensorsMap.put("query", sm.getQuery());
        sensorsMap.put("query_source", sm.getQuery_source());

        sensorsMap.put("hllid", sm.getHllid());

        sensorsMap.put("poi_rank", sm.getPoi_rank());

        sensorsMap.put("poi_name", sm.getPoi_name());
        sensorsMap.put("poi_address", sm.getPoi_address());
        sensorsMap.put("poi_location", sm.getPoi_location());
        sensorsMap.put("poi_location_source", sm.getPoi_location_source());
        sensorsMap.put("poi_source", sm.getPoi_source());
        sensorsMap.put("poi_id", sm.getPoi_id());
        sensorsMap.put("poi_city_name", sm.getPoi_city_name());
        sensorsMap.put("enter_type", sm.getEnter_type());
        // Epoch seconds, not milliseconds: integer division drops the last three digits, e.g.
        // 1700000000123 becomes 1700000000.
        sensorsMap.put("timestamp", System.currentTimeMillis() / 1000);
        // The city id is resolved from the POI's city name string through ApiUtils rather than
        // taken from the model.
        sensorsMap.put("poi_city_id", ApiUtils.findCityIdByStr(sm.getPoi_city_name()));
        AnalyticsManager.getInstance().reportSensorsData("searchpage_result_click", addCommonParams(sensorsMap, cityInfo));
        AppMethodBeat.o(228068679);
    }
    /**
     * 推荐点点击上报
     */
    public static void reportRecommendedPointClick(int page_id, String click_rec_type, SuggestLocInfo.SuggestItem sm) {
        AppMethodBeat.i(4819643);
        HashMap<String, Object> sensorsMap = new HashMap<>();
        // page_id 0 is labeled 发货地; every other value, including 1, is labeled 收货地 for this key.
        sensorsMap.put("apporder_success_poi", page_id==0?"发货地":"收货地");

        // Unlike the key above, page_id 1 sets no recommended_point_type at all; only 0 and values
        // above 1 add it.
        if(page_id==0){
            sensorsMap.put("recommended_point_type", "发货地");
        }else if(page_id>1){
            sensorsMap.put("recommended_point_type", "收货地");

        }
        // Coordinates are sent as one "lat,lon" string, latitude first.
        String recommendedPointCoordinates = sm.getLat()+ "," +sm.getLon();
        sensorsMap.put("action_type", click_rec_type);
        // poiType 1 maps to rec and 2 to sug; any other type leaves rec_type out of the event.
        if(sm.getPoiType() == 1){
            sensorsMap.put("rec_type", "rec");
        }
        else if(sm.getPoiType() == 2){
            sensorsMap.put("rec_type", "sug");
        }
        sensorsMap.put("recommended_point_name", sm.getName());
        sensorsMap.put("poi_id", sm.getPoiId());
        sensorsMap.put("recommended_point_address", sm.getAddr());
        sensorsMap.put("recommended_point_coordinates", recommendedPointCoordinates);
        // Sent without addCommonParams, so no user, session, location or city fields are attached.
        AnalyticsManager.getInstance().reportSensorsData("map_recommended_point", sensorsMap);
        AppMethodBeat.o(4819643);
    }
    /**
     * 信息页地图点击上报数据
     */
    public static void reportDragMapClick(Context context, MapAddressModel mam, VanOpenCity cityInfo) {
        AppMethodBeat.i(1425573488);
        // An empty operation means there is nothing to report, so the method returns early and
        // closes the AppMethodBeat bracket before leaving.
        if (EmptyUtils.isEmpty4(mam.getOperation())) {
            AppMethodBeat.o(1425573488);
            return;
        }
        HashMap<String, Object> sensorsMap = new HashMap<>();
        // page_id is fixed to infopage rather than read from the model.
        sensorsMap.put("page_id", "infopage");

        sensorsMap.put("process", mam.getProcess());

        sensorsMap.put("poi_name", mam.getPoi_name());
        sensorsMap.put("poi_source", mam.getPoi_source());
        sensorsMap.put("poi_id", mam.getPoi_id());
        sensorsMap.put("operation_new", mam.getOperation());
        sensorsMap.put("timestamp", System.currentTimeMillis() / 1000);

        AnalyticsManager.getInstance().reportSensorsData("infopage_dragmap_click", addCommonParams(sensorsMap, cityInfo));
        AppMethodBeat.o(1425573488);
    }

    /**
     * 页面通用上报参数
     */
    public static Map<String, Object> addCommonParams(HashMap<String, Object> map, VanOpenCity cityInfo) {
        AppMethodBeat.i(4844453);
        AppContextHolder.getApplication();

        map.put("euid", ApiConfig.getInstance().getDelegate().getFid());

        // A busi_enter_type already put by the caller wins; the static cityType only fills the
        // gap.
        if (!map.containsKey("busi_enter_type")) {
            map.put("busi_enter_type", cityType == 1 ? "定制" : "同城");
        }
        String session_id = ApiConfig.getInstance().getExtensionParams("sessionId", String.class, "");
        map.put("session_id", session_id);
        LatLng locationLatLng = ApiUtils.getBDLocation();
        // The fix counts as missing when it is null or out of range: latitude not strictly between
        // 0 and 90, or longitude at or above 180. The 4.9E-324 string test catches
        // Double.MIN_VALUE, which is positive and so passes the <= 0 check.
        if (locationLatLng == null ||
                locationLatLng.getLatitude() <= 0 ||
                locationLatLng.getLatitude() <= 0 ||
                locationLatLng.getLongitude() >= 180 ||
                locationLatLng.getLatitude() >= 90 ||
                TextUtils.equals("4.9E-324",locationLatLng.getLatitude() + "")) {
            // Placeholder text plus accuracy -1 mark a missing fix, so the location keys appear in
            // every event that goes through here.
            map.put("location", "未取到值");
            map.put("location_source", "未取到值");
            map.put("accuracy", -1);
        } else {
            map.put("location", locationLatLng.getLatitude() + "," + locationLatLng.getLongitude());
            map.put("location_source", "bd09ll");
            String radius = ApiUtils.getRadius();
            // Stays -1 when the radius is empty or does not parse.
            double accuracyValue = -1;

            if (!TextUtils.isEmpty(radius)) {
                try {
                    accuracyValue = Double.parseDouble(radius);
                    // Rounds to two decimals by formatting and reparsing, e.g. radius 12.3456
                    // becomes 12.35. String.format uses the default locale; if its output does not
                    // parse, the catch keeps the unrounded value from the first parse.
                    accuracyValue = Double.parseDouble(String.format("%.2f", accuracyValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            map.put("accuracy", accuracyValue);
        }

        // One trailing 市 is dropped before the id lookup, so both forms of the name map to the
        // same id; a missing stored name sends city_id 0.
        String locationCity = PrefsHelper.get("phone.prefs").getStringOr("location_city", "");
        if (!TextUtils.isEmpty(locationCity)) {
            if (locationCity.endsWith("市")) {
                try {
                    locationCity = locationCity.substring(0, locationCity.length() - 1);
                } catch (Exception e) {}
            }
            map.put("city_id", ApiUtils.findCityIdByStr(locationCity));
        } else {
            map.put("city_id", 0);
        }
        // frame_city_id is only added for a non-null city, so events reported without a city lack
        // that key.
        if (cityInfo != null) {
            map.put("frame_city_id", cityInfo.getIdvanLocality());
        }
        AppMethodBeat.o(4844453);
        // Returns the caller's own map after filling it in place, so callers may ignore the return
        // value, as reportSearchHistoryClick does.
        return map;
    }

    /**
     * 搜索相关埋点上报数据方法
     */
    public static List<SearchItemSensorsDataBean> toSensorsDataBeans(List<SearchItem> data, String result_type) {
        AppMethodBeat.i(4814973);
        // Never returns null: a null input gives an empty list, which Gson turns into [] in the
        // callers.
        List<SearchItemSensorsDataBean> beans = new ArrayList<>();
        if (data != null) {
            for (SearchItem i : data) {
                beans.add(new SearchItemSensorsDataBean(i, result_type));
            }
        }
        AppMethodBeat.o(4814973);
        return beans;
    }

    public static void reportRecommendedPointJson(int isGetRecommendedPoint, String recommendedPointJson) {
        AppMethodBeat.i(4605756);
        HashMap<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("is_get_recommended_point", isGetRecommendedPoint);
        sensorsMap.put("recommended_point_json", recommendedPointJson);

        // Shares the map_recommended_point event name with reportRecommendedPointClick and, like
        // it, skips addCommonParams.
        AnalyticsManager.getInstance().reportSensorsData("map_recommended_point", sensorsMap);
        AppMethodBeat.o(4605756);
    }

    /**
     * 点击历史地址列表点击埋点；
     */
    public static void reportSearchHistoryClick(int process, int hisval, int rank, VanOpenCity cityInfo) {
        AppMethodBeat.i(4447712);
        HashMap<String, Object> map = new HashMap<>(16);
        map.put("page_id", "searchpage");
        // Negative process values map to other here, whereas processName returns null for them.
        if (process == 0) {
            map.put("process", "loading");
        } else if (process == 1) {
            map.put("process", "unloading");
        } else {
            map.put("process", "other");
        }
        map.put("poi_rank", rank);
        // The return value is not needed because addCommonParams fills this same map in place.
        addCommonParams(map, cityInfo);
        AnalyticsManager.getInstance().reportSensorsData("searchpage_his_click", map);
        AppMethodBeat.o(4447712);
    }

    /**
     * 信息页退出点击上报
     */
    public static void reportInfoPageQuitClick(int process, int fromType, String coord_type, String query_source, VanOpenCity cityInfo, String time) {
        AppMethodBeat.i(4455754);
        HashMap<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("page_id", "infopage");

        // processName returns null for a negative process, and HashMap stores that null value.
        sensorsMap.put("process", processName(process));

        // duration is passed through as the caller's string without parsing.
        sensorsMap.put("duration", time);
        AnalyticsManager.getInstance().reportSensorsData("infopage_quit_click", addCommonParams(sensorsMap, cityInfo));
        AppMethodBeat.o(4455754);
    }

    public static void reportButtonClick(@NonNull HashMap<String, Object> sensorsMap) {
        AppMethodBeat.i(4606521);
        // The caller's map is sent as is, with no common parameters added.
        AnalyticsManager.getInstance().reportSensorsData("button_click_event", sensorsMap);
        AppMethodBeat.o(4606521);
    }

    public static void reportEvent(Context context, HashMap<String, Object> sensorsMap, String event) {
        AppMethodBeat.i(4510702);
        VanOpenCity cityInfo = null;
        if (pickLocDelegate != null) {
            cityInfo = pickLocDelegate.getSelectCity(context);
        }
        // Common parameters are written into the caller's map, so that map is changed after the
        // call.
        Map<String, Object> params = addCommonParams(sensorsMap, cityInfo);
        AnalyticsManager.getInstance().reportSensorsData(event, params);
        AppMethodBeat.o(4510702);
    }

    public static void reportSearchPageShow(Context context, SearchPageModel spm, VanOpenCity cityInfo) {
        AppMethodBeat.i(4841453);
        HashMap<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("page_id", spm.getPage_id());
        sensorsMap.put("process", spm.getProcess());
        sensorsMap.put("query", spm.getQuery());
        sensorsMap.put("query_source", spm.getQuery_source());

        // Result items become sensor beans tagged with the page's result type. They are sent as
        // one JSON string rather than a nested list, and a null list gives [].
        List<SearchItemSensorsDataBean> list = toSensorsDataBeans(spm.getList(), spm.getResult_type());
        String searchItemList = new Gson().toJson(list);
        sensorsMap.put("list", searchItemList);

        sensorsMap.put("timestamp", System.currentTimeMillis() / 1000);
        sensorsMap.put("enter_type", spm.getEnter_type());

        AnalyticsManager.getInstance().reportSensorsData("searchpage_show", addCommonParams(sensorsMap, cityInfo));
        AppMethodBeat.o(4841453);
    }

    public static void reportInfoPageEvent(Context context, String event, MapAddressModel mam, VanOpenCity cityInfo) {
        AppMethodBeat.i(247769621);
        HashMap<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("page_id", mam.getPage_id());

        sensorsMap.put("process", mam.getProcess());

        sensorsMap.put("poi_source", mam.getPoi_source());
        sensorsMap.put("poi_id", mam.getPoi_id());
        // Extra keys depend on the event name: module only for infopage_address_click, and POI,
        // contact and duration details only for infopage_confirm_click. Other events carry just
        // the four base fields plus common parameters.
        if ("infopage_address_click".equals(event)) {
            sensorsMap.put("module", mam.getModule());
        }
        if ("infopage_confirm_click".equals(event)) {
            sensorsMap.put("poi_name", mam.getPoi_name());
            sensorsMap.put("poi_address", mam.getPoi_address());
            sensorsMap.put("poi_location", mam.getPoi_location());
            sensorsMap.put("poi_location_source", mam.getPoi_location_source());
            // The model's poi_city_id value goes through findCityIdByStr, the same name-to-id
            // lookup used for city names elsewhere.
            sensorsMap.put("poi_city_id", ApiUtils.findCityIdByStr(mam.getPoi_city_id()));
            sensorsMap.put("src_tag", mam.getSrc_tag());

            sensorsMap.put("additional_address", mam.getAdditional_address());
            sensorsMap.put("phone", mam.getPhone());
            sensorsMap.put("contact", mam.getContact());

            sensorsMap.put("duration", mam.getTime());
        }
        AnalyticsManager.getInstance().reportSensorsData(event, addCommonParams(sensorsMap, cityInfo));
        AppMethodBeat.o(247769621);
    }

    public static void reportContactPageEvent(String eventName, int process, String poiName, int hisVal, VanOpenCity cityInfo) {
        AppMethodBeat.i(1956278433);
        HashMap<String, Object> sensorsMap = new HashMap<>();
        // page_id is fixed to contactpage, and the event name comes from the caller.
        sensorsMap.put("page_id", "contactpage");

        sensorsMap.put("process", processName(process));

        AnalyticsManager.getInstance().reportSensorsData(eventName, addCommonParams(sensorsMap, cityInfo));
        AppMethodBeat.o(1956278433);
    }

    /**
     * 搜索页面退出上报数据方法
     */
    public static void reportSearchPageQuit(SearchPageModel spm, String query, String result_type, VanOpenCity cityInfo) {
        AppMethodBeat.i(4471816);
        HashMap<String, Object> sensorsMap = new HashMap<>();
        sensorsMap.put("page_id", "searchpage");

        // Only process and duration are read from the model; page_id is fixed.
        sensorsMap.put("process", spm.getProcess());

        sensorsMap.put("duration", spm.getTime());
        AnalyticsManager.getInstance().reportSensorsData("searchpage_quit", addCommonParams(sensorsMap, cityInfo));
        AppMethodBeat.o(4471816);
    }

    /**
     * 点击更换城市埋点；
     *
     */
    public static void reportSearchListShow(String eventName, int process, int selectedCityId, String pageId, VanOpenCity cityInfo, List<SearchItem> list) {
        AppMethodBeat.i(884818206);
        HashMap<String, Object> map = new HashMap<>(16);
        map.put("page_id", pageId);
        if (process == 0) {
            map.put("process", "loading");
        } else if (process == 1) {
            map.put("process", "unloading");
        } else {
            map.put("process", "other");
        }
        // selected_city_id is sent as given, separate from the common city_id and frame_city_id.
        map.put("selected_city_id", selectedCityId);
        // Every item is tagged with result type REC whatever the list holds, and the list goes out
        // as a JSON string.
        String searchItemList = new Gson().toJson(PickLocTracker.toSensorsDataBeans(list, "REC"));
        map.put("list", searchItemList);
        addCommonParams(map, cityInfo);
        AnalyticsManager.getInstance().reportSensorsData(eventName, map);
        AppMethodBeat.o(884818206);
    }

    public static String processName(int process) {
        // 0 gives loading, 1 unloading, values above 1 other, and negative values null; e.g.
        // processName(-1) is null while reportSearchHistoryClick would send other.
        return process == 0 ? "loading" :
                (process > 1 ? "other" :
                        (process == 1 ? "unloading" : null));
    }

    public static void setCityType(int cityType) {
        // Writes the shared static, which affects every later report whose map lacks its own
        // busi_enter_type.
        PickLocTracker.cityType = cityType;
    }
}
