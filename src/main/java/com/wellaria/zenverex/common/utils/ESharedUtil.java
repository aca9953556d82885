/*
 * Persists order-flow state (the draft order form, the chosen order city, city lists and city
 * details, the session id, the user's role and counters) as strings, ints and Gson JSON in the
 * default KVManager store, and reads it back with defaults when nothing is stored. The open-city
 * list and the full city list are also held in static fields, so later reads skip the store; city
 * names are normalized by formatCityStr before any name comparison. Clearing an order rewrites the
 * stored form and then notifies the React Native side through RNEventUtil. The methods near the
 * end that take a Context hand straight on to the plain forms.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.Meta;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.entity.VehicleItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ESharedUtil {

    /* 清除运单的数据 */
    public static void clearOrderInfo(boolean changeCity) {
        HllLog.e("clearOrderInfo");
        clearOrderInfo(changeCity, false);
    }

    /* 清除订单信息 */
    public static void clearOrderInfo(boolean changeCity, boolean keepOrderVeicleId){
        HllLog.e("clearOrderInfo");
        OrderForm orderForm = ESharedUtil.getOrderForm();
        OrderForm newForm = new OrderForm();
        if(!changeCity){
            // A null or empty address list leaves the new form without addresses instead of
            // failing on get(0).
            if(orderForm.getAddressInfos()!=null && orderForm.getAddressInfos().size()>0){
                AddressInfo infoStart = orderForm.getAddressInfos().get(0);
                List<AddressInfo> addressInfoList = new ArrayList<>();
                addressInfoList.add(infoStart);
                newForm.setAddressInfos(addressInfoList);
            }
            newForm.setStandard_order_vehicle_id(orderForm.getStandard_order_vehicle_id());
            if(keepOrderVeicleId){
                newForm.setOrder_vehicle_id(orderForm.getOrder_vehicle_id());
            }
        }
        ESharedUtil.setOrderForm(newForm);

        HashMap<String, Object> extraData = new HashMap<>();
        extraData.put("retainLoadingAddress",!changeCity);

        // js消息接口
        RNEventUtil.INSTANCE.sendEventToRN("home_n2js_clear_data", extraData);
    }

    /**
     * In-memory copy of the open-city list; setVanCityList keeps it in step with the store and
     * getVanCityList refills it when it is null or empty.
     */
    private static List<OpenCityItem> mOpenCityList;
    /**
     * Held only in memory and never written to the store, so its entries are lost when the process
     * ends.
     */
    private static HashMap<String, String> mImFavoriteDriver;

    /**
     * Lazily filled from the store by getAllCityList; while it stays empty, each call reads the
     * store again.
     */
    private static String allCityList;

    public static String getAllCityList() {
        if (TextUtils.isEmpty(allCityList) || allCityList.length() <= 0) {
            allCityList = KVManager.getDefaultKV().get("LocaleManager.PREF_LOCALE.all_city_list", "");
        }
        return allCityList;
    }

    public static void setAllCityList(String allCityList) {
        ESharedUtil.allCityList = allCityList;
        KVManager.getDefaultKV().put("LocaleManager.PREF_LOCALE.all_city_list", allCityList);
    }

    /**
     * 生成并保存下单会话id
     */
    public static String createSessionId() {
        String sessionId = ENeedAbandonedUtil.getSessionId();
        Map<String, String> map = new HashMap<String, String>();
        map.put("sessionId", sessionId);
        map.put("time", String.valueOf(ENeedAbandonedUtil.getCurrentTimeStamp()));
        try {
            KVManager.getDefaultKV().put("map_session_id", EGsonUtil.getEmptyGson().toJson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sessionId;
    }

    /**
     * 获取下单会话Id，默认10分钟超时
     */
    public static String getSessionId() {
        String sessionJson = KVManager.getDefaultKV().get("map_session_id", "");
        if (TextUtils.isEmpty(sessionJson)) {
            return createSessionId();
        }
        // Parsed into a raw Map, so the values come back as Gson's own types, and "time" is read
        // through toString because it is stored as a string.
        Map map = EGsonUtil.getEmptyGson().fromJson(sessionJson, new TypeToken<Map>() {
        }.getType());
        if (map != null && map.get("sessionId") != null && map.get("time") != null) {
            long timeString = Long.parseLong(map.get("time").toString());
            long cur = System.currentTimeMillis();
            // The stored time is compared with System.currentTimeMillis against a window of
            // 600000.
            if (cur - timeString > 10 * 60 * 1000) {
                return createSessionId();
            }
            String sessionId = map.get("sessionId").toString();
            if (TextUtils.isEmpty(sessionId)) {
                return createSessionId();
            }
            map.put("time", String.valueOf(ENeedAbandonedUtil.getCurrentTimeStamp()));
            KVManager.getDefaultKV().put("map_session_id", EGsonUtil.getEmptyGson().toJson(map));
            return sessionId;
        }
        return createSessionId();
    }

    /**
     * 获取role角色
     * 1：超管
     * 2：员工
     * 3：部门管理员
     * 100 个体
     */
    public static String getStringRole(){
        return KVManager.getDefaultKV().get("role",  "");
    }

    /**
     * Any role other than "1", "2", "3" or "100", an empty one included, keeps the default label.
     */
    public static String getUserRole(){
        String userRole = "游客";
        String r = KVManager.getDefaultKV().get("role",  "");
        switch (r){
            case "1":
                userRole = "超管";
                break;
            case "2":
                userRole = "员工";
                break;
            case "3":
                userRole = "部门管理员";
                break;
            case "100":
                userRole = "个体";
                break;
        }
        return userRole;
    }
    /**
     * True only when the stored role is exactly "1".
     */
    public static boolean getRole(){
        String role = KVManager.getDefaultKV().get("role",  "");
        return "1".equals(role);
    }

    /**
     * 城市数据
     *
     * @param item
     */
    public static void setCityInfoItem(CityInfoItem item) {
        // Gson writes a null item as the text "null", which getCityInfoItem then parses back to
        // null instead of returning a new item.
        String cityJson = EGsonUtil.getEmptyGson().toJson(item);
        KVManager.getDefaultKV().put("CITYINFO_MAP_2", cityJson);
    }

    /**
     * 城市数据
     */
    public static CityInfoItem getCityInfoItem() {
        String cityJson = KVManager.getDefaultKV().get("CITYINFO_MAP_2", "");
        if (EStringUtil.isEmpty(cityJson)) {
            return new CityInfoItem();
        }
        return EGsonUtil.getEmptyGson().fromJson(cityJson, new TypeToken<CityInfoItem>() {
        }.getType());
    }

    /**
     * Returns the name of the first vehicle in the stored city info whose order vehicle id equals
     * vehicleId, skipping null entries; "" when there is no city info, no vehicle list or no
     * match.
     */
    public static String getVehicleNameByid(int vehicleId) {
        CityInfoItem cityInfoItem = getCityInfoItem();
        if (cityInfoItem == null) {
            return "";
        }
        List<VehicleItem> vehicleItemList = cityInfoItem.getVehicle_item();
        if (vehicleItemList == null || vehicleItemList.size() == 0) {
            return "";
        }
        for (VehicleItem vehicleItem : vehicleItemList) {
            if (vehicleItem != null) {
                if (vehicleItem.getOrder_vehicle_id() == vehicleId) {
                    return vehicleItem.getName();
                }
            }
        }
        return "";
    }

    public static String getOrderCity() {
        return KVManager.getDefaultKV().get("ORDER_CITY", "");
    }

    public static void setOrderCity(String city) {
        // Only non-empty names are normalized; null and empty values are stored as given.
        if (city != null) {
            if (!EStringUtil.isEmpty(city)) {
                city = formatCityStr(city);
            }
        }
        KVManager.getDefaultKV().put("ORDER_CITY", city);
    }

    public static int findCityIdByStr() {
        return findCityIdByStr(getOrderCity());
    }

    /**
     * Both the given name and each open city's name go through formatCityStr, so the match ignores
     * surrounding spaces and the city suffix; the first match wins and 0 means no match or an
     * empty name.
     */
    public static int findCityIdByStr(String city) {
        String findCity = formatCityStr(city);
        if (!EStringUtil.isEmpty(findCity)) {
            List<OpenCityItem> openCityItems = getVanCityList();
            // getVanCityList can return null when the stored list was saved as null, hence this
            // check.
            if(openCityItems != null){
                for (OpenCityItem openCityItem : openCityItems) {
                    String cityString = openCityItem.getName();
                    if (formatCityStr(cityString).equals(findCity)) {
                        return openCityItem.getCity_id();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Compares ids exactly and returns the first matching city's name as stored, not normalized;
     * "" when the list is null, empty or has no match.
     */
    public static String findCityStr(int city_id) {
        List<OpenCityItem> openCityItems = getVanCityList();
        if (openCityItems == null || openCityItems.size() == 0) {
            return "";
        }
        for (OpenCityItem openCityItem : openCityItems) {
            if (openCityItem.getCity_id() == city_id) {
                return openCityItem.getName();
            }
        }
        return "";
    }

    /**
     * Same normalized name match as findCityIdByStr, but returns the whole item, or null when the
     * name or list is null or nothing matches.
     */
    public static OpenCityItem findVanOpenCity(String city) {
        if (city == null) {
            return null;
        }
        List<OpenCityItem> openCityItems = getVanCityList();
        if (openCityItems == null) {
            return null;
        }
        for (int i = 0; i < openCityItems.size(); i++) {
            OpenCityItem openCityItem = openCityItems.get(i);
            if (formatCityStr(city).equals(formatCityStr(openCityItem.getName()))) {
                return openCityItem;
            }
        }
        return null;
    }

    /**
     * Trims, removes every occurrence of the localized city string resource (replaceAll treats it
     * as a regular expression), then trims again; null or empty input gives "". This needs
     * ZenverexUtils to have a context.
     */
    private static String formatCityStr(String city) {
        if (EStringUtil.isEmpty(city)) return "";
        String findCity = city.trim();
        findCity = findCity.replaceAll(ZenverexUtils.getContext().getString(R.string.common_str_city), "");
        return findCity.trim();
    }

    /**
     * 订单数据
     */
    public static OrderForm getOrderForm() {
        String orderFormJson = KVManager.getDefaultKV().get("ORDERFORM_CACHE", "");
        if (EStringUtil.isEmpty(orderFormJson)) {
            return new OrderForm();
        }
        // A stored empty string (from setOrderForm(null)) or a JSON "null" both end as a new empty
        // OrderForm, so callers never get null here.
        OrderForm orderForm = EGsonUtil.getEmptyGson().fromJson(orderFormJson, OrderForm.class);
        if (orderForm == null) {
            orderForm = new OrderForm();
        }
        return orderForm;
    }

    public static void setOrderForm(OrderForm orderForm) {
        String orderFormJson = "";
        if (orderForm != null) {
            orderFormJson = EGsonUtil.getEmptyGson().toJson(orderForm);
        }
        KVManager.getDefaultKV().put("ORDERFORM_CACHE", orderFormJson);
    }

    /**
     * Same storage as setOrderForm(OrderForm); from is used only in the log line.
     */
    public static void setOrderForm(OrderForm orderForm,String from) {
        HllLog.e("orderForm", "setOrderForm:" + from);
        String orderFormJson = "";
        if (orderForm != null) {
            orderFormJson = EGsonUtil.getEmptyGson().toJson(orderForm);
        }
        KVManager.getDefaultKV().put("ORDERFORM_CACHE", orderFormJson);
    }
    /**
     * 保存配送订单数据
     *
     * @param orderForm
     */
    public static void setDistributionOrderForm(OrderForm orderForm) {
        String orderFormJson = "";
        if (orderForm != null) {
            orderFormJson = EGsonUtil.getEmptyGson().toJson(orderForm);
        }
        KVManager.getDefaultKV().put("DISTRIBUTION_ORDERFORM_CACHE", orderFormJson);
    }

    public static void setVanCityList(List<OpenCityItem> cityList) {
        mOpenCityList = cityList;
        // A null list is written as the JSON text "null", which getVanCityList later parses back
        // to null.
        String str = EGsonUtil.getEmptyGson().toJson(mOpenCityList);
        KVManager.getDefaultKV().put("LocaleManager.PREF_LOCALE.city_list", str);
    }

    public static List<OpenCityItem> getVanCityList() {
        try {
            // An empty in-memory list also triggers a reload, so an empty list saved with
            // setVanCityList is never kept as a cached result.
            if (mOpenCityList == null || mOpenCityList.isEmpty()) {
                String str = KVManager.getDefaultKV().get("LocaleManager.PREF_LOCALE.city_list", "");
                if (EStringUtil.isEmpty(str)) {
                    return new ArrayList<>();
                }
                mOpenCityList = EGsonUtil.getEmptyGson().fromJson(str, new TypeToken<List<OpenCityItem>>() {
                }.getType());
            }
            return mOpenCityList;
        }catch (Exception e){
            HllLog.eOnline("getVanCityList Exception: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    public static void setImDriver(String key, String value) {
        if (mImFavoriteDriver == null) {
            mImFavoriteDriver = new HashMap<>();
        }
        mImFavoriteDriver.put(key, value);
    }

    public static void deleteImDriverById(String key) {
        if (mImFavoriteDriver != null) {
            mImFavoriteDriver.remove(key);
        }
    }

    /**
     * Returns "" only before any driver was set; afterwards an unknown key gives HashMap's null.
     */
    public static String getImDriverNameById(String key) {
        if (mImFavoriteDriver == null) {
            return "";
        } else {
            return mImFavoriteDriver.get(key);
        }
    }
    private static int getUserLoginTimes() {
        // -1 is the default before the first count is stored.
        return KVManager.getDefaultKV().get("USER_LOGIN_TIMES", -1);
    }

    /**
     * Starting from the default -1, successive calls store 0, 1, 2 and 3; after that the count
     * stays at 3. So isLoginOverThreeTimes first turns true after the fourth call.
     */
    public static void setUserLoginTimes() {
        if (getUserLoginTimes() >= 3) {
            return;
        }
        int times = getUserLoginTimes() + 1;
        KVManager.getDefaultKV().put("USER_LOGIN_TIMES", times);
    }

    public static boolean isLoginOverThreeTimes(){
        if(getUserLoginTimes() >= 3){
           return  true;
        }
        return false;
    }

    /**
     * An empty store gives a new Meta; otherwise the parsed value is returned as is.
     */
    public static Meta getMeta(){
        String mMetaJson = KVManager.getDefaultKV().get("META_CACHE", "");
        if (EStringUtil.isEmpty(mMetaJson)) {
            return new Meta();
        }
        return EGsonUtil.getEmptyGson().fromJson(mMetaJson, Meta.class);
    }

    /**
     * 不能挂单的订单id保存
     * @param orderId
     */
    public static void setIllegalOrderId(String orderId){
        if(EStringUtil.isEmpty(orderId)){
            return;
        }
        String cancelIds = KVManager.getDefaultKV().get("illegal_cancel_order_id", "");
        KVManager.getDefaultKV().put("illegal_cancel_order_id",cancelIds + orderId + ",");
    }

    /**
     * 判断这个id 是不是不能挂单的
     */
    public static  boolean isIllegalOrderId(String orderId){
        if(EStringUtil.isEmpty(orderId)){
            return true;
        }
        String cancelIds = KVManager.getDefaultKV().get("illegal_cancel_order_id", "");
        if(!EStringUtil.isEmpty(cancelIds)){
            if(cancelIds.contains(",")){
                String[] valueList = cancelIds.split(",");
                if(valueList != null && valueList.length > 0){
                    for(int i =0 ; i < valueList.length;i++){
                        if(valueList[i].equals(orderId)){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Any stored value other than 1 counts as 0, so the result is one of four labels, for example
     * "清分-承运" when only the first flag is 1.
     */
    public static String getModeType(){
        int isClearRequire = KVManager.getDefaultKV().get("user_is_clear_require", 0) == 1 ? 1 : 0;
        int isMatchmaking = KVManager.getDefaultKV().get("user_is_matchmaking", 0) == 1 ? 1 : 0;

        return (isClearRequire == 1 ? "清分" : "非清分") +
                "-" +
                (isMatchmaking == 1 ? "撮合" : "承运");
    }

    /**
     * The default 1, and any id other than 2, 4 or 5, falls through to the last label.
     */
    public static String getEpVersionName(){
        int currentVersionId = KVManager.getDefaultKV().get("app_current_version", 1);
        switch (currentVersionId){
            case 2:
                return "经济版";
            case 4:
                return "定制品牌版";
            case 5:
                return "品牌试用版";
        }
        return "品牌版";
    }

    /** The signed-in user's company is not verified yet (verify state 3 is verified). */
    public static boolean needVerifyEnterprise(android.content.Context context) {
        return KVManager.getDefaultKV().get("verify", 0) != 3;
    }

    /** Records that the confirm page showed the toll-road fee tip. */
    public static void saveExpenseTipShown(android.content.Context context) {
        KVManager.getDefaultKV().put("order_other_expense_tips_shown", true);
    }

    // The Context-taking forms that the MVVM order home calls; each hands on to the form above.

    /** Loads the stored open cities into memory, so the city look-ups below answer at once. */
    public static void init(Context context) {
        getVanCityList();
    }

    public static OrderForm getOrderForm(Context context) {
        return getOrderForm();
    }

    public static void saveOrderForm(Context context, OrderForm form) {
        setOrderForm(form);
    }

    /** The stored order form, or null when none is stored. */
    public static OrderForm getOrderInfo(Context context) {
        // Returns null only for an empty stored string; a stored JSON "null" still yields a new
        // form through getOrderForm.
        return EStringUtil.isEmpty(KVManager.getDefaultKV().get("ORDERFORM_CACHE", "")) ? null : getOrderForm();
    }

    /** Clears the stored order; clearStart drops the start address too, else it is kept. */
    public static void setClearStartAddress(Context context, boolean clearStart) {
        clearOrderInfo(clearStart);
    }

    public static String getOrderCity(Context context) {
        return getOrderCity();
    }

    public static String getOrderCityName(Context context) {
        return getOrderCity();
    }

    public static void saveOrderCity(Context context, String city) {
        setOrderCity(city);
    }

    public static void saveCurrentCity(Context context, String city) {
        setOrderCity(city);
    }

    /** The id of the open city of that name, 0 when none. */
    public static int getCityId(Context context, String city) {
        return findCityIdByStr(city);
    }

    public static int getCityIdByName(Context context, String city) {
        return findCityIdByStr(city);
    }

    /** The name of the open city of that id, "" when none. */
    public static String getCityName(Context context, int cityId) {
        return findCityStr(cityId);
    }

    public static String getCityNameById(Context context, int cityId) {
        return findCityStr(cityId);
    }

    public static String getCityById(Context context, int cityId) {
        return findCityStr(cityId);
    }

    public static OpenCityItem getOpenCityItem(Context context, String city) {
        return findVanOpenCity(city);
    }

    public static void saveOpenCityList(Context context, List<OpenCityItem> cityList) {
        setVanCityList(cityList);
    }

    public static CityInfoItem getCityInfoItem(Context context) {
        return getCityInfoItem();
    }

    /** The stored city info, or null when none is stored (or it was dropped by saving null). */
    public static CityInfoItem getCachedCityInfoItem(Context context) {
        return EStringUtil.isEmpty(KVManager.getDefaultKV().get("CITYINFO_MAP_2", "")) ? null : getCityInfoItem();
    }

    public static void saveCityInfoItem(Context context, CityInfoItem item) {
        setCityInfoItem(item);
    }

    /** The app's settings (meta): H5 pages, the stop limit ... */
    public static Meta getAppConfig(Context context) {
        return getMeta();
    }
}
