/*
 * Keeps app-wide settings and cached data in two stores: preferences accessed through DataHelper
 * and key/value entries in MDCacheManager. It holds order-form and meta JSON, the order city,
 * open-city and all-city lists, city info, the login count, a short-lived map session id and a
 * list of order ids. The two city-list getters and their setters share the static fields below,
 * which act as in-memory copies in front of the preferences. City matching runs every name through
 * normalizeCityName first, so stored names and looked-up names compare in the same form. Every
 * method with an AppMethodBeat.i call also calls AppMethodBeat.o with the same number before each
 * return, so any new exit path must do the same.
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
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.euser.module_memdiskcache.MDCacheManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SharedUtils {
    /**
     * In-memory copy of the all-city JSON. It is filled by getAllCityListJson or
     * setAllCityListJson and is only trusted while non-empty.
     */
    public static String allCityListJson;
    /**
     * In-memory copy of the open-city list. An empty list counts as missing, so getOpenCityList
     * reads the preference again.
     */
    public static List<OpenCityItem> openCityList;
    /**
     * Created lazily by putCache. It lives only for the process and is never written to disk.
     */
    public static HashMap<String, String> cacheMap;

    /**
     * 缓存sessionId和生成sessionId时间
     */
    public static String getMapSessionId(Context context) {
        // The session entry is a JSON map with a sessionId and a time. Any missing, unreadable,
        // expired or empty entry falls through to createMapSession, which stores and returns a new
        // id.
        AppMethodBeat.i(4558953);
        String jsonString = MDCacheManager.INSTANCE.get("map_session_id", "");
        if (TextUtils.isEmpty(jsonString)) {
            String newSessionId = createMapSession(context);
            AppMethodBeat.o(4558953);
            return newSessionId;
        }
        Map hashMap = EGsonUtil.getEmptyGson().fromJson(jsonString, new TypeToken<Map>() {
        }.getType());
        // A map missing either key is treated as no session, so the later toString calls never see
        // null.
        if (hashMap == null || hashMap.get("sessionId") == null || hashMap.get("time") == null) {
            String newSessionId = createMapSession(context);
            AppMethodBeat.o(4558953);
            return newSessionId;
        }
        // Both writers store time as a string, so toString returns plain digits for parseLong.
        long time = Long.parseLong(hashMap.get("time").toString());
        // The limit is 1000*60*10 = 600000 ms, or ten minutes. An entry written at t is replaced
        // once a read happens later than t + 600000.
        if (System.currentTimeMillis() - time > (1000 * 60 * 10)) {
            String newSessionId = createMapSession(context);
            AppMethodBeat.o(4558953);
            return newSessionId;
        }
        String sessionId = hashMap.get("sessionId").toString();
        if (TextUtils.isEmpty(sessionId)) {
            String newSessionId = createMapSession(context);
            AppMethodBeat.o(4558953);
            return newSessionId;
        }
        // Each successful read rewrites time to now, so the ten minutes count from the last use,
        // not from creation.
        hashMap.put("time", String.valueOf(ENeedAbandonedUtil.getCurrentTimeStamp()));
        MDCacheManager.INSTANCE.put("map_session_id", EGsonUtil.getEmptyGson().toJson(hashMap));
        AppMethodBeat.o(4558953);
        return sessionId;
    }

    public static OrderForm getOrderForm(Context context) {
        AppMethodBeat.i(4590239);
        OrderForm orderForm;
        // The key holds the JSON written by saveOrderForm or saveOrderFormWithTag. An empty value
        // means none is stored.
        String orderrFormStr = DataHelper.getStringSF(context, "ORDERFORM_CACHE");
        if (StringUtils.isEmpty(orderrFormStr)) {
            AppMethodBeat.o(4590239);
            return new OrderForm();
        }
        orderForm = EGsonUtil.getEmptyGson().fromJson(orderrFormStr, OrderForm.class);
        // The method never returns null. Callers such as clearOrderInfo call getAddressInfos on
        // the result directly.
        if (null == orderForm) {
            orderForm = new OrderForm();
        }
        AppMethodBeat.o(4590239);
        return orderForm;
    }

    public static String getOrderCity(Context context) {
        AppMethodBeat.i(920768894);
        String currentCity = DataHelper.getStringSF(context, "ORDER_CITY");
        AppMethodBeat.o(920768894);
        return currentCity;
    }

    /**
     * Resolves the stored order-city name against the open-city list. It returns 0 when the name
     * is empty or matches no city.
     */
    public static int getOrderCityId(Context context) {
        AppMethodBeat.i(819842673);
        String orderCity = SharedUtils.getOrderCity(context);
        final int cityIdByName = SharedUtils.getCityIdByName(context, orderCity);
        AppMethodBeat.o(819842673);
        return cityIdByName;
    }

    /**
     * The time is stored as a string so getMapSessionId can read it back with Long.parseLong. A
     * failed cache write is only printed, and the id is still returned.
     */
    public static String createMapSession(Context context) {
        AppMethodBeat.i(974619420);
        String sessionId = ENeedAbandonedUtil.getSessionId();
        Map<String, String> map = new HashMap<>();
        map.put("sessionId", sessionId);
        map.put("time", String.valueOf(ENeedAbandonedUtil.getCurrentTimeStamp()));
        try {
            MDCacheManager.INSTANCE.put("map_session_id", EGsonUtil.getEmptyGson().toJson(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(974619420);
        return sessionId;
    }

    public static void saveOrderForm(Context context, OrderForm form) {
        AppMethodBeat.i(4807494);
        // A null form stores an empty string, which getOrderForm turns back into a new OrderForm.
        DataHelper.setStringSF(context, "ORDERFORM_CACHE", form != null ? EGsonUtil.getEmptyGson().toJson(form) : "");
        AppMethodBeat.o(4807494);
    }

    public static boolean isEmployee(Context context) {
        AppMethodBeat.i(2100442695);
        // Only the exact string "1" counts. A missing value reads as "", which gives false.
        boolean equals = "1".equals(DataHelper.getStringSF(context, "role", ""));
        AppMethodBeat.o(2100442695);
        return equals;
    }

    public static String getAllCityListJson(Context context) {
        AppMethodBeat.i(1614615119);
        // On the first call the static copy is null. After a read that found nothing it is "", and
        // both cases fall through to the preference.
        if (!TextUtils.isEmpty(allCityListJson) && allCityListJson.length() > 0) {
            String cityListJson = allCityListJson;
            AppMethodBeat.o(1614615119);
            return cityListJson;
        }
        // With no context there is no way to reach the preference. The method returns "" without
        // touching the static copy.
        if (context == null) {
            AppMethodBeat.o(1614615119);
            return "";
        }
        // An empty preference is also copied into the static field. Because the check above
        // rejects "", the next call reads the preference again.
        String cityList = DataHelper.getStringSF(context.getApplicationContext(), "LocaleManager.PREF_LOCALE.all_city_list", "");
        allCityListJson = cityList;
        AppMethodBeat.o(1614615119);
        return cityList;
    }

    public static void setAllCityListJson(Context context, String cityList) {
        // Both the in-memory copy and the preference are written, so getAllCityListJson returns
        // this value.
        AppMethodBeat.i(4480575);
        if (context == null) {
            AppMethodBeat.o(4480575);
            return;
        }
        allCityListJson = cityList;
        DataHelper.setStringSF(context.getApplicationContext(), "LocaleManager.PREF_LOCALE.all_city_list", cityList);
        AppMethodBeat.o(4480575);
    }

    /**
     * An empty preference yields a new Meta. Otherwise the result is whatever Gson parses from the
     * stored JSON.
     */
    public static Meta getMeta(Context context) {
        AppMethodBeat.i(4499551);
        String metaStr = DataHelper.getStringSF(context, "META_CACHE");
        Meta meta;
        if (StringUtils.isEmpty(metaStr)) {
            meta = new Meta();
            AppMethodBeat.o(4499551);
            return meta;
        }
        meta = EGsonUtil.getEmptyGson().fromJson(metaStr, Meta.class);
        AppMethodBeat.o(4499551);
        return meta;
    }

    public static boolean isLoginTimesExceeded(Context context) {
        AppMethodBeat.i(4829296);
        boolean exceeded = true;
        int loginTimes = SharedUtils.getLoginTimes(context);
        // The limit is 3. Counts 0, 1 and 2 give false, and 3 or more gives true.
        if (loginTimes < 3) {
            exceeded = false;
        }
        AppMethodBeat.o(4829296);
        return exceeded;
    }

    public static int getLoginTimes(Context context) {
        AppMethodBeat.i(4859996);
        int intergerSF = DataHelper.getIntergerSF(context, "USER_LOGIN_TIMES", 0);
        AppMethodBeat.o(4859996);
        return intergerSF;
    }

    public static List<OpenCityItem> getOpenCityList(Context context) {
        AppMethodBeat.i(1981345843);
        List<OpenCityItem> list;
        try {
            // The shared list itself is returned, not a copy. Changes a caller makes to it also
            // change the cache.
            if (openCityList != null && !openCityList.isEmpty()) {
                list = openCityList;
                AppMethodBeat.o(1981345843);
                return list;
            }
            if (null == context) {
                ArrayList<OpenCityItem> arrayList = new ArrayList<>();
                AppMethodBeat.o(1981345843);
                return arrayList;
            }
            String cityListAsString = DataHelper.getStringSF(context.getApplicationContext(), "LocaleManager.PREF_LOCALE.city_list");
            if (StringUtils.isEmpty(cityListAsString)) {
                ArrayList<OpenCityItem> arrayList2 = new ArrayList<>();
                AppMethodBeat.o(1981345843);
                return arrayList2;
            }
            // The parsed list replaces the static copy, so later calls skip the preference until
            // it is emptied or replaced.
            openCityList = EGsonUtil.getEmptyGson().fromJson(cityListAsString, new TypeToken<List<OpenCityItem>>() {
            }.getType());
            list = openCityList;
            AppMethodBeat.o(1981345843);
            return list;
        } catch (Exception e) {
            HllLog.eOnline("getVanCityList Exception: " + e.getMessage());
            ArrayList<OpenCityItem> list2 = new ArrayList<>();
            AppMethodBeat.o(1981345843);
            return list2;
        }
    }

    public static void incrementLoginTimes(Context context) {
        AppMethodBeat.i(4478079);
        final int loginTimes = SharedUtils.getLoginTimes(context);
        // The count stops at 3. Calls go 0→1→2→3 and further calls leave it at 3, which matches
        // the limit in isLoginTimesExceeded.
        if (loginTimes >= 3) {
            AppMethodBeat.o(4478079);
        } else {
            DataHelper.setIntergerSF(context, "USER_LOGIN_TIMES", SharedUtils.getLoginTimes(context) + 1);
            AppMethodBeat.o(4478079);
        }
    }

    public static String getVersionName() {
        String versionName;
        AppMethodBeat.i(487648867);
        // A missing value defaults to 1. Only 2, 4 and 5 have their own labels, and every other
        // value, including the default, gets the first label below.
        int appVersion = MDCacheManager.INSTANCE.get("app_current_version", Integer.valueOf(1)).intValue();
        if (appVersion != 2) {
            if (appVersion != 4) {
                if (appVersion != 5) {
                    versionName = "品牌版";
                } else {
                    versionName = "品牌试用版";
                }
            } else {
                versionName = "定制品牌版";
            }
        } else {
            versionName = "经济版";
        }
        AppMethodBeat.o(487648867);
        return versionName;
    }

    public static String getRoleName() {
        String roleName;
        AppMethodBeat.i(1980570347);
        String role = MDCacheManager.INSTANCE.get("role", "");
        // Each case value is the String.hashCode of the literal checked inside it. For example,
        // "1".hashCode() is 49 and "100".hashCode() is 49*961 + 48*31 + 48 = 48625. The equals
        // check guards against other strings that share a hash, and those fall back to the default
        // label.
        switch (role.hashCode()) {
            case 48625:
                if (role.equals("100")) {
                    roleName = "个体";
                    break;
                }
                roleName = "游客";
                break;
            case 49:
                if (role.equals("1")) {
                    roleName = "超管";
                    break;
                }
                roleName = "游客";
                break;
            case 50:
                if (role.equals("2")) {
                    roleName = "员工";
                    break;
                }
                roleName = "游客";
                break;
            case 51:
                if (role.equals("3")) {
                    roleName = "部门管理员";
                    break;
                }
                roleName = "游客";
                break;
            default:
                roleName = "游客";
                break;
        }
        AppMethodBeat.o(1980570347);
        return roleName;
    }

    public static String getVehicleName(Context context, int orderVehicleId) {
        VehicleItem vehicleItem;
        AppMethodBeat.i(960826247);
        // getCityInfo returns a new, empty item when nothing is stored. In that case the vehicle
        // list is expected to be null or empty, and the method returns "".
        CityInfoItem cityInfo = getCityInfo(context);
        if (cityInfo == null) {
            AppMethodBeat.o(960826247);
            return "";
        }
        List<VehicleItem> glVehicleItems = cityInfo.getVehicle_item();
        if (glVehicleItems == null || glVehicleItems.size() == 0) {
            AppMethodBeat.o(960826247);
            return "";
        }
        Iterator<VehicleItem> iterator = glVehicleItems.iterator();
        // Null entries are skipped. The first item whose order_vehicle_id equals the argument
        // supplies the name, and no match returns "".
        while (iterator.hasNext()) {
            vehicleItem = iterator.next();
            if (vehicleItem != null) {
                if (vehicleItem.getOrder_vehicle_id() == orderVehicleId) {
                    String name = vehicleItem.getName();
                    AppMethodBeat.o(960826247);
                    return name;
                }
            }
        }
        AppMethodBeat.o(960826247);
        return "";
    }

    public static void saveOrderFormWithTag(Context context, OrderForm form, String tag) {
        AppMethodBeat.i(4799662);
        HllLog.e("setOrderForm:" + tag);
        // Writes the same key as saveOrderForm. The tag is only logged, to show which caller saved
        // the form.
        DataHelper.setStringSF(context, "ORDERFORM_CACHE", form != null ? EGsonUtil.getEmptyGson().toJson(form) : "");
        AppMethodBeat.o(4799662);
    }

    public static CityInfoItem getCityInfo(Context context) {
        AppMethodBeat.i(4578661);
        String json = DataHelper.getStringSF(context, "CITYINFO_MAP_2", "");
        CityInfoItem hashMap = null;
        // No stored JSON gives a fresh CityInfoItem instead of null.
        if (StringUtils.isEmpty(json)) {
            hashMap = new CityInfoItem();
            AppMethodBeat.o(4578661);
            return hashMap;
        }
        hashMap = EGsonUtil.getEmptyGson().fromJson(json, new TypeToken<CityInfoItem>() {
        }.getType());
        AppMethodBeat.o(4578661);
        return hashMap;
    }

    public static void setCityInfo(Context context, CityInfoItem cityList) {
        AppMethodBeat.i(4486187);
        DataHelper.setStringSF(context, "CITYINFO_MAP_2", EGsonUtil.getEmptyGson().toJson(cityList));
        AppMethodBeat.o(4486187);
    }

    public static void setOrderCity(Context context, String city) {
        AppMethodBeat.i(4322301);
        String cityName = city;
        // Non-empty names are stored in normalized form, so getOrderCity returns the trimmed name
        // without the city suffix. Null or empty input is stored unchanged.
        if (!StringUtils.isEmpty(city)) {
            cityName = normalizeCityName(context, city);
        }
        DataHelper.setStringSF(context, "ORDER_CITY", cityName);
        AppMethodBeat.o(4322301);
    }

    public static void setOpenCityList(Context context, List<OpenCityItem> cityList) {
        AppMethodBeat.i(4372444);
        if (null == context) {
            AppMethodBeat.o(4372444);
            return;
        }
        // The static copy is updated before the preference, so getOpenCityList returns this list
        // without parsing it again.
        openCityList = cityList;
        DataHelper.setStringSF(context.getApplicationContext(), "LocaleManager.PREF_LOCALE.city_list", EGsonUtil.getEmptyGson().toJson(cityList));
        AppMethodBeat.o(4372444);
    }

    public static String normalizeCityName(Context context, String cityName) {
        AppMethodBeat.i(2124266636);
        if (StringUtils.isEmpty(cityName)) {
            AppMethodBeat.o(2124266636);
            return "";
        }
        // The resource string is passed to replaceAll, so it is used as a regular expression, and
        // every occurrence is removed, not just a trailing one. For example, with suffix S, " AbcS
        // " becomes "AbcS", then "Abc".
        final String normalized = cityName.trim().replaceAll(context.getString(R.string.common_str_city), "").trim();
        AppMethodBeat.o(2124266636);
        return normalized;
    }

    public static void clearOrderInfo(Context context, boolean isClearOrderFormAll) {
        AppMethodBeat.i(886281662);
        HllLog.e("clearOrderInfo");
        OrderForm orderForm = getOrderForm(context);
        OrderForm orderForm2 = new OrderForm();
        // Unless a full clear is asked for, the first address of the saved form is carried over
        // into an otherwise empty form. Any other addresses and fields are dropped.
        if (!isClearOrderFormAll && orderForm.getAddressInfos() != null && orderForm.getAddressInfos().size() > 0) {
            AddressInfo startInfo = orderForm.getAddressInfos().get(0);
            List<AddressInfo> addressInfos = new ArrayList<>();
            addressInfos.add(startInfo);
            orderForm2.setAddressInfos(addressInfos);
        }
        saveOrderForm(context, orderForm2);
        AppMethodBeat.o(886281662);
    }

    public static void addIllegalCancelOrderId(String orderId) {
        AppMethodBeat.i(998403148);
        if (StringUtils.isEmpty(orderId)) {
            AppMethodBeat.o(998403148);
            return;
        }
        String orderIds = MDCacheManager.INSTANCE.get("illegal_cancel_order_id", "");
        // Ids are stored as one comma-terminated string. Adding "a" then "b" gives "a,b,", and
        // adding the same id twice stores it twice.
        MDCacheManager.INSTANCE.put("illegal_cancel_order_id", orderIds + orderId + ",");
        AppMethodBeat.o(998403148);
    }

    public static boolean isIllegalCancelOrderId(String orderId) {
        AppMethodBeat.i(4785225);
        // An empty or null id is reported as a match.
        if (StringUtils.isEmpty(orderId)) {
            AppMethodBeat.o(4785225);
            return true;
        }
        String orderIds = MDCacheManager.INSTANCE.get("illegal_cancel_order_id", "");
        // Every id written by addIllegalCancelOrderId ends with a comma, so any non-empty stored
        // value passes this check. split drops the trailing empty piece, so "a,b," gives ["a",
        // "b"].
        if (!StringUtils.isEmpty(orderIds) && orderIds.contains(",")) {
            String[] oids = orderIds.split(",");
            int i = 0;
            while (i < oids.length) {
                // Compares whole ids, so "12" does not match a stored "123".
                if (!oids[i].equals(orderId)) {
                    i++;
                } else {
                    AppMethodBeat.o(4785225);
                    return true;
                }
            }
        }
        AppMethodBeat.o(4785225);
        return false;
    }

    public static OpenCityItem getOpenCityItemByName(Context context, String name) {
        AppMethodBeat.i(1917236445);
        if (null == name) {
            AppMethodBeat.o(1917236445);
            return null;
        }
        List<OpenCityItem> cityList = getOpenCityList(context);
        for (int i = 0; i < cityList.size(); i++) {
            OpenCityItem item = cityList.get(i);
            // Both sides go through normalizeCityName, so "AbcS" and "Abc" match when S is the
            // city suffix. The first match in list order wins.
            if (normalizeCityName(context, name).equals(normalizeCityName(context, item.getName()))) {
                AppMethodBeat.o(1917236445);
                return item;
            }
        }
        AppMethodBeat.o(1917236445);
        return null;
    }

    public static int getCityIdByName(Context context, String name) {
        AppMethodBeat.i(4379704);
        String cityName = normalizeCityName(context, name);
        // A null or empty name, or one that is empty after normalizing, returns 0, the same value
        // as no match.
        if (StringUtils.isEmpty(cityName)) {
            AppMethodBeat.o(4379704);
            return 0;
        }
        List<OpenCityItem> openCityList = getOpenCityList(context);
        if (null == openCityList) {
            AppMethodBeat.o(4379704);
            return 0;
        }
        for (OpenCityItem openCityItem: openCityList) {
            // Only the list name is normalized here because cityName was already normalized above.
            // The first city whose normalized name matches supplies its id.
            if (normalizeCityName(context, openCityItem.getName()).equals(cityName)) {
                int city_id = openCityItem.getCity_id();
                AppMethodBeat.o(4379704);
                return city_id;
            }
        }
        AppMethodBeat.o(4379704);
        return 0;
    }

    /**
     * Returns the first city with this id, with its stored name unnormalized. An empty or missing
     * list, or no match, gives "".
     */
    public static String getCityNameById(Context context, int cityId) {
        AppMethodBeat.i(1073549353);
        List<OpenCityItem> openCityList = getOpenCityList(context);
        if (openCityList == null || openCityList.size() == 0) {
            AppMethodBeat.o(1073549353);
            return "";
        }
        for (OpenCityItem openCityItem: openCityList) {
            if (openCityItem.getCity_id() == cityId) {
                String name = openCityItem.getName();
                AppMethodBeat.o(1073549353);
                return name;
            }
        }
        AppMethodBeat.o(1073549353);
        return "";
    }

    public static void putCache(String key, String value) {
        AppMethodBeat.i(4584130);
        if (cacheMap == null) {
            cacheMap = new HashMap<>();
        }
        cacheMap.put(key, value);
        AppMethodBeat.o(4584130);
    }

    /**
     * Returns "" only when nothing was ever put. A key that was never stored still returns null
     * from the map.
     */
    public static String getCache(String key) {
        AppMethodBeat.i(4822530);
        if (cacheMap == null) {
            AppMethodBeat.o(4822530);
            return "";
        }
        String cacheStr = cacheMap.get(key);
        AppMethodBeat.o(4822530);
        return cacheStr;
    }

}
