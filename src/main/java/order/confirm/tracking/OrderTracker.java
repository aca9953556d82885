/*
 * Builds analytics events for the order confirmation and order homepage screens, and hands each
 * one to ESensorsDataUtil.reportSensorsData as an event name plus a fresh HashMap of properties.
 * Methods that read vehicle, city, price or timing data take it from a presenter held in a static
 * weak reference, so setPresenter must run first; until then, or after the presenter is collected,
 * those methods return without reporting. The rest use only their arguments, fixed values or user
 * data from KVManager's default store, and some also write an online log line through HllLog.
 * Every method brackets its work with AppMethodBeat.i and AppMethodBeat.o using one id, and calls
 * o before each early return.
 */
package order.confirm.tracking;

import app.resources.StringResourceIds;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 确认订单界面埋点逻辑
 */
public class OrderTracker {

    /**
     * Null until setPresenter first runs; being weak, it never keeps the presenter reachable by
     * itself, and get() returns null once the presenter is collected, which is what every
     * presenter-based method checks.
     */
    public static WeakReference<OrderConfirm2ndPresenter> presenterRef;

    /**
     * POINo 0 labels the point as the delivery address; any other value uses the shipping-address
     * string followed by the number, so POINo 2 yields that label with "2" appended.
     */
    public static void reportPoiSet(int POINo) {
        AppMethodBeat.i(4518776);
        if (presenterRef == null || presenterRef.get() == null) {
            AppMethodBeat.o(4518776);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        if (POINo == 0) {
            map.put("epapporder_01", ZenverexUtils.getContext().getString(StringResourceIds.order_str_delivery_address));
        } else {
            map.put("epapporder_01", ZenverexUtils.getContext().getString(StringResourceIds.order_str_shipping_address) + POINo);
        }
        map.put("national_standard_id", presenterRef.get().selectedVehicle.getStandard_order_vehicle_id());
        // "大车" only when isTruck is exactly 1; 0 or any other value reports "小车", the same mapping
        // the other presenter-based reports use.
        map.put("ep_business_type", presenterRef.get().isTruck == 1 ? "大车" : "小车");
        ESensorsDataUtil.reportSensorsData("set_poi", map);
        AppMethodBeat.o(4518776);
    }

    /**
     * Reports a homepage button click with the presenter's city, selected vehicle, estimated
     * amount and time on page; orderTime, goToUse, button, fromPage and orderId are each added
     * only when non-empty, so absent values are left out rather than sent blank.
     */
    public static void reportHomepageButtonClick(String eventName, String orderTime, String goToUse, String button, String fromPage, String orderId) {
        AppMethodBeat.i(1823046602);
        if (presenterRef == null || presenterRef.get() == null) {
            AppMethodBeat.o(1823046602);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", eventName);
        // city_id is left out of the event, not sent as null, when the presenter has no city info.
        if (presenterRef.get().cityInfo != null) {
            map.put("city_id", presenterRef.get().cityInfo.getCity_id());
        }
        map.put("select_vehicle_id", presenterRef.get().orderVehicleId);
        map.put("select_vehicle_name", presenterRef.get().vehicleName);
        map.put("page_name", "下单首页");
        // The amount stays 0 fen unless a submit is pending and both the price entity and its
        // price info exist; only then is final_price read through the presenter's
        // getNegotiateLong.
        long amount = 0;
        if (presenterRef.get().hasPendingSubmit && presenterRef.get().priceEntity != null && presenterRef.get().priceEntity.getPriceInfo() != null) {
            amount = presenterRef.get().getNegotiateLong("final_price", presenterRef.get().priceEntity.getPriceInfo(), "sensor");
        }
        // The fen amount is converted to yuan through fen2Yuan; in the no-price case that is the
        // conversion of 0.
        map.put("evaluate_amount", EConverterUtil.fen2Yuan(amount));
        // Time on page is now minus the presenter's createTime in milliseconds, then converted to
        // seconds: a presenter created 90,000 ms ago reports 90.
        map.put("stay_time", EConverterUtil.millisecondToSecond(ENeedAbandonedUtil.getCurrentTimeStamp() - presenterRef.get().createTime));//停留时常，单位：秒
        if (!EStringUtil.isEmpty(orderTime)) {
            map.put("ep_order_time", orderTime);
        }
        map.put("national_standard_id", presenterRef.get().selectedVehicle.getStandard_order_vehicle_id());
        map.put("ep_business_type", presenterRef.get().isTruck == 1 ? "大车" : "小车");
        if (!EStringUtil.isEmpty(goToUse)) {
            map.put("new_button_name", goToUse);
        }
        if (!EStringUtil.isEmpty(button)) {
            map.put("place_type", button);
        }
        if (!EStringUtil.isEmpty(fromPage)) {
            map.put("order_source", fromPage);
        }
        if (!EStringUtil.isEmpty(orderId)) {
            map.put("order_display_id", orderId);
        }
        // process_type is fixed here, unlike reportConfirmButtonClick and reportAddressModuleStay,
        // which pick it from a KV flag.
        map.put("process_type", "新流程");
        ESensorsDataUtil.reportSensorsData("ep_homepage_button_click", map);
        AppMethodBeat.o(1823046602);
    }

    /**
     * Needs no presenter: the user id and role come from KVManager's default store with an
     * empty-string default, and the click is also written to the online log.
     */
    public static void reportConfirmReturnPopup(String eventName) {
        AppMethodBeat.i(1903396563);
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", eventName);
        map.put("euid", KVManager.getDefaultKV().get("USER_ID", ""));
        map.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role", "", String.class)));
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CONFIRM_ORDER_RETURN_POPUP_CLICK, map);
        HllLog.iOnline("确认订单页返回挽留弹窗点击 buttonName=" + eventName);
        AppMethodBeat.o(1903396563);
    }

    //下单首页loading异常埋点
    public static void reportLoadingError() {
        AppMethodBeat.i(786528488);
        HashMap<String, Object> map = new HashMap<>();
        // Only a fixed page name is sent; no presenter or user data is read.
        map.put("page_name", "下单首页");
        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_loading_info_error_expo", map);
        AppMethodBeat.o(786528488);
    }

    //零担入口点击
    public static void reportLclClick() {
        AppMethodBeat.i(4813929);
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", "去使用");
        // platform_type is hard-coded to android here and in reportLclExpo, so both lcl events
        // carry the same fixed page fields.
        map.put("platform_type", "android");
        map.put("page_name", "确认订单页");
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_lcl_click", map);
        HllLog.iOnline("确认订单页零担物流入口点击");
        AppMethodBeat.o(4813929);
    }

    //零担入口曝光
    public static void reportLclExpo() {
        AppMethodBeat.i(1371580174);
        HashMap<String, Object> map = new HashMap<>();
        map.put("platform_type", "android");
        map.put("page_name", "确认订单页");
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_lcl_expo", map);
        HllLog.iOnline("确认订单页零担物流入口曝光");
        AppMethodBeat.o(1371580174);
    }

    /**
     * fromPage goes in unchecked, so a null or empty value is still sent under page_from, unlike
     * the emptiness-checked fields in reportHomepageButtonClick.
     */
    public static void reportHomepageExpo(String fromPage) {
        AppMethodBeat.i(4585787);
        if (presenterRef == null || presenterRef.get() == null) {
            AppMethodBeat.o(4585787);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_from", fromPage);
        map.put("national_standard_id", presenterRef.get().selectedVehicle.getStandard_order_vehicle_id());
        map.put("ep_business_type", presenterRef.get().isTruck == 1 ? "大车" : "小车");
        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_expo", map);
        AppMethodBeat.o(4585787);
    }

    /**
     * Delegates to reportHomepageButtonClick with empty goToUse and button; its own i/o pair wraps
     * the callee's pair.
     */
    public static void reportHomepageButtonSimple(String eventName, String orderTime, String fromPage, String orderId) {
        AppMethodBeat.i(1055169247);
        reportHomepageButtonClick(eventName, orderTime, "", "", fromPage, orderId);
        AppMethodBeat.o(1055169247);
    }

    public static void reportInputBoxClick(String eventName) {
        AppMethodBeat.i(941956602);
        HashMap<String, Object> map = new HashMap<>();
        map.put("process", eventName);
        ESensorsDataUtil.reportSensorsData("ephomepage_poi_inputbox_click", map);
        AppMethodBeat.o(941956602);
    }

    /**
     * USER_ID is read from the default KV store with an empty-string fallback and sent under
     * userer_id, alongside the caller's button and option names.
     */
    public static void reportAdditionalNeedsPorterage(String eventName, String name) {
        AppMethodBeat.i(4569689);
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", eventName);
        map.put("userer_id", KVManager.getDefaultKV().get("USER_ID", ""));
        map.put("option_names", name);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.NET_CONFIRM_ADDITIONAL_NEEDS_PORTERAGECOSTS_CLICK, map);
        AppMethodBeat.o(4569689);
    }

    /**
     * isExpo == 0 selects the exposure event with key scheduling_method and value "平台调车"; any
     * other value, such as 1, selects the click event with key button_name and value "熟车下单".
     */
    public static void reportScheduling(int isExpo, int way) {
        AppMethodBeat.i(4589793);
        HashMap<String, Object> map = new HashMap<>();
        map.put(isExpo == 0 ? "scheduling_method" : "button_name", isExpo == 0 ? "平台调车" : "熟车下单");
        ESensorsDataUtil.reportSensorsData(isExpo == 0 ? SensorsDataAction.EPAPPCONFIRM_ORDER_SCHEDULINT_METHOD_EXPO : SensorsDataAction.EPAPPCONFIRM_ORDER_SCHEDULINT_METHOD_CLICK, map);
        AppMethodBeat.o(4589793);
    }

    /**
     * Same shape as reportAdditionalNeedsPorterage, but eventName goes under module_name and the
     * popup-click action is used.
     */
    public static void reportAdditionalNeedsPopup(String eventName, String name) {
        AppMethodBeat.i(4343325);
        HashMap<String, Object> map = new HashMap<>();
        map.put("module_name", eventName);
        map.put("userer_id", KVManager.getDefaultKV().get("USER_ID", ""));
        map.put("option_names", name);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.NET_CONFIRM_ADDITIONAL_NEEDS_POPUP_CLICK, map);
        AppMethodBeat.o(4343325);
    }

