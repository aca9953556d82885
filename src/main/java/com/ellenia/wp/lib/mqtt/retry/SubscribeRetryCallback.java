package com.ellenia.wp.lib.mqtt.retry;

/**
 * Told when the topics are to be subscribed again, or that the retries are used up.
 */
public interface SubscribeRetryCallback {
    void onSubscribeTopicRetry(boolean isReachMaxTime, int currentRetryTime);
}
