// Stand-in for the app's build of the Paho Android service (org.eclipse.paho.android.service,
// changed by its maker). The settings of the keep-alive service that the app sets before it
// connects; MqttAndroidClient runs the connection in the app's own process, so no service starts
// and the settings are only kept.
package org.eclipse.paho.android.service;

public class MqttService {
    public static int serviceStartResult;
    public static boolean hideKeepAliveNotification;
    public static boolean disableKeepAlive;
    public static int keepAliveNotificationId;
}
