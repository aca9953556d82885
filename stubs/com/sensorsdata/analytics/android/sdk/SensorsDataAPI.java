// Stand-in for the Sensors Analytics SDK (analytics service, not served by Maven Central): a plain
// stand-in that lets the app's tracking calls run. Nothing is sent anywhere.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.view.View;
import org.json.JSONObject;

public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** Nothing is sent to the options' server from this host. */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public void track(String eventName) {
    }

    public void track(String eventName, JSONObject properties) {
    }

    public void trackInstallation(String eventName, JSONObject properties) {
    }

    public void registerSuperProperties(JSONObject superProperties) {
    }

    public void login(String loginId) {
    }

    public void setViewID(View view, String viewID) {
    }

    public void trackViewAppClick(View view) {
    }
}
