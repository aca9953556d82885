// Stand-in for the app's build of the Paho Android service (org.eclipse.paho.android.service,
// changed by its maker; the registry's 1.1.1 lacks these members). Told when the service that
// holds the connection is gone; here the connection lives in the app's process, so it never is.
package org.eclipse.paho.android.service;

public interface MqttServiceCallback {
    void onMqttServiceDisconnected();
}
