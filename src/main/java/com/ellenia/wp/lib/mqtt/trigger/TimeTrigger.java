package com.ellenia.wp.lib.mqtt.trigger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task after the current period; with polling on it runs again and again, the period
 * doubling each time up to the maximum. cancel() stops it and keeps the period reached;
 * cancelAndReset() also starts the period again from the first.
 */
public class TimeTrigger {
    private final long initPeriod;
    private final long maxPeriod;
    private long currentPeriod;
    private Timer timer;

    public TimeTrigger(long initPeriod, long maxPeriod) {
        this.initPeriod = initPeriod;
        this.maxPeriod = maxPeriod;
        this.currentPeriod = initPeriod;
    }

    public synchronized void start(TimerTask task, boolean enablePoll) {
        cancel();
        timer = new Timer("mqtt-time-trigger", true);
        schedule(timer, task, enablePoll);
    }

    private void schedule(final Timer owner, final TimerTask task, final boolean enablePoll) {
        owner.schedule(new TimerTask() {
            @Override
            public void run() {
                task.run();
                synchronized (TimeTrigger.this) {
                    if (enablePoll && timer == owner) {
                        currentPeriod = Math.min(currentPeriod * 2, maxPeriod);
                        schedule(owner, task, true);
                    }
                }
            }
        }, currentPeriod);
    }

    public synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public synchronized void cancelAndReset() {
        cancel();
        currentPeriod = initPeriod;
    }

    public synchronized long getCurrentPeriod() {
        return currentPeriod;
    }

    public long getMaxPeriod() {
        return maxPeriod;
    }
}
