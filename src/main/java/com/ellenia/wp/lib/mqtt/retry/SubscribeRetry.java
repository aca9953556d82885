/*
 * Runs the Retry schedule for topic subscription; due attempts reach the callback on the handler's
 * thread, the max-reached report on the thread that called retry().
 */
package com.ellenia.wp.lib.mqtt.retry;

import android.os.Handler;

/**
 * Retries of the subscription of the channel's topics.
 */
public class SubscribeRetry extends Retry {
    private final SubscribeRetryCallback callback;

    public SubscribeRetry(Handler handler, SubscribeRetryCallback callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    void onRetry(boolean isReachMaxTime, int currentRetryTime) {
        callback.onSubscribeTopicRetry(isReachMaxTime, currentRetryTime);
    }
}
