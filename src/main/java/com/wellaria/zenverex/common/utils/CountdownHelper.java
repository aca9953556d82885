package com.wellaria.zenverex.common.utils;

/**
 * Written for the build from its callers: a countdown that can be paused, resumed and reset
 * (New2ndHomeFragment's AI tips timer). StartTimerCountDownTimer runs it and keeps timeLeft.
 */
public class CountdownHelper {

    public enum State {
        RESUME, PAUSE, RESET
    }

    public interface CountdownListener {
        void onFinish();

        void onTick(long millisUntilFinished);
    }

    public final long totalMillis;
    public final CountdownListener listener;
    public long timeLeft;
    private StartTimerCountDownTimer timer;

    public CountdownHelper(long totalMillis, CountdownListener listener) {
        this.totalMillis = totalMillis;
        this.listener = listener;
        this.timeLeft = totalMillis;
    }

    public void start() {
        cancel();
        timer = new StartTimerCountDownTimer(timeLeft, this);
        timer.start();
    }

    /** PAUSE stops the count and keeps what is left; RESUME goes on from there; RESET starts anew. */
    public void updateState(State state) {
        switch (state) {
            case PAUSE:
                cancel();
                break;
            case RESUME:
                if (timer == null && timeLeft > 0) {
                    start();
                }
                break;
            case RESET:
                timeLeft = totalMillis;
                start();
                break;
        }
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
