/*
 * Token-config fetches use the same Retry schedule; the callback gets isReachMaxTime false with
 * counts 1 to 3 for scheduled fetches, then true with 3.
 */
package com.ellenia.wp.lib.mqtt.retry;

import android.os.Handler;

/**
 * Retries of the fetch of the token config.
 */
public class TokenConfigRetry extends Retry {
    private final TokenRetryCallback callback;

    public TokenConfigRetry(Handler handler, TokenRetryCallback callback) {
        super(handler);
        this.callback = callback;
    }

    @Override
    void onRetry(boolean isReachMaxTime, int currentRetryTime) {
        callback.onTokenConfigRetry(isReachMaxTime, currentRetryTime);
    }
}
