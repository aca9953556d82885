package com.ellenia.wp.lib.mqtt;

/**
 * The result of a message published on the MQTT channel.
 */
public interface MqttDeliveryCallback {
    void deliverySuccess();

    void deliveryFailed(Throwable cause);
}
