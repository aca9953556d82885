/*
 * Builds request parameters for the app's API calls. getCityInfoItem wraps a city query as a JSON
 * string under a single args key. getUrl signs a parameter map through getSignParamsStr and turns
 * it into a query string. getVanOrderRequestPra2 collects an order form's fields and hands the
 * stop list to addresses2JSONArray. None of the methods keeps state between calls.
 */
package com.wellaria.zenverex.utils;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.admin.OrderForm;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.model.Stop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParamsUtil {

    /**
     * Serializes the city id and three fetch flags, each set to 1, with Gson; for city 5 the
     * single entry args holds a JSON object with city_id 5, fetch_vehicle_price 1, fetch_spec_req
     * 1 and fetch_vehicle_std 1.
     */
    public static Map<String, Object> getCityInfoItem(int cityid) {
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> args = new HashMap<>();

        params.put("city_id", cityid);
        params.put("fetch_vehicle_price", 1);
        params.put("fetch_spec_req", 1);
        params.put("fetch_vehicle_std", 1);

        args.put("args", new Gson().toJson(params));
        return args;

    }

    /**
     * 获取请求签名参数
     *
     * @param params1
     * @return
     */
    private static String getSignParamsStr(Map<String, Object> params1) {
        // Keys are sorted so the signed string does not depend on the map's iteration order; each
        // key is followed directly by its value with no separator, so {b=2, a=1} yields a1b2.
        List<String> keys = new ArrayList(params1.keySet());

        //进行排序
        Collections.sort(keys);
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            buffer.append(key + params1.get(key));
        }
        // The joined string goes to HllJni().getAppInfo along with the application context, and
        // the returned string is upper-cased to form the signature.
        final String signsParams = new HllJni().getAppInfo(ZenverexUtils.getContext(), buffer.toString()).toUpperCase();
        return signsParams;
    }

    /**
     *  生成url
     * @param url
     * @param params1 请求参数
     * @return
     */
    public static String getUrl(String url, Map<String, Object> params1) {
        // The signature is computed before _sign is added, so it covers only the caller's own
        // entries; the caller's map is changed in place and still holds _sign afterwards.
        params1.put("_sign", getSignParamsStr(params1));
        StringBuffer paramsStr = new StringBuffer();

        // Query order follows the map's key set, not the sorted order used for signing. Each value
        // passes through String.valueOf and Uri.encode, and & goes only between pairs, so a map
        // holding a=1 gives url?a=1&_sign=... in whatever order the map iterates.
        List<String> keys = new ArrayList(params1.keySet());
        int count = keys.size();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            paramsStr.append(key + "=" + Uri.encode(String.valueOf(params1.get(key))) + (i < count - 1 ? "&" : ""));
        }
        String urls = url + "?" + paramsStr.toString();
        return urls;
    }


    /**
     * Returns the flat parameter map itself instead of wrapping it under args as getCityInfoItem
     * does; the addr_info entry holds a Gson JsonArray object, not a string.
     */
    public static HashMap<String, Object> getVanOrderRequestPra2(Context context, OrderForm form, String remark) {

        HllLog.d("major", "send_type: " + form.getFleetSetting());
        HashMap<String, Object> params = new HashMap<>();
        HashMap<String, Object> args = new HashMap<>();

        List<Stop> mStops = form.getStops();

        params.put("remark", remark);
        params.put("send_type", form.getFleetSetting());
        params.put("addr_info", addresses2JSONArray(context, mStops));
        params.put("order_vehicle_id", form.getOrder_vehicle_id());
        params.put("spec_req", form.getSprequestIds());
        params.put("std_tag", form.getStandardStrs());
        params.put("is_subscribe", form.getIs_subscribe());
        return params;
    }

    /**
     * Produces one JSON object per stop, in list order; the stop's city name is turned into a
     * numeric id through ApiUtils.findCityIdByStr, and the coordinates are nested under lat_lon.
     */
    public static JsonArray addresses2JSONArray(Context context, List<Stop> mStops) {
        JsonArray array = new JsonArray();
        for (Stop stop : mStops) {
            JsonObject oStop = new JsonObject();
            JsonObject oLatLon = new JsonObject();
            oLatLon.addProperty("lat", stop.getLocation().getLatitude());
            oLatLon.addProperty("lon", stop.getLocation().getLongitude());

            oStop.add("lat_lon", oLatLon);
            oStop.addProperty("addr", stop.getAddress());
            oStop.addProperty("name", stop.getName());
            oStop.addProperty("city_id", ApiUtils.findCityIdByStr(context, stop.getCity()));
            oStop.addProperty("district_name", stop.getRegion());
            oStop.addProperty("house_number", stop.getFloor());
            oStop.addProperty("contact_name", stop.getConsignor());
            oStop.addProperty("contact_phone_no", stop.getPhone());
            array.add(oStop);
        }
        return array;
    }
}
