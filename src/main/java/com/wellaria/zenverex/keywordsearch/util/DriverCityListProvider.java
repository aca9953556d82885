/*
 * Fetches the driver-side city list from the API by calling method city_list with an args header
 * holding {"fetch_zone":0}. One overload hands the response to the caller's callback. The other
 * handles the response itself and caches the city items as a JSON string in the static
 * DRIVER_SDK_CITY_LIST, which stays null until a successful response arrives. getArgsToJson turns
 * the parameter map into that header value.
 */
package com.wellaria.zenverex.keywordsearch.util;

import app.map.net.ServiceCallback;
import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;

import apiconfig.ApiConfig;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.wellaria.zenverex.keywordsearch.model.DriverCityListInfo;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 司机SDK的城市列表
 */

public class DriverCityListProvider {
    /**
     * Process-wide cache, written only from the response callback in getCityList(Context); a
     * failed or empty response leaves the previous value in place.
     */
    public static String DRIVER_SDK_CITY_LIST;


    /**
     * Null or empty maps give "", not "{}". Each entry is put into a JSONObject; a key whose value
     * JSONObject rejects is logged and skipped while the other entries are still written. The loop
     * body runs once and returns.
     */
    private static String getArgsToJson(HashMap<String, Object> paramMap){
        AppMethodBeat.i(1629368);
        if (paramMap == null) {
            AppMethodBeat.o(1629368);
            return "";
        }
        if (paramMap.isEmpty())
        {
            AppMethodBeat.o(1629368);
            return "";
        }
        JSONObject paramJsonObj = new JSONObject();
        String json;
        do {
            for (String obj: paramMap.keySet()){
                try {
                    paramJsonObj.put(obj,paramMap.get(obj));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            json =  paramJsonObj.toString();
            AppMethodBeat.o(1629368);
            return json;
        }while (true);
    }


    /**
     * The caller's callback receives the parsed DriverCityListInfo directly; nothing is cached by
     * this overload.
     */
    public static void getCityList(ServiceCallback<DriverCityListInfo> callback) {
        AppMethodBeat.i(4480295);


        HashMap<String,Object> paramsMap = new HashMap<>(8);
        paramsMap.put("fetch_zone",0);

        // The base URL comes from ApiConfig's delegate, and the app source is fixed at 4
        // regardless of the configured one.
        new ServiceApi.RequestBuilder()
                .setBaseUrl(ApiConfig.getInstance().getDelegate().getApiUrl())
                .addHeader("_m", "city_list")
                .addHeader("args",getArgsToJson(paramsMap))
                .setAppSource(4)
                .build2()
                .getRequest(callback, DriverCityListInfo.class);

        AppMethodBeat.o(4480295);
    }

    /**
     * 获取司机端城市列表
     */
    public static void getCityList(final Context mContext) {
        AppMethodBeat.i(1190583589);

        HashMap<String,Object> paramsMap = new HashMap<>(8);
        paramsMap.put("fetch_zone",0);

        new ServiceApi.RequestBuilder()
                .setBaseUrl(ApiConfig.getInstance().getDelegate().getApiUrl())
                .addHeader("_m", "city_list")
                .addHeader("args",getArgsToJson(paramsMap))
                .setAppSource(4)
                .build2()
                .getRequest(new ServiceCallback<DriverCityListInfo>() {
                    @Override
                    public void onServiceCancel(final int code) {
                        // Cancellation is forwarded to CallbackDispatcher with this callback and
                        // the code; the cache is not touched.
                        CallbackDispatcher.dispatch(this, code);
                    }

                    @Override
                    public void onServiceCallback(int requestId, int code, JsonResult jsonResult, DriverCityListInfo data) {
                        AppMethodBeat.i(4560850);
                        // A non-zero code or missing data returns early and keeps whatever list
                        // was cached before.
                        if (code != 0 || data == null) {
                            AppMethodBeat.o(4560850);
                            return;
                        }
                        try {
                            // Only city_item is serialized back to JSON, so the cache holds that
                            // value rather than the whole response; an empty result string is not
                            // stored.
                            String citystr = new Gson().toJson(data.getCity_item());
                            if (!TextUtils.isEmpty(citystr)) {
                                DRIVER_SDK_CITY_LIST = citystr;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        AppMethodBeat.o(4560850);
                    }

                }, DriverCityListInfo.class);

        AppMethodBeat.o(1190583589);
    }



}