    public static void reportTimeClose() {
        AppMethodBeat.i(4567117);
        HashMap<String, Object> map = new HashMap<>();
        map.put("act_type", "关闭");
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_time_close", map);
        AppMethodBeat.o(4567117);
    }

    public static void reportInputAddressResult(String way) {
        AppMethodBeat.i(717207928);
        HashMap<String, Object> map = new HashMap<>();
        map.put("poi_source", way);
        map.put("process_type", "新流程");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.NEW_CONFIRM_INPUT_ADDRESS_RESULT, map);
        AppMethodBeat.o(717207928);
    }


    /**
     * Also requires the presenter's orderForm, since the vehicle id is read from it; without it
     * nothing is reported.
     */
    public static void reportConfirmButtonClick(String use) {
        AppMethodBeat.i(4478691);
        if (presenterRef == null || presenterRef.get() == null || presenterRef.get().orderForm == null) {
            AppMethodBeat.o(4478691);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", use);
        map.put("is_native", true);
        map.put("vehicle_select_id", presenterRef.get().orderForm.getOrder_vehicle_id());
        map.put("vehicle_select_name", presenterRef.get().vehicleName);
        // "3472" when the KV flag is_gary_order_confirm_address is true, "3468" when it is false
        // or absent; reportAddressModuleStay applies the same rule.
        map.put("process_type", KVManager.getDefaultKV().get("is_gary_order_confirm_address", false) ? "3472" : "3468");
        ESensorsDataUtil.reportSensorsData("new_epconfirm_order", map);
        HllLog.iOnline("确认订单界面点击 buttonName=" + use);
        AppMethodBeat.o(4478691);
    }

    public static void reportUserInputPrice(String name) {
        AppMethodBeat.i(4502247);
        HashMap<String, Object> map = new HashMap<>();
        map.put("specific_price", name);
        map.put("userer_id", KVManager.getDefaultKV().get("USER_ID", ""));
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EPAPPCONFIRM_ORDER_USER_INPUT_PRICE, map);
        AppMethodBeat.o(4502247);
    }

    /**
     * Reports a price evaluation built from the given order form and price entity, with the
     * presenter supplying only the title, vehicle standard id and business type. Any exception
     * while building or sending is caught and logged with an empty-string append so a null message
     * still logs, and no event goes out in that case.
     */
    public static void reportEvaluate(String position, OrderForm orderForm, PriceCalculateEntity priceEntity, long finalPriceFen) {
        AppMethodBeat.i(4501084);
        try {
            // The early return sits inside the try and calls o itself, so the closing o after the
            // catch is skipped on this path.
            if (presenterRef == null || presenterRef.get() == null || priceEntity == null || orderForm == null) {
                AppMethodBeat.o(4501084);
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("evaluate_title", presenterRef.get().getActivityContext().getString(StringResourceIds.order_str_304));
            params.put("evaluate_items", position);
            params.put("business_type", "1");//业务类型
            // frame_city and order_city both read ESharedUtil.getOrderCity(), so they carry the
            // same city.
            params.put("frame_city", ESharedUtil.getOrderCity());//框架城市
            params.put("vehicle_select_name", priceEntity.getOrderVehicleName());
            params.put("vehicle_select_id", orderForm.getOrder_vehicle_id());
            params.put("order_city", ESharedUtil.getOrderCity());
            params.put("order_journey", String.valueOf(priceEntity.getDistanceTotal()));
            // finalPriceFen is sent as given, in fen, unlike the yuan amount in
            // reportHomepageButtonClick.
            params.put("order_amount", finalPriceFen);
            // The first address is the start point; an empty address list throws here and lands in
            // the catch, so nothing is reported.
            LatLon latLon = orderForm.getAddressInfos().get(0).getLat_lon();
            params.put("evaluate_start_coordinates", latLon.getLat() + "," + latLon.getLon());
            String evaluateEndCoordinates = "";
            List<JsonObject> coordinateList = new ArrayList<>();//点点坐标集合
            List<JsonObject> poiList = new ArrayList<>();
            List<AddressInfo> addressList = orderForm.getAddressInfos();
            // One pass over all addresses: every point, start included, goes into both JSON lists,
            // while only points after the start are joined into the end-coordinate string.
            for (int i = 0; i < addressList.size(); i++) {

                if (i > 0)//添加除起点以外的经度、纬度、用逗号拼接、用顿号分隔
                {
                    // Trace for addresses A, B, C: A is skipped, B sets the string to "latB,lonB",
                    // and C appends "、latC,lonC"; with a single address the string keeps its
                    // initial value.
                    if (EStringUtil.isEmpty(evaluateEndCoordinates)) {
                        evaluateEndCoordinates = addressList.get(i).getLat_lon().getLat() + "," + addressList.get(i).getLat_lon().getLon();
                    } else {
                        evaluateEndCoordinates = evaluateEndCoordinates + "、" + addressList.get(i).getLat_lon().getLat() + "," + addressList.get(i).getLat_lon().getLon();
                    }
                }
                JsonObject coordinateObject = new JsonObject();
                coordinateObject.addProperty("lon", addressList.get(i).getLat_lon().getLon());
                coordinateObject.addProperty("lat", addressList.get(i).getLat_lon().getLat());
                coordinateList.add(coordinateObject);

                JsonObject poiObject = new JsonObject();
                poiObject.addProperty("poi_id", addressList.get(i).getPoi_id());
                poiObject.addProperty("poi_city_id", addressList.get(i).getCity_id());
                poiObject.addProperty("poi_name", addressList.get(i).getName());
                poiObject.addProperty("poi_type", addressList.get(i).getPoi_type());
                poiObject.addProperty("poi_source", addressList.get(i).getPoi_source());
                // lat_lon is serialized to a JSON string here, so poi_coordinates is text nested
                // inside the poi object, not a nested object.
                poiObject.addProperty("poi_coordinates", EGsonUtil.getEmptyGson().toJson(addressList.get(i).getLat_lon()));
                poiList.add(poiObject);
            }
            params.put("evaluate_end_coordinates", evaluateEndCoordinates);//除起点外，所有地址的经纬度信息，并用顿号分隔

            // Both lists are sent as JSON text strings, not as structured values.
            params.put("poi_list", EGsonUtil.getEmptyGson().toJson(poiList));//完整的点点信息
            params.put("poi_coordinate_list", EGsonUtil.getEmptyGson().toJson(coordinateList));//只包含点点经纬度

            params.put("national_standard_id", presenterRef.get().selectedVehicle.getStandard_order_vehicle_id());
            params.put("ep_business_type", presenterRef.get().isTruck == 1 ? "大车" : "小车");
            ESensorsDataUtil.reportSensorsData("evaluate", params);
        } catch (Exception e) {
            HllLog.iOnline(e.getMessage() + "");
        }
        AppMethodBeat.o(4501084);
    }

    /**
     * Replaces any earlier presenter; the weak reference leaves the presenter's lifetime to its
     * owner, and presenter-based reports go quiet once it is collected.
     */
    public static void setPresenter(OrderConfirm2ndPresenter presenter) {
        AppMethodBeat.i(4364066);
        presenterRef = new WeakReference<>(presenter);
        AppMethodBeat.o(4364066);
    }

    public static void reportVehicleDetailClick() {
        AppMethodBeat.i(1628931294);
        if (presenterRef == null || presenterRef.get() == null) {
            AppMethodBeat.o(1628931294);
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Uses orderVehicleId from the presenter, whereas reportConfirmButtonClick takes the
        // vehicle id from the order form.
        map.put("select_vehicle_id", presenterRef.get().orderVehicleId);//选中的车型id
        map.put("select_vehicle_name", presenterRef.get().vehicleName);//选中的车型名称
        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_vehicle_detail_button_click", map);
        AppMethodBeat.o(1628931294);
    }

    /**
     * Besides reporting time on page and the exit type, this sets the presenter's dialogShown flag
     * to true, a side effect that happens only when a presenter is present.
     */
    public static void reportStayTime(String eventName) {
        AppMethodBeat.i(4818681);
        if (presenterRef == null || presenterRef.get() == null) {
            AppMethodBeat.o(4818681);
            return;
        }
        presenterRef.get().dialogShown = true;

        HashMap<String, Object> map = new HashMap<>();

        //停留时长
        map.put("stay_time", EConverterUtil.millisecondToSecond(ENeedAbandonedUtil.getCurrentTimeStamp() - presenterRef.get().createTime));

        //离开类型
        map.put("exit_type", eventName);


        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_stay_time", map);
        AppMethodBeat.o(4818681);
    }

    /**
     * All five arguments are sent unchanged, time as a number under site_selection_time; null
     * arguments go in as null values.
     */
    public static void reportInputFill(String evnetName, String site, long time, String fromAppMap, String type) {
        AppMethodBeat.i(721222313);
        HashMap<String, Object> map = new HashMap<>();
        map.put("input_name", evnetName);
        map.put("site_selection_type", site);
        map.put("site_selection_time", time);
        map.put("new_poi_source", fromAppMap);
        map.put("place_type", type);
        ESensorsDataUtil.reportSensorsData("ep_homepage_input_fill", map);
        AppMethodBeat.o(721222313);
    }

    public static void reportAddressInput(String index) {
        AppMethodBeat.i(4578106);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("button_name", "请输入地址");
        dataMap.put("addr_number", index);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.NEW_CONFIRM_INPUT_ADDRESS_CLICK, dataMap);
        AppMethodBeat.o(4578106);
    }

    /**
     * isClick false sends the add-route exposure event and true the click event; both carry the
     * same button label.
     */
    public static void reportAddRoute(boolean isClick) {
        AppMethodBeat.i(4864360);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("button_name", "+添加途径地");
        ESensorsDataUtil.reportSensorsData(!isClick ? SensorsDataAction.NEW_CONFIRM_ADD_NEW_ADDRESS02_EXPO : SensorsDataAction.NEW_CONFIRM_ADD_NEW_ADDRESS02_CLICK, dataMap);
        AppMethodBeat.o(4864360);
    }

    public static void reportDeleteAddress(String index) {
        AppMethodBeat.i(442243949);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("button_name", "x");
        dataMap.put("addr_number", index);
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.NEW_CONFIRM_DELETE_ADDRESS_CLICK, dataMap);
        AppMethodBeat.o(442243949);
    }

    /**
     * Sends a one-property event whose key, value and event name all come from the caller.
     */
    public static void reportCustomEvent(String key, String value, String eventName) {
        AppMethodBeat.i(4783835);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(key, value);
        ESensorsDataUtil.reportSensorsData(eventName, dataMap);
        AppMethodBeat.o(4783835);
    }

    /**
     * stayTime arrives already as a string and is sent as-is; process_type follows the KV flag
     * rule from reportConfirmButtonClick.
     */
    public static void reportAddressModuleStay(String step, String stayTime) {
        AppMethodBeat.i(4843214);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("module_name", "选址模块");
        dataMap.put("addr_flow", step);
        dataMap.put("stay_time", stayTime);
        dataMap.put("process_type", KVManager.getDefaultKV().get("is_gary_order_confirm_address", false) ? "3472" : "3468");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.NEW_CONFIRM_ADDRESS_MODULE_STAYTIME, dataMap);
        AppMethodBeat.o(4843214);
    }

    /**
     * Fixed single-field click event with no arguments and no presenter data.
     */
    public static void reportSwapAddress() {
        AppMethodBeat.i(435779450);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("button_name", "调序");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.NEW_CONFIRM_SWAP_ADDRESS_CLICK, dataMap);
        AppMethodBeat.o(435779450);
    }

}
