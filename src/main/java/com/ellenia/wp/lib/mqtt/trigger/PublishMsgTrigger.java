package com.ellenia.wp.lib.mqtt.trigger;

/**
 * Lets a publish on a closed channel restart the connection at most once per interval.
 */
public class PublishMsgTrigger {
    private final long intervalMs;
    private volatile long lastTriggeTime = -1;

    public PublishMsgTrigger(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** True when no trigger fired yet, or the last one is at least the interval before now. */
    public boolean isThisTriggeValid(long nowMs) {
        return lastTriggeTime < 0 || nowMs - lastTriggeTime >= intervalMs;
    }

    public void setLastTriggeTime(long timeMs) {
        this.lastTriggeTime = timeMs;
    }
}
