/*
 * Wraps Android's CountDownTimer so a caller can configure duration, tick interval and a finish
 * listener through chained setters and then start or stop it. The timer is built lazily from those
 * fields on the first start and reused afterwards, so values set after that first start only apply
 * if createTimer is called again. Ticks are ignored; only the finish callback reaches the
 * listener.
 */
package com.wellaria.zenverex.camera.smart.utils;

import android.os.CountDownTimer;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 倒计时管理类
 */
public class CountdownController {
    public long millisInFuture = 0;
    public long interval;
    public CountdownTimer timer;
    public FinishListener listener;
    /**
     * Set true by start and false by stop; nothing resets it when the countdown finishes on its
     * own.
     */
    public boolean running;

    public static CountdownController create() {
        AppMethodBeat.i(4776507);
        CountdownController countdownController = new CountdownController();
        AppMethodBeat.o(4776507);
        return countdownController;
    }

    /**
     * 启动倒计时
     */
    public void start() {
        AppMethodBeat.i(4782609);
        if (timer == null) {
            createTimer();
        }
        // Starting an existing timer again runs it from its full duration.
        timer.start();
        running = true;
        AppMethodBeat.o(4782609);
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        AppMethodBeat.i(4826829);
        if (timer != null) {
            timer.cancel();
            // Only cleared when a timer exists, so stop before any start leaves running unchanged.
            running = false;
        }
        AppMethodBeat.o(4826829);
    }

    /**
     * 创建CountdownTimer
     */
    public void createTimer() {
        AppMethodBeat.i(4826805);
        if (timer != null) {
            // The earlier timer is cancelled first so it cannot fire the listener as well as the
            // new one.
            timer.cancel();
            timer = null;
        }
        if (interval <= 0) {
            // A zero or negative interval becomes one second longer than the duration, e.g. 5000
            // ms gives 6000 ms, keeping it above the duration.
            interval = millisInFuture + 1000;
        }
        timer = new CountdownTimer(millisInFuture, interval);
        timer.setConfig(null);
        timer.setListener(listener);
        AppMethodBeat.o(4826805);
    }

    /**
     * 设置倒计时持续时间
     *
     * @param millisInFuture 毫秒
     * @return
     */
    public CountdownController setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    /**
     * 设置更新tick间隔
     *
     * @param interval 毫秒
     * @return
     */
    public CountdownController setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    /**
     * 设置倒计时结束监听
     *
     * @param listener
     * @return
     */
    public CountdownController setListener(FinishListener listener) {
        this.listener = listener;
        return this;
    }

    public interface FinishListener {
        void onFinish();
    }

    public interface TimerConfig {

    }

    public static class CountdownTimer extends CountDownTimer {
        public FinishListener listener;

        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setConfig(TimerConfig config) {

        }

        @Override
        public void onFinish() {
            AppMethodBeat.i(4796232);
            if (listener != null) {
                listener.onFinish();
            }
            AppMethodBeat.o(4796232);
        }

        @Override
        public void onTick(long l) {
            AppMethodBeat.i(4821397);
            AppMethodBeat.o(4821397);
        }

        public void setListener(FinishListener listener) {
            this.listener = listener;
        }
    }
}
