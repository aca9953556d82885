// Stand-in for the app's build of the Paho Android service (org.eclipse.paho.android.service,
// changed by its maker). Hands the client's log lines to the callback that the app sets.
package org.eclipse.paho.android.service;

public class MqttSdkLogger {

    public interface MqttSdkLogCallback {
        void log(String logContent);
    }

    private static volatile MqttSdkLogCallback sdkLogCallback;

    public static void setSdkLogCallback(MqttSdkLogCallback callback) {
        sdkLogCallback = callback;
    }

    static void log(String logContent) {
        MqttSdkLogCallback callback = sdkLogCallback;
        if (callback != null) {
            callback.log(logContent);
        }
    }
}
