/*
 * Holds the app's network constants and builds API and image addresses. getImgFullUrl passes
 * absolute addresses through unchanged and prefixes relative ones with a host from
 * getImgHttpHeadUrl. That method picks the production image host unless EAdminManager reports a
 * non-production build; in that case the name stored under "environment" in the default KV store
 * selects the host. getDefaultBaseUrl reads a system property and uses none of the fixed host
 * strings.
 */
package com.wellaria.zenverex.common.constant;

import android.content.Context;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EAdminManager;
import com.wellaria.zenverex.common.utils.EObfuscatedStringUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ApiContants {

    /**
     * These are public and not final, so any code can reassign them and every later reader sees
     * the new value.
     */
    public static int TIME_OUT = 20;
    public static int WRITE_TIME_OUT = 60;

    public static String PRD_1 = "https://emeta.cargo.example";
    public static String STAGE_1 = "https://emeta-stg.cargo.example";
    public static String PRE_1 = "https://emeta-pre.cargo.example";
    public static String DEV_1 = "https://emeta-dev.cargo.example";
    private final static String IMG_URL_PRD = "https://oimg.cargo.example";

    public final static String WEBVIEW_OFFLINE_HOST = "https://van.cargo.example/offweb";

    /**
     * Computed once, when the class is first loaded, from the long array passed in; like the
     * fields around it, it can be reassigned afterwards.
     */
    public static String X_SIGN_NONCE = new EObfuscatedStringUtil(new long[]{-6388852633839417945L, 6161742254386998828L, -8313120051756761786L}).toString();

    public static String X_SIGN_SIGNATURE = new EObfuscatedStringUtil(new long[]{3660570375578433475L, -2091902993881702009L, -3714105867083695151L}).toString();

    public static String X_SIGN_SECRETID = new EObfuscatedStringUtil(new long[]{-6202037865187759573L, 3959957174470211902L, 4409963113147096839L}).toString();

    public static String X_SIGN_TIMESTAMP = new EObfuscatedStringUtil(new long[]{-257923257158478098L, 3150638407647799267L, -3259231777840206048L}).toString();

    public static String SECRETID = new EObfuscatedStringUtil(new long[]{-2987557260565412535L, 8256423542563246281L}).toString();

    public static String SIGNATURE = new EObfuscatedStringUtil(new long[]{3026234390618894436L, -5194461584140496316L, -5557096237844357722L}).toString();

    public static String SIGN = new EObfuscatedStringUtil(new long[]{5947623071038955369L, 7668781454724570327L}).toString();

    public static String EUC_APPSECRET = new EObfuscatedStringUtil(new long[]{8008351249401208724L, 2125561538122668430L, 8913942207287428505L, -2379775726722806548L, -2496559892577998218L}).toString();
    public static String EUC_APPSECRET_DEBUG = "YOUR_EUC_APP_SECRET_DEBUG";

    /**
     * The app's HTTP API: the setting zenverex.api.baseurl, this machine by default, in every
     * environment, so that no run calls a fixed host.
     */
    public static String getDefaultBaseUrl(Context context) {
        AppMethodBeat.i(4804525);
        // The property is read on every call, so setting it at runtime changes the next result;
        // the context argument plays no part.
        String value = System.getProperty("zenverex.api.baseurl", "http://localhost:8080/");
        AppMethodBeat.o(4804525);
        return value;
    }

    public static String getImgFullUrl(Context context, String url) {
        // Each AppMethodBeat.i here is matched by an AppMethodBeat.o with the same id on every
        // return path, so any new early return needs its own o call.
        AppMethodBeat.i(951991588);
        if (url.startsWith("http")) {
            AppMethodBeat.o(951991588);
            return url;
        }
        String imgHeadUrl = getImgHttpHeadUrl(context);
        AppMethodBeat.o(951991588);
        return imgHeadUrl + url;
    }

    private static String getImgHttpHeadUrl(Context context) {
        AppMethodBeat.i(523862710);
        String value = IMG_URL_PRD;
        if (!EAdminManager.getInstance().isPrd(context)) {
            String env = KVManager.getDefaultKV().get("environment", "pre");
            if (!EStringUtil.isEmpty(env) && !"prd".equalsIgnoreCase(env)) {
                String host = "http://oimg-" + env + ".cargo.example";
                if (!EStringUtil.isEmpty(env)) {
                    value = host;
                }
            }
        }
        AppMethodBeat.o(523862710);
        return value;
    }
}
