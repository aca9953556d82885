/*
 * Resolves city names to numeric city ids and reads shared request values kept in the
 * "phone.prefs" store. findCityIdByStr first checks a name-to-id map stored as JSON in prefs. It
 * then falls back to getCity, which searches a city list loaded once from ArriveCityDao, parsed by
 * getAllCitys and kept in sCityBaseItems. Name matching drops the character "市", so "X市" and "X"
 * match. getMapBaseDeviceParams assembles the common device parameters for map requests.
 */
package com.wellaria.zenverex.keywordsearch.util;

import app.map.net.ApiUtils2;

import apiconfig.ApiConfig;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.keywordsearch.db.ArriveCityDao;
import com.wellaria.zenverex.keywordsearch.model.CityBaseItem;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 描述：网络请求通用参数里的偏门
 */

public class ParamsUtil {

    // 上次选择的业务类型
    public static String LAST_SELECT_BIZTYPE = "LAST_SELECT_BIZTYPE";
    public static String USER_FID = "USER_FID";
    // 城市列表相关开始
    public static String CITYLIST_IDS_MAP = "CITYLIST_IDS_MAP";

    /**
     * Filled lazily by the first getCity call and then reused for the life of the process; an
     * empty parsed list is cached too and is not reloaded.
     */
    public static List<CityBaseItem> sCityBaseItems;

    public static int findCityIdByStr(String _key) {
        AppMethodBeat.i(276636750);
        // Empty input or the bare character "市" yields 0, the same value returned when no match is
        // found.
        if (TextUtils.isEmpty(_key) || "市".equals(_key)) {
            AppMethodBeat.o(276636750);
            return 0;
        }
        _key = formatCityStr(_key);
        Map<String, Integer> ids = getCityListIds();
        int id = 0;
        // Example: "X市" is formatted to "X". If the prefs map has key "X", its id wins; otherwise
        // the cached list is searched, and 0 is returned when neither source matches.
        if (ids.containsKey(_key))
            id = ids.get(_key);
        else if (getCity(_key) != null)
            id = getCity(_key).getCity_id();
        else
            id = 0;
        AppMethodBeat.o(276636750);
        return id;
    }

    // 去掉字符串中的"市"，增加城市匹配度
    public static String formatCityStr(String cityStr) {
        AppMethodBeat.i(4353119);
        if (TextUtils.isEmpty(cityStr)) {
            AppMethodBeat.o(4353119);
            return "";
        }
        // replaceAll removes every "市", not just a trailing one, and the trims before and after
        // keep surrounding spaces from breaking the match.
        cityStr = cityStr.trim().replaceAll("市", "").trim();
        AppMethodBeat.o(4353119);
        return cityStr;
    }

    public static Map<String, Integer> getCityListIds() {
        AppMethodBeat.i(4784358);
        Gson gson = new Gson();
        Map<String, Integer> ids = null;
        // Stored as a JSON object mapping name to id; a missing or empty entry gives a new empty
        // map.
        String idsStr = PrefsHelper.get("phone.prefs").getStringOr(CITYLIST_IDS_MAP, "");
        if (TextUtils.isEmpty(idsStr))
            ids = new HashMap<>();
        else
            ids = gson.fromJson(idsStr, new TypeToken<Map<String, Integer>>() {
            }.getType());
        AppMethodBeat.o(4784358);
        return ids;
    }

    public static String getFid() {
        AppMethodBeat.i(893778377);
        String fid = PrefsHelper.get("phone.prefs").getStringOr(USER_FID, "");
        AppMethodBeat.o(893778377);
        return fid;
    }

    public static int getLastSelectType() {
        AppMethodBeat.i(1546719402);
        // Returns -1 when no type has been saved.
        int bizType = PrefsHelper.get("phone.prefs").getInt(LAST_SELECT_BIZTYPE, -1);
        AppMethodBeat.o(1546719402);
        return bizType;
    }
    /**
     * Expects a JSON object whose city_item array holds the cities. Empty input, a missing array
     * or an empty parsed array each give a new empty list. Text that is not a JSON object makes
     * the parser throw, and nothing here catches it.
     */
    @NonNull
    public static List<CityBaseItem> getAllCitys(String country) {
        AppMethodBeat.i(4458179);
        List<CityBaseItem> list = new LinkedList<>();
        if (TextUtils.isEmpty(country)) {
            AppMethodBeat.o(4458179);
            return list;
        }
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonObject Jstatus = parser.parse(country).getAsJsonObject();
        if (Jstatus == null) {
            AppMethodBeat.o(4458179);
            return list;
        }
        JsonArray jsonArray = Jstatus.getAsJsonArray("city_item");
        if(jsonArray == null) {
            AppMethodBeat.o(4458179);
            return list;
        }
        list = gson.fromJson(jsonArray, new TypeToken<List<CityBaseItem>>() {
        }.getType());
        if (list == null || list.size() == 0) {
            AppMethodBeat.o(4458179);
            return new LinkedList<>();
        }
        AppMethodBeat.o(4458179);
        return list;
    }

    public static CityBaseItem getCity(String cityName) {
        AppMethodBeat.i(4830079);
        // Loaded from ArriveCityDao query(1) on first use only.
        if (sCityBaseItems == null) {
            sCityBaseItems = getAllCitys(ArriveCityDao.getInstance().query(1));
        }
        // cityName must not be null. When it ends with "市", every occurrence is removed, and list
        // names get the same treatment so both sides compare in the same form.
        if (cityName.endsWith("市")) {
            cityName = cityName.replace("市", "");
        }
        for (CityBaseItem item : sCityBaseItems) {
            if (item != null && !TextUtils.isEmpty(item.getName())) {
                String key = item.getName();
                if (key.endsWith("市")) {
                    key = key.replace("市", "");
                }
                // The first match in list order is returned, so a duplicate name later in the list
                // is never reached.
                if (cityName.equals(key)) {
                    Log.i("tinker", "key:" + cityName + "||cityid:" + item.getCity_id());
                    AppMethodBeat.o(4830079);
                    return item;
                }
            }
        }
        AppMethodBeat.o(4830079);
        return null;
    }

    public static Map<String, String> getMapBaseDeviceParams() {
        AppMethodBeat.i(925698622);
        Map<String, String> deviceParams = new HashMap<>(16);
        // Common params are copied first, so the four keys put below overwrite any entries of the
        // same name.
        deviceParams.putAll(ApiUtils2.getCommonParams());
        deviceParams.put("client_type", "21");
        // Sends "" when no session id has been stored.
        deviceParams.put("session_id", PrefsHelper.get("phone.prefs").getStringOr("session_id", ""));
        deviceParams.put("channel_id", "101");
        deviceParams.put("access_token", ApiConfig.getInstance().getDelegate().getToken());
        AppMethodBeat.o(925698622);
        return deviceParams;
    }
}
