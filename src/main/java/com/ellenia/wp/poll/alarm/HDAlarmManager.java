/*
 * init must run first: it keeps the application and the keep-live flag and registers a receiver
 * for the keep-live action. start sets one repeating alarm that broadcasts that action to this
 * package, and each broadcast calls HDLXManager.restartIfNeed. stop cancels the alarm, and
 * resetKeepLive turns keep-live off or back on with the last interval.
 */
package com.ellenia.wp.poll.alarm;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;

import com.ellenia.wp.poll.HDLXManager;
import com.ellenia.wp.poll.config.PollLogger;

/**
 * Keeps polling alive: while keep-live is on and polling runs, a repeating alarm wakes the poller,
 * which restarts itself if its ticks have stopped.
 */
public final class HDAlarmManager {
    private static final String ACTION_KEEP_LIVE = "com.ellenia.wp.poll.action.KEEP_LIVE";
    private static final HDAlarmManager INSTANCE = new HDAlarmManager();

    private Application context;
    private boolean keepLive = true;
    private PendingIntent pendingIntent;
    private long intervalMs;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PollLogger.i("HDAlarmManager->onReceive");
            HDLXManager.getInstance().restartIfNeed();
        }
    };

    public static HDAlarmManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application context, boolean keepLive) {
        // Only the first init counts; later calls, even with another keep-live value, are ignored,
        // so changes go through resetKeepLive.
        if (this.context != null) {
            return;
        }
        this.context = context;
        this.keepLive = keepLive;
        IntentFilter filter = new IntentFilter(ACTION_KEEP_LIVE);
        // From API 33 an export flag can be given; marking the receiver not exported limits it to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public synchronized void start(long intervalMs) {
        // The interval is stored even when no alarm is set, so resetKeepLive(true) can later start
        // with it. An alarm already set is left as it is, so a new interval applies only after
        // stop.
        this.intervalMs = intervalMs;
        if (!keepLive || context == null || pendingIntent != null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(ACTION_KEEP_LIVE).setPackage(context.getPackageName());
        pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        // Example: start(60000) first fires about a minute from now, then roughly every minute;
        // ELAPSED_REALTIME does not wake a sleeping device.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + intervalMs,
                intervalMs, pendingIntent);
    }

    public synchronized void stop() {
        if (context == null || pendingIntent == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        pendingIntent = null;
    }

    public synchronized void resetKeepLive(boolean keepLive) {
        this.keepLive = keepLive;
        if (!keepLive) {
            stop();
        } else if (intervalMs > 0) {
            start(intervalMs);
        }
    }

    private HDAlarmManager() {
    }
}
