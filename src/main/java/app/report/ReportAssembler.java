/*
 * Builds Base64-encoded JSON report payloads for two events: the app start and a breakdown of app
 * start timing. Each builder makes one event object holding an event name, a time and a data
 * object, and calls putCommonFields to add app and device fields. It then wraps the event in a
 * one-element JSON array, Base64-encodes the array's string form, and returns it under key "data"
 * in a new map, or returns null on failure. setAppName must run before building, or app_name is
 * left out of every payload.
 */
package app.report;

import log.LogHelper;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.utils.AppInfo;
import com.wp.apmCommon.utils.DeviceInfo;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmLaunch.data.TimeCostBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportAssembler {
    /**
     * Every payload reads this through putCommonFields; while it is null, Android's JSONObject.put
     * removes the app_name key instead of writing a null value.
     */
    public static String appName;

    /**
     * Returns null if anything in the try block throws, including a null timeCostBean; all
     * durations are written as decimal strings, not JSON numbers.
     */
    public static Map<String, String> buildStartSpendData(TimeCostBean timeCostBean) {
        AppMethodBeat.i(4808172);
        Map<String, String> map = new HashMap<>();
        JSONArray json_array = new JSONArray();
        try {
            JSONObject json = new JSONObject();
            json.put("event", "app_start_spend");
            json.put("time", TimeUtil.getCurrentTime());
            JSONObject data = new JSONObject();
            data.put("status", timeCostBean.getStatus());
            data.put("total", timeCostBean.getTotalTime() + "");
            data.put("ttid", timeCostBean.getTotalTime() + "");
            data.put("ttfd", timeCostBean.getFullyCostTime() + "");
            data.put("splash_ad", timeCostBean.getAdCostTime() + "");
            data.put("meta", timeCostBean.getMetaCostTime() + "");
            data.put("common_config", timeCostBean.getCommonConfigCostTime() + "");
            // Sums the extra cost entries, so a null or empty list gives "0" and a list of [120,
            // 30] gives "150".
            long other = 0;
            if (timeCostBean.getOtherCostTimes() != null && timeCostBean.getOtherCostTimes().size() > 0) {
                for (Long l : timeCostBean.getOtherCostTimes()) other += l;
            }
            data.put("other", other + "");

            putCommonFields(data);

            json.put("data", data);
            json_array.put(json);
            String dataStr = json_array.toString();
            // Flag 0 is Base64.DEFAULT, which breaks the output into newline-separated lines;
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            String compress = Base64.encodeToString(dataStr.getBytes(), 0);
            map.put("data", compress);
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is logged and returned as null, so callers must check for null before
            // sending.
            LogHelper.errorLog(true, "HadesApm.AssembleDataUtils", e.getMessage());
            AppMethodBeat.o(4808172);
            return null;
        }
        AppMethodBeat.o(4808172);
        return map;
    }

    /**
     * Declares JSONException so that each builder's own catch decides the result; an empty
     * Build.MODEL is replaced by the literal "unknow".
     */
    public static void putCommonFields(JSONObject data) throws JSONException {
        AppMethodBeat.i(4502353);
        data.put("app_name", appName);
        data.put("app_version", AppInfo.getAppVersion());
        data.put("app_revision", AppInfo.getAppRevision());
        data.put("os", "android");
        data.put("os_version", Build.VERSION.RELEASE);
        data.put("brand", Build.BRAND);
        String deviceType = Build.MODEL;
        if (TextUtils.isEmpty(deviceType)) deviceType = "unknow";
        data.put("device_type", deviceType);
        data.put("device_id", DeviceInfo.getDeviceId());
        data.put("system_code", "" + DeviceInfo.getSystemCode());
        data.put("cpu_cores", DeviceInfo.getCpuCores());
        data.put("cpu_freq", DeviceInfo.getCpuFreq());
        data.put("ram", DeviceInfo.getRam());
        AppMethodBeat.o(4502353);
    }

    // 处理app_start事件
    public static Map<String, String> buildAppStartData(long reportTime) {
        // Uses the caller's reportTime instead of the current time, and catches Throwable, so
        // errors as well as exceptions end in a null return.
        AppMethodBeat.i(4503042);
        Map<String, String> map = new HashMap<>();
        JSONArray json_array = new JSONArray();
        try {
            JSONObject appStartArray = new JSONObject();
            appStartArray.put("time", reportTime);
            appStartArray.put("event", "app_start");

            JSONObject data = new JSONObject();
            putCommonFields(data);

            appStartArray.put("data", data);
            json_array.put(appStartArray);
            String dataStr = json_array.toString();
            String compress = Base64.encodeToString(dataStr.getBytes(), 0);
            map.put("data", compress);
            // The revision is a plain map entry next to the encoded payload, not part of it.
            map.put("revision", "" + AppInfo.getAppRevision());
        } catch (Throwable e) {
            LogHelper.errorLog(true, "HadesApm.AssembleDataUtils", e.getMessage());
            AppMethodBeat.o(4503042);
            return null;
        }
        AppMethodBeat.o(4503042);
        return map;
    }

    /**
     * Overwrites the shared appName for every payload built after this call.
     */
    public static void setAppName(String appName) {
        ReportAssembler.appName = appName;
    }
}
