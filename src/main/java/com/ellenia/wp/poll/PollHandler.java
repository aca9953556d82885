package com.ellenia.wp.poll;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class PollHandler extends Handler {
    @Override
    public void handleMessage(Message msg) {
        // 19 is the periodic poll tick; it reschedules itself after each run
        if (msg.what == 19) {
            // Dropping queued copies keeps a single pending tick, even if start has already queued
            // one.
            removeMessages(19);
            HDLXManager.getInstance().notifyPollCallbacks();
            // The interval is read on each run, so a change takes effect from the next tick.
            sendEmptyMessageDelayed(19, HDLXManager.getInstance().getPollIntervalMs());
        }
    }

    public PollHandler(Looper looper) {
        super(looper);
    }
}
