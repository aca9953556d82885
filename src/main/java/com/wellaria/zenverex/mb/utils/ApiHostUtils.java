/*
 * Picks the base URL for the user API, the map service and two dloc3 services from the address
 * ApiConfig reports at the moment of the call. The map and dloc3 getters share one rule: an empty
 * address yields the PRD constant, one containing "pre" yields PRE, one containing "stg" yields
 * STG, and any other yields PRD. ApiConfig is read on every call, so a later change of its address
 * is seen by the next call.
 */
package com.wellaria.zenverex.mb.utils;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ApiHostUtils {
    /**
     * Every map service host is the app's API address, the setting zenverex.api.baseurl (this
     * machine by default), so no run calls a fixed host.
     */
    private static final String API_HOST = System.getProperty("zenverex.api.baseurl", "http://localhost:8080/").replaceAll("/+$", "");

    private static final String PRE_HOST = API_HOST;
    private static final String STG_HOST = API_HOST;
    private static final String PRD_HOST = API_HOST;

    private static final String DLOC3_BATCH_PRE = API_HOST;
    private static final String DLOC3_BATCH_STG = API_HOST;
    private static final String DLOC3_BATCH_PRD = API_HOST;

    private static final String DLOC3_RULE_PRE = API_HOST;
    private static final String DLOC3_RULE_STG = API_HOST;
    private static final String DLOC3_RULE_PRD = API_HOST;

    /**
     * Returns ApiConfig's address as is, even when empty, where the other getters would fall back
     * to their PRD constant.
     */
    public static String getUApiHost() {
        // Every exit calls AppMethodBeat.o with the same number passed to AppMethodBeat.i here; a
        // new return path must do the same so the pair stays matched.
        AppMethodBeat.i(4511542);
        String apiHost = ApiConfig.getInstance().getApiUrl();
        AppMethodBeat.o(4511542);
        return apiHost;
    }

    public static String getMapApiHost() {
        AppMethodBeat.i(1165251589);
        String apiHost = ApiConfig.getInstance().getApiUrl();
        if (TextUtils.isEmpty(apiHost)) {
            AppMethodBeat.o(1165251589);
            return PRD_HOST;
        }
        if (apiHost.contains("pre")) {
            AppMethodBeat.o(1165251589);
            return PRE_HOST;
        } else if (apiHost.contains("stg")) {
            AppMethodBeat.o(1165251589);
            return STG_HOST;
        } else {
            AppMethodBeat.o(1165251589);
            return PRD_HOST;
        }
    }

    public static String getDloc3BatchHost() {
        AppMethodBeat.i(4574432);
        String dloc3Host = ApiConfig.getInstance().getApiUrl();
        if (TextUtils.isEmpty(dloc3Host)) {
            AppMethodBeat.o(4574432);
            return DLOC3_BATCH_PRD;
        }
        if (dloc3Host.contains("pre")) {
            AppMethodBeat.o(4574432);
            return DLOC3_BATCH_PRE;
        } else if (dloc3Host.contains("stg")) {
            AppMethodBeat.o(4574432);
            return DLOC3_BATCH_STG;
        } else {
            AppMethodBeat.o(4574432);
            return DLOC3_BATCH_PRD;
        }
    }

    public static String getDloc3RuleHost() {
        AppMethodBeat.i(4330970);
        String dloc3Host = ApiConfig.getInstance().getApiUrl();
        if (TextUtils.isEmpty(dloc3Host)) {
            AppMethodBeat.o(4330970);
            return DLOC3_RULE_PRD;
        }
        if (dloc3Host.contains("pre")) {
            AppMethodBeat.o(4330970);
            return DLOC3_RULE_PRE;
        } else if (dloc3Host.contains("stg")) {
            AppMethodBeat.o(4330970);
            return DLOC3_RULE_STG;
        } else {
            AppMethodBeat.o(4330970);
            return DLOC3_RULE_PRD;
        }
    }
}
