package com.ellenia.wp.lib.mqtt;

/**
 * The stages of the MQTT channel: preparing, fetching the token config, connecting, subscribing,
 * running, and the ways each can end.
 */
enum MqttConnectStatus {
    DEFAULT,
    PREPARING,
    PREPARE_FAILED,
    FETCHING_TOKEN,
    FETCH_TOKEN_FAILED,
    CONNECTING_MQTT,
    CONNECT_MQTT_FAILED,
    SUBSCRIBEING_TOPIC,
    SUBSCRIBE_TOPIC_FAILED,
    MQTT_RUNED,
    MQTT_LOST,
    MQTT_CLOSE
}
