package com.ellenia.wp.lib.mqtt;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

/**
 * A Paho action listener that is also told when the request has been handed to the client.
 */
interface IMqttActionExtendListener extends IMqttActionListener {
    void onBegin(IMqttToken token, Object info);
}
