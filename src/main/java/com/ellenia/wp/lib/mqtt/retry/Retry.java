package com.ellenia.wp.lib.mqtt.retry;

import android.os.Handler;

/**
 * A bounded retry with growing delays: each retry() posts the next attempt on the handler, 2, 4
 * then 8 seconds later (at once after setRetryImmediately(true)); once MAX_RETRY_TIME attempts
 * have been made, retry() reports the maximum at once. reset() starts the count again and drops
 * a posted attempt.
 */
abstract class Retry {
    static final int MAX_RETRY_TIME = 3;
    private static final long BASE_DELAY_MS = 2000L;

    private final Handler handler;
    private int currentRetryTime;
    private boolean retryImmediately;

    private final Runnable attempt = new Runnable() {
        @Override
        public void run() {
            onRetry(false, getCurrentRetryTime());
        }
    };

    Retry(Handler handler) {
        this.handler = handler;
    }

    /** Tells the owner: isReachMaxTime, and how many attempts were made. */
    abstract void onRetry(boolean isReachMaxTime, int currentRetryTime);

    public void retry() {
        int time;
        long delay;
        synchronized (this) {
            if (currentRetryTime >= MAX_RETRY_TIME) {
                time = currentRetryTime;
                delay = -1;
            } else {
                currentRetryTime++;
                time = currentRetryTime;
                delay = retryImmediately ? 0 : BASE_DELAY_MS << (currentRetryTime - 1);
                retryImmediately = false;
            }
        }
        if (delay < 0) {
            onRetry(true, time);
        } else {
            handler.removeCallbacks(attempt);
            handler.postDelayed(attempt, delay);
        }
    }

    public synchronized void reset() {
        currentRetryTime = 0;
        handler.removeCallbacks(attempt);
    }

    public synchronized int getCurrentRetryTime() {
        return currentRetryTime;
    }

    public synchronized void setRetryImmediately(boolean retryImmediately) {
        this.retryImmediately = retryImmediately;
    }
}
