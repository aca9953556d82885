/*
 * Saves and restores the distribution order home's state in the app's default key-value store.
 * Objects are kept as Gson JSON strings and plain values are stored directly. The city lookups and
 * the open-city list pass through to SharedUtils. Every method takes a Context, but only the
 * SharedUtils calls use it. Each getter here returns a default when nothing was saved.
 */
package com.wellaria.zenverex.eclient.module_distribution.utils;

import android.content.Context;

import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.eclient.module_distribution.entity.PaganiDefaultVehicleTypeList;

import java.util.List;

/**
 * Written for the build from its caller (DistributionOrderHomeActivityViewModel): what the
 * distribution order home keeps between visits, under its own keys: the order being placed, its
 * city, the city's vehicle types, the most stops an order may have and whether a city was applied.
 * The open cities are the app's (SharedUtils), so their lookups go there.
 */
public final class DistributionSPUtils {
    /**
     * Each key names one stored value; renaming a key loses whatever was saved under the old name.
     */
    private static final String ORDER_FORM = "distribution_order_form";
    private static final String ORDER_CITY_NAME = "distribution_order_city_name";
    private static final String VEHICLE_TYPE_LIST = "distribution_vehicle_type_list";
    private static final String MAX_ADDRESS_COUNT = "distribution_max_address_count";
    private static final String CITY_APPLIED = "distribution_city_applied";

    private DistributionSPUtils() {
    }

    public static OrderForm getOrderForm(Context context) {
        String json = KVManager.getDefaultKV().get(ORDER_FORM, "");
        // An empty string means nothing was saved, so parsing is skipped; a null result from Gson
        // is also replaced by a new OrderForm, so this never returns null.
        OrderForm form = EStringUtil.isEmpty(json) ? null : EGsonUtil.getGson().fromJson(json, OrderForm.class);
        return form == null ? new OrderForm() : form;
    }

    public static void saveOrderForm(Context context, OrderForm form) {
        KVManager.getDefaultKV().put(ORDER_FORM, EGsonUtil.getGson().toJson(form));
    }

    public static String getOrderCityName(Context context) {
        return KVManager.getDefaultKV().get(ORDER_CITY_NAME, "");
    }

    public static void saveOrderCityName(Context context, String cityName) {
        KVManager.getDefaultKV().put(ORDER_CITY_NAME, cityName);
    }

    public static PaganiDefaultVehicleTypeList getVehicleTypeList(Context context) {
        String json = KVManager.getDefaultKV().get(VEHICLE_TYPE_LIST, "");
        // Unlike the order form, a list that was never saved comes back as null, so callers must
        // check for it.
        return EStringUtil.isEmpty(json) ? null : EGsonUtil.getGson().fromJson(json, PaganiDefaultVehicleTypeList.class);
    }

    public static void saveVehicleTypeList(Context context, PaganiDefaultVehicleTypeList vehicleTypeList) {
        KVManager.getDefaultKV().put(VEHICLE_TYPE_LIST, EGsonUtil.getGson().toJson(vehicleTypeList));
    }

    public static int getMaxAddressCount(Context context) {
        // Returns 0 when no maximum was saved, which callers cannot tell apart from a saved 0.
        return KVManager.getDefaultKV().get(MAX_ADDRESS_COUNT, 0);
    }

    public static void saveMaxAddressCount(Context context, int maxAddressCount) {
        KVManager.getDefaultKV().put(MAX_ADDRESS_COUNT, maxAddressCount);
    }

    /**
     * Only written in this class; there is no getter for the flag here.
     */
    public static void setCityApplied(Context context, boolean applied) {
        KVManager.getDefaultKV().put(CITY_APPLIED, applied);
    }

    /**
     * These delegate to SharedUtils, which is also where saveOpenCityList stores the city list.
     */
    public static String getCityNameById(Context context, int cityId) {
        return SharedUtils.getCityNameById(context, cityId);
    }

    public static int getCityIdByName(Context context, String cityName) {
        return SharedUtils.getCityIdByName(context, cityName);
    }

    public static OpenCityItem getOpenCityItem(Context context, String cityName) {
        return SharedUtils.getOpenCityItemByName(context, cityName);
    }

    public static void saveOpenCityList(Context context, List<OpenCityItem> cityList) {
        SharedUtils.setOpenCityList(context, cityList);
    }
}
