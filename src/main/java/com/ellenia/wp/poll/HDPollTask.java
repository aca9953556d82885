/*
 * A named poll job that the manager offers the current time on each tick. onPollCallback submits
 * it to the given executor, which then calls onPoll. This happens only when the time is positive,
 * an executor is given, the task is alive, and at least getPollTime ms have passed since the last
 * submission.
 */
package com.ellenia.wp.poll;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;

/**
 * 单次轮询任务封装类
 */
public abstract class HDPollTask implements Runnable {
    private final String pollName;
    private long pollTime;
    private boolean isAlive = true;
    private long lastMs;

    public final void onPollCallback(final long timeSinceBoot, ExecutorService executorService) {
        if (timeSinceBoot <= 0) {
            return;
        }
        if (executorService == null) {
            return;
        }
        if (!isAlive()) {
            return;
        }
        // With pollTime 3000 and lastMs 10000, a tick at 12000 is skipped, while one at 13000
        // submits and sets lastMs. Because ticks come once per manager interval, a pollTime of
        // 2500 with 1000 ms ticks fires about every 3000 ms.
        if (timeSinceBoot - lastMs < getPollTime()) {
            return;
        }
        lastMs = timeSinceBoot;
        executorService.submit(this);
    }

    @Override
    public final void run() {
        onPoll();
    }

    public HDPollTask(@NonNull String pollName, long pollTime) {
        this(pollName, pollTime, 0);
    }

    /**
     * With the two-argument constructor lastMs is 0, so the first tick at an uptime of at least
     * pollTime submits.
     */
    public HDPollTask(@NonNull String pollName, long pollTime, long lastMs) {
        this.pollName = pollName;
        this.pollTime = pollTime;
        this.lastMs = lastMs;
    }

    public final String getPollName() {
        return pollName;
    }

    public long getPollTime() {
        return pollTime;
    }

    public boolean isAlive() {
        return isAlive;
    }

    /**
     * 非持久化的会在不同页面轮询中清除
     * @return true则不被清除，默认false一般会随着页面被销毁
     */
    public boolean isPersisted() {
        return false;
    }

    public void setAlive(boolean alive) {
        isAlive = alive;
    }

    public abstract void onPoll();
}
