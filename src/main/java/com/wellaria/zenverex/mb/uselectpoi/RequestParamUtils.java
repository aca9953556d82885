/*
 * Static helpers that build request parameter maps and check a numeric string, keeping no state
 * between calls.
 */
package com.wellaria.zenverex.mb.uselectpoi;

import app.map.net.ApiUtils2;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class RequestParamUtils {

    /**
     * Each call returns a new map with the city and revision plus three fetch flags fixed at 1;
     * values are boxed Integers.
     */
    public static Map<String, Object> buildPriceQueryParams(int cityId, int revision) {
        AppMethodBeat.i(20326759);
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("revision", revision);
        params.put("fetch_vehicle_price", 1);
        params.put("fetch_spec_req", 1);
        params.put("fetch_vehicle_std", 1);
        AppMethodBeat.o(20326759);
        return params;
    }

    /**
     * True only for text Integer.parseInt accepts with a value above 0. Examples: "12" true; "0",
     * "-3", " 5" and "3000000000" false, the last two through the caught exception.
     */
    public static boolean isPositiveInteger(String value) {
        AppMethodBeat.i(353476960);
        if (TextUtils.isEmpty(value)) {
            AppMethodBeat.o(353476960);
            return false;
        }
        try {
            boolean isPositive = Integer.parseInt(value) > 0;
            AppMethodBeat.o(353476960);
            return isPositive;
        } catch (Throwable ignored) {
            AppMethodBeat.o(353476960);
            return false;
        }
    }

    /**
     * Starts from ApiUtils2's common parameters, then overwrites four keys, so these values win
     * over same-named entries; a missing stored session id becomes "".
     */
    public static Map<String, String> commonParams() {
        AppMethodBeat.i(228896884);
        Map<String, String> params = new HashMap<>(16);
        params.putAll(ApiUtils2.getCommonParams());
        params.put("client_type", "21");
        params.put("session_id", PrefsHelper.get("phone.prefs").getStringOr("session_id", ""));
        params.put("channel_id", "10102");
        params.put("access_token", ApiConfig.getInstance().getDelegate().getToken());
        AppMethodBeat.o(228896884);
        return params;
    }
}
