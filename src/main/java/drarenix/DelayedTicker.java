/*
 * Counts down delayMs after start(), calling onTick with the milliseconds left about every
 * periodMs and then marking itself finished. start() records the target time and posts the first
 * message; handleMessage then reposts itself on the looper of ApmHandlerThread's default handler
 * until the time is up, so ticks run on that thread. start() and handleMessage both lock the
 * instance, and finished is volatile so other threads can poll isFinished().
 */
package drarenix;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.wp.apm.evilMethod.utils.ApmHandlerThread;

public class DelayedTicker {

    public final long delayMs;
    public final long periodMs;
    public long targetTime;

    public volatile boolean finished = true;
    public boolean cancelled = false;

    public Handler handler = new Handler(ApmHandlerThread.getDefaultHandler().getLooper()) {

        @Override
        public void handleMessage(Message msg) {
            // Locks the same monitor as start(), so a restart cannot interleave with a tick.
            synchronized (DelayedTicker.this) {
                if (cancelled) {
                    return;
                }
                long millisLeft = targetTime - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    finish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    // With periodMs 1000 and a 30 ms tick the next message comes 970 ms later; a
                    // 2500 ms tick gives -1500, raised by whole periods to 500, so missed ticks
                    // are skipped. With less than one period left, the wait is trimmed to land on
                    // targetTime, clamped at 0.
                    if (millisLeft < periodMs) {
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        delay = periodMs - lastTickDuration;

                        while (delay < 0) delay += periodMs;
                    }

                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    public DelayedTicker(long delayMs, long periodMs) {
        this.delayMs = delayMs;
        this.periodMs = periodMs;
    }

    public void onTick(long l) {
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }

    public void finish() {
        setFinished(true);
    }

    public final synchronized DelayedTicker start() {
        cancelled = false;
        // A zero or negative delay finishes at once without posting any message.
        if (delayMs <= 0) {
            finish();
            return this;
        } else {
            setFinished(false);
            targetTime = SystemClock.elapsedRealtime() + delayMs;
            handler.sendMessage(handler.obtainMessage(1));
            return this;
        }
    }
}
