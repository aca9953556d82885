package com.ellenia.wp.lib.mqtt.retry;

/**
 * Told when the token config is to be fetched again, or that the retries are used up.
 */
public interface TokenRetryCallback {
    void onTokenConfigRetry(boolean isReachMaxTime, int currentRetryTime);
}
