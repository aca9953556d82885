/*
 * Binds the shared Retry schedule to broker connects: each scheduled attempt, or the report that
 * three attempts are used up, goes to the callback.
 */
package com.ellenia.wp.lib.mqtt.retry;

import android.os.Handler;

/**
 * Retries of the connect to the broker.
 */
public class MqttConnectRetry extends Retry {
    private final MqttConnectRetryCallback callback;

    public MqttConnectRetry(Handler handler, MqttConnectRetryCallback callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    void onRetry(boolean isReachMaxTime, int currentRetryTime) {
        callback.onMqttConnectRetry(isReachMaxTime, currentRetryTime);
    }
}
