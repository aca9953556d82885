/*
 * Collects static helpers for the map network layer: URL checks, query-string assembly, request
 * ids, and the map of common parameters sent with requests. getCommonParams chooses its fields
 * from the app source held by ApiConfig and takes device fields from getDeviceInfo. It also stamps
 * a fresh id from generateRequestId, which draws on randomDigits and the shared random field.
 * getEnvName and getClientCode map a URL or a source number to fixed codes.
 */
package app.map.net;

import apiconfig.ApiConfig;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.common.util.AppVersionUtil;
import com.wellaria.zenverex.map.common.util.DeviceIdUtils;
import com.wellaria.zenverex.map.common.util.DeviceUtils2;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.DateUtils;
import com.wellaria.zenverex.map.common.util.NetworkUtil;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;

/**
 * common api utils
 */
public class ApiUtils2 {
    /**
     * Created on first use inside randomDigits and reused by later calls; because it is public and
     * non-final, it can also be set from outside.
     */
    public static Random random;

    public static boolean isValidUrl(String url) {
        String regex = "^((https|http|ftp|rtsp|mms)?:\\/\\/)[^\\s]+";
        return Pattern.compile(regex).matcher(url.trim()).matches();
    }

    /**
     * The map API is served at the app's API address, the setting zenverex.api.baseurl (this
     * machine by default), whatever the env.
     */
    public static String getBaseUrl(String env) {
        return System.getProperty("zenverex.api.baseurl", "http://localhost:8080/");
    }

    /**
     * Builds a 32-digit string from a 15-digit yyMMddHHmmssSSS time, the fixed 7 digits 1000000
     * and 10 random digits, so two ids made in the same millisecond differ only by chance.
     */
    public static String generateRequestId() {
        DateFormat formatter = DateUtils.getFormat("yyMMddHHmmssSSS");
        return formatter.format(new Date()) + "1000000" + randomDigits(10);
    }

    public static String buildUrl(@NonNull String apiUrl, @NonNull Map<String, String> params) {

        StringBuilder stringBuilder = new StringBuilder(apiUrl);
        if (!apiUrl.contains("?")) {
            stringBuilder.append("?");
        }
        for (String key : params.keySet()) {
            stringBuilder.append(key);
            stringBuilder.append("=");
            stringBuilder.append(params.get(key));
            stringBuilder.append("&");
        }
        String url = stringBuilder.toString().replace(" ", "");
        if (url.endsWith("&")) {
            url = url.substring(0, url.length() - 1);
        }
        LogUtils.debug("combineUrl host = " + url);
        return url;
    }

    /**
     * Each digit is drawn independently from 0 to 9, so leading zeros are kept; a length of 0 or
     * less yields an empty string.
     */
    public static String randomDigits(int length) {
        StringBuilder builder = new StringBuilder();
        if (random == null) {
            random = new Random();
        }
        for (int i = 0; i < length; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    public static Map<String, String> getDeviceInfo() {
        Map<String, String> nParams = new HashMap<>();
        nParams.put("brand", Build.BRAND);
        nParams.put("channel", DeviceUtils2.getChannel());
        nParams.put("device_type", Build.MODEL);
        nParams.put("network_type", NetworkUtil.getNetworkType());
        nParams.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        return nParams;
    }


    /**
     * @param httpUrl current env
     * @return env name
     */
    public static String getEnvName(String httpUrl) {
        // "pre" is tested before "stg", so an env containing both is "pre".
        if (TextUtils.isEmpty(httpUrl)) {
            return "prd";
        } else if (httpUrl.contains("pre")) {
            return "pre";
        } else if (httpUrl.contains("stg")) {
            return "stg";
        } else {
            // The checks use case-sensitive contains, so "PRE" falls through to "prd".
            return "prd";
        }
    }


    /**
     * All actual api params
     * @return common params
     */
    @SuppressLint("MissingPermission")
    public static Map<String, String> getCommonParams() {
        // Source-specific keys go in first, and the shared keys put after the switch would replace
        // any same-named key from a case; _t and _su change on every call.
        Map<String, String> commonParams = new HashMap<>();
        switch (ApiConfig.getInstance().getAppSource()) {
            case 1:
            case 5:
                commonParams.put("sdkSignVersion", "1");
                commonParams.putAll(getDeviceInfo());
                break;
            case 11:
                commonParams.put("reversion", String.valueOf(AppVersionUtil.getRevision()));
                commonParams.putAll(getDeviceInfo());
                break;
            // Source 8 copies the device fields one by one but leaves out network_type, and adds
            // city, token and user hash from ApiConfig.
            case 8:
                commonParams.put("city_id", ApiConfig.getInstance().getCityId());
                commonParams.put("token", ApiConfig.getInstance().getToken());
                commonParams.put("brand", Build.BRAND);
                commonParams.put("channel", DeviceUtils2.getChannel());
                commonParams.put("device_type", Build.MODEL);
                commonParams.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
                commonParams.put("user_md5", ApiConfig.getInstance().getUserMd5());
                break;
            // Source 9 sends the release string as os_version instead of the SDK level, and sends
            // no brand, channel or model.
            case 9:
                commonParams.put("city_id", ApiConfig.getInstance().getCityId());
                commonParams.put("token", ApiConfig.getInstance().getToken());
                commonParams.put("driver_md5", ApiConfig.getInstance().getUserMd5());
                commonParams.put("os_version", Build.VERSION.RELEASE);
                break;
            default:
                commonParams.putAll(getDeviceInfo());
                break;
        }
        commonParams.put("device_id", DeviceIdUtils.getDeviceId());
        commonParams.put("os", "android");
        commonParams.put("version", AppVersionUtil.getVersionName());
        commonParams.put("revision", String.valueOf(AppVersionUtil.getRevision()));
        commonParams.put("_t", String.valueOf(System.currentTimeMillis() / 1000));
        commonParams.put("_su", ApiUtils2.generateRequestId());
        commonParams.put("sdkVer", AppVersionUtil.getSdkVersion());
        return commonParams;
    }

    /**
     * Sources 1 and 8 share one code, and 4 and 9 share another; any unlisted source, including 0,
     * gets null, so callers must handle a missing code.
     */
    public static String getClientCode(int sourceType) {
        String clientCode;
        switch (sourceType) {
            case 1:
            case 8:
                clientCode = "10101";
                break;
            case 5:
                clientCode = "10102";
                break;
            case 7:
                clientCode = "10103";
                break;
            case 11:
                clientCode = "10104";
                break;
            case 4:
            case 9:
                clientCode = "101";
                break;
            default:
                clientCode = null;
                break;
        }
        return clientCode;
    }
}
