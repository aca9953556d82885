package com.wellaria.zenverex.eclient.module_order.orderDetial.pair.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Named second counters of the pairing views. The owner calls tick() once a second; each running
 * counter then steps by one and reports its count, and a counting-down one finishes at zero.
 */
public class CountdownManager {
    public enum CountdownType {
        INCREMENT,
        DECREMENT
    }

    public interface OnTickListener {
        void onTick(int count);
    }

    public interface OnFinishListener {
        void onFinish();
    }

    private static class Countdown {
        final CountdownType type;
        int count;
        final OnTickListener onTick;
        final OnFinishListener onFinish;

        Countdown(CountdownType type, int count, OnTickListener onTick, OnFinishListener onFinish) {
            this.type = type;
            this.count = count;
            this.onTick = onTick;
            this.onFinish = onFinish;
        }
    }

    private final Map<String, Countdown> countdowns = new HashMap<>();

    /** Starts the counter under this key from total, replacing one that runs under it. */
    public void startCountdown(String key, CountdownType type, int total, OnTickListener onTick, OnFinishListener onFinish) {
        countdowns.put(key, new Countdown(type, total, onTick, onFinish));
        if (onTick != null) {
            onTick.onTick(total);
        }
    }

    /**
     * Brings a running counter back to the server's value when it has drifted from it by more
     * than interval seconds, the time between two status polls.
     */
    public void startWithInterval(String key, int value, int interval) {
        Countdown countdown = countdowns.get(key);
        if (countdown != null && Math.abs(countdown.count - value) > interval) {
            countdown.count = value;
        }
    }

    public void cancel(String key) {
        countdowns.remove(key);
    }

    public void cancelAll() {
        countdowns.clear();
    }

    public boolean isRunning(String key) {
        return countdowns.containsKey(key);
    }

    /** One second has passed. */
    public void tick() {
        for (Map.Entry<String, Countdown> entry : new ArrayList<>(countdowns.entrySet())) {
            Countdown countdown = entry.getValue();
            if (countdowns.get(entry.getKey()) != countdown) {
                continue;
            }
            countdown.count += countdown.type == CountdownType.INCREMENT ? 1 : -1;
            if (countdown.type == CountdownType.DECREMENT && countdown.count <= 0) {
                countdowns.remove(entry.getKey());
                if (countdown.onTick != null) {
                    countdown.onTick.onTick(0);
                }
                if (countdown.onFinish != null) {
                    countdown.onFinish.onFinish();
                }
            } else if (countdown.onTick != null) {
                countdown.onTick.onTick(countdown.count);
            }
        }
    }
}
