// Stand-in for the app's build of the Paho Android service (org.eclipse.paho.android.service,
// changed by its maker). Keeps the notification that the keep-alive service would show; no
// service starts here, so none is shown.
package org.eclipse.paho.android.service;

import android.app.Notification;

public class MqttNotificationManager {
    private static final MqttNotificationManager INSTANCE = new MqttNotificationManager();

    private volatile Notification notification;

    public static MqttNotificationManager getInstance() {
        return INSTANCE;
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }
}
