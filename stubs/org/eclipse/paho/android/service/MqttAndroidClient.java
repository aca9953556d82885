// Stand-in for the app's build of the Paho Android service (org.eclipse.paho.android.service,
// changed by its maker; the registry's 1.1.1 lacks its members). The real client runs the
// connection in an Android service; this one runs it in the app's process through the real
// Paho client (MqttAsyncClient, org.eclipse.paho.client.mqttv3), with messages kept in memory.
// Connects, subscriptions and publishes reach the broker that the server URI names.
package org.eclipse.paho.android.service;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.internal.wire.MqttSendMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttAndroidClient {
    private final MqttAsyncClient client;
    private MqttServiceCallback mqttServiceCallback;
    private boolean debug;

    public MqttAndroidClient(Context context, String serverURI, String clientId) {
        try {
            client = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The real client watches the network itself when asked; the app does it here. */
    public void setOpenNetworkConnectionMonitor(boolean open) {
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setBufferOptsNew(DisconnectedBufferOptions options) {
        client.setBufferOpts(options);
    }

    public void setMqttServiceCallback(MqttServiceCallback callback) {
        this.mqttServiceCallback = callback;
    }

    public MqttServiceCallback getMqttServiceCallback() {
        return mqttServiceCallback;
    }

    public void setCallback(MqttCallback callback) {
        client.setCallback(callback);
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) throws MqttException {
        log("connect " + client.getServerURI());
        return client.connect(options, userContext, callback);
    }

    public IMqttToken subscribe(String[] topics, int[] qos, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.subscribe(topics, qos, userContext, callback);
    }

    public IMqttToken unsubscribe(String[] topics, Object userContext, IMqttActionListener callback) throws MqttException {
        return client.unsubscribe(topics, userContext, callback);
    }

    public IMqttDeliveryToken publish(String topic, MqttMessage message, Object userContext, IMqttActionListener callback) throws MqttException {
        if (message instanceof MqttSendMessage) {
            ((MqttSendMessage) message).fillPayload();
        }
        return client.publish(topic, message, userContext, callback);
    }

    public IMqttToken disconnect() throws MqttException {
        return client.disconnect();
    }

    public void close() throws MqttException {
        client.close();
    }

    /** The real client unbinds its service here; there is none. */
    public void unregisterResources() {
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public String getServerURI() {
        return client.getServerURI();
    }

    public String getClientId() {
        return client.getClientId();
    }

    private void log(String line) {
        if (debug) {
            MqttSdkLogger.log("MqttAndroidClient " + line);
        }
    }
}
