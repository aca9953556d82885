/*
 * Base class for a repeating job. A scheduler calls onPollCallback with the current time, and when
 * at least getPollTime has passed since the last submission, the task is handed to the given
 * executor, whose thread runs onPoll.
 */
package com.ellenia.wp.foundation.poll;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;

public abstract class WPFPollTask implements Runnable{

    private final String pollName;
    private long lastMs = 0;
    private long pollTime;
    private boolean isAlive = true;

    public WPFPollTask(@NonNull String pollName, long pollTime) {
        this.pollName = pollName;
        this.pollTime = pollTime;
    }

    public abstract void onPoll();

    public final void onPollCallback(long curMillis, ExecutorService executorService){
        if(curMillis <= 0){
            return;
        }

        if(executorService == null){
            return;
        }

        if(!isAlive()){
            return;
        }

        // With pollTime 5000 and lastMs 0, ticks at 9000 and 12000 submit only at 9000, since
        // 12000 - 9000 is below 5000.
        if(curMillis - lastMs >= getPollTime()) {
            lastMs = curMillis;
            executorService.submit(this);
        }
    }

    public final String getPollName() {
        return pollName;
    }

    @Override
    public final void run() {
        onPoll();
    }

    public long getPollTime() {
        return pollTime;
    }

    public boolean isAlive() {
        return isAlive;
    }

    public void setAlive(boolean alive) {
        isAlive = alive;
    }

    public boolean isPersisted() {

        return false;
    }
}
