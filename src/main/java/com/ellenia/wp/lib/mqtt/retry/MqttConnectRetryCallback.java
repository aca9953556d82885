package com.ellenia.wp.lib.mqtt.retry;

/**
 * Told when a connect to the broker is to be tried again, or that the retries are used up.
 */
public interface MqttConnectRetryCallback {
    void onMqttConnectRetry(boolean isReachMaxTime, int currentRetryTime);
}
