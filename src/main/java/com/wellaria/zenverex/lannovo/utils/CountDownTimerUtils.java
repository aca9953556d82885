/*
 * Wraps android.os.CountDownTimer in a builder: each getCountDownTimer() call gives a fresh
 * instance, and its setters configure the length, the tick interval (1000 ms by default) and the
 * callbacks. start() creates the timer and starts it. A static field remembers the instance
 * started most recently, and cancel() on any instance stops both its own timer and that one, then
 * forgets it.
 */
package com.wellaria.zenverex.lannovo.utils;

import android.os.CountDownTimer;

/**
 * A countdown built step by step: getCountDownTimer() gives a new one, the setters configure it,
 * start() runs it. cancel() stops the one running, so a page can stop its last countdown.
 */
public class CountDownTimerUtils {

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }

    public interface FinishDelegate {
        void onFinish();
    }

    /**
     * Set by start() under the class lock and cleared by cancel(); it may belong to a different
     * instance than the one being cancelled.
     */
    private static CountDownTimerUtils running;

    private long millisInFuture;
    private long countDownInterval = 1000;
    private TickDelegate tickDelegate;
    private FinishDelegate finishDelegate;
    private CountDownTimer timer;

    public static CountDownTimerUtils getCountDownTimer() {
        return new CountDownTimerUtils();
    }

    public CountDownTimerUtils setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerUtils setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public CountDownTimerUtils setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    public void start() {
        // A new timer is built on each start, so setters used after start() count only for the
        // next start.
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        synchronized (CountDownTimerUtils.class) {
            running = this;
        }
        timer.start();
    }

    public void cancel() {
        CountDownTimerUtils last;
        synchronized (CountDownTimerUtils.class) {
            last = running;
            running = null;
        }
        if (timer != null) {
            timer.cancel();
        }
        // Stops the most recently started countdown even when cancel() is called on another
        // instance, such as a fresh one from getCountDownTimer().
        if (last != null && last.timer != null) {
            last.timer.cancel();
        }
    }
}
