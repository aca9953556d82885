/*
 * Sends analytics events and user login through the SensorsDataAPI shared instance, catching any
 * failure so that tracking never throws to the caller. The map overload builds a JSONObject and
 * passes it to the JSONObject overload. Null properties make an overload return without tracking
 * anything. Failures are printed and logged with TAG through HllLog.eOnline.
 */
package com.wellaria.zenverex.common.utils;

import com.wellaria.zenverex.common.log.HllLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ESensorsDataUtil {

    public static final String TAG = "sdu>>";

    /**
     * Tracks an event with no properties. Exceptions from the SDK are logged and swallowed.
     */
    public static void reportSensorsData(String eventName) {
        AppMethodBeat.i(422958442);
        try {
            SensorsDataAPI.sharedInstance().track(eventName);
        } catch (Exception e) {
            e.printStackTrace();
            HllLog.eOnline(TAG, "reportSensorsData：e:" + e.getMessage());
        }
        AppMethodBeat.o(422958442);
    }

    /**
     * Each map entry becomes a JSON property under the same key. If a put throws JSONException,
     * the event is not tracked at all.
     */
    public static void reportSensorsData(String eventName, Map<String, ?> sensorMap) {
        AppMethodBeat.i(4829509);
        if (sensorMap == null) {
            AppMethodBeat.o(4829509);
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            for (Map.Entry<String, ?> entry : sensorMap.entrySet()) {
                properties.put(entry.getKey(), entry.getValue());
            }
            reportSensorsData(eventName, properties);
        } catch (JSONException e) {
            e.printStackTrace();
            HllLog.eOnline(TAG, "reportSensorsData：JSONException:" + e.getMessage());
        }
        AppMethodBeat.o(4829509);
    }

    /**
     * Exceptions from track are caught here, so callers such as the map overload see none.
     */
    public static void reportSensorsData(String eventName, JSONObject args) {
        AppMethodBeat.i(4857871);
        if (args == null) {
            AppMethodBeat.o(4857871);
            return;
        }
        try {
            SensorsDataAPI.sharedInstance().track(eventName, args);
        } catch (Exception e) {
            e.printStackTrace();
            HllLog.eOnline(TAG, "SensorsDataAPI.track()：e:" + e.getMessage());
        }
        AppMethodBeat.o(4857871);
    }

    /**
     * Links later events to the given user id through the SDK's login.
     */
    public static void reportSensorsLogin(String userId) {
        AppMethodBeat.i(4463433);
        try {
            SensorsDataAPI.sharedInstance().login(userId);
        } catch (Exception e) {
            e.printStackTrace();
            HllLog.eOnline(TAG, "reportSensorsLogin：e:" + e.getMessage());
        }
        AppMethodBeat.o(4463433);
    }
}
