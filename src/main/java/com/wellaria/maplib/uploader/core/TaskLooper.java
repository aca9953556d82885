/*
 * Runs a one-second heartbeat on its own background thread and calls every registered observer on
 * each tick. Adding the first observer creates the thread and queues the first tick. Each handled
 * tick notifies a snapshot of the observers and then queues the next one. Removing the last
 * observer cancels the pending tick and quits the thread. The add and remove methods are
 * synchronized on the instance, which guards the observer list they share with the tick handler.
 */
package com.wellaria.maplib.uploader.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要承载定时（1s心跳）任务调度
 */
public class TaskLooper implements Handler.Callback {
    private static final String TAG = "TaskLooper";
    private static final int MSG_LOOPER = 0;
    /**
     * Milliseconds between ticks; it is also the delay before the first tick after start.
     */
    private static final int MSG_DELAY_SEND_TIME = 1000;

    private HandlerThread mHandlerThread;
    private Handler mHandler;

    private final List<OnHeartObserve> mObserves = new ArrayList<>(8);


    private void startLooper() {
        if (mHandlerThread == null) {
            mHandlerThread = new HandlerThread(TAG);
            mHandlerThread.start();
            // The handler is bound to the new thread's looper with this object as callback, so
            // handleMessage runs on that thread.
            mHandler = new Handler(mHandlerThread.getLooper(), this);
            mHandler.sendEmptyMessageDelayed(MSG_LOOPER, MSG_DELAY_SEND_TIME);
        }
    }

    private void stopLooper() {
        if (mHandler != null) {
            // Drops the already queued next tick, so no tick is delivered after the last observer
            // leaves.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        if (mHandlerThread != null) {
            mHandlerThread.quit();
            mHandlerThread = null;
        }
    }


    public synchronized void addObserve(OnHeartObserve observe) {
        if (mObserves.size() == 0) {
            //第一次添加启动定时器
            startLooper();
        }
        mObserves.add(observe);
    }

    @Override
    public boolean handleMessage(@NonNull Message message) {
        List<OnHeartObserve> observes;
        synchronized (this) {
            // The copy is taken under the lock so observers can add or remove themselves while
            // being notified without changing the list being iterated.
            observes = new ArrayList<>(mObserves);
        }
        for (int i = 0; i < observes.size(); i++) {
            observes.get(i).onHeartNotify();
        }
        // The field is read once; if stopLooper has already cleared it, no further tick is queued
        // and the chain ends.
        Handler handler = mHandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_LOOPER, MSG_DELAY_SEND_TIME);
        }
        return false;
    }

    public synchronized void removeObserve(OnHeartObserve observe) {
        mObserves.remove(observe);
        if (mObserves.size() == 0) {
            //当定时没有订阅者了关闭定时器
            stopLooper();
        }
    }

    public interface OnHeartObserve {
        void onHeartNotify();
    }
}
