/*
 * Counts down to a fixed deadline on the Handler's thread, calling onTick about once per interval
 * and onFinish when time runs out. start() records an absolute target on the elapsedRealtime clock
 * and posts the first message. Each message recomputes the time left from that target, so slow
 * callbacks do not shift the end time. A true isCancelled stops the message chain at the next
 * delivery, and both start() and the handler read or write state under the instance lock.
 */
package app.timer;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 倒计时定时器工具类
 * 提供计时和回调功能
 * 
 */
public abstract class CountDownTimer {

    /**
     * 总时长（毫秒）
     */
    public final long millisInFuture;

    /**
     * 间隔时间（毫秒）
     */
    public final long countDownInterval;

    /**
     * 目标时间（毫秒）
     */
    public long targetTime;

    /**
     * 是否已取消标志
     */
    public boolean isCancelled = false;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;
    }

    public final synchronized CountDownTimer start() {
        isCancelled = false;
        // A zero or negative duration calls onFinish synchronously on the caller's thread, posts
        // no message and never calls onTick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime is monotonic and keeps counting through deep sleep, so changes to the
        // wall clock do not move the deadline.
        targetTime = SystemClock.elapsedRealtime() + millisInFuture;
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }

    /**
     * A Handler built with no Looper argument binds to the constructing thread's Looper, so the
     * timer must be created on a thread that has one, and onTick and onFinish run on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            AppMethodBeat.i(4592660);
            synchronized (CountDownTimer.this) {
                if (isCancelled) {
                    AppMethodBeat.o(4592660);
                    return;
                }
                final long millisLeft = targetTime - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                } else if (millisLeft < countDownInterval) {
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);
                    // Example: with a 1000 ms interval and an onTick that takes 2300 ms, delay
                    // starts at -1300, the loop below brings it to -300 and then 700, and the next
                    // message comes 700 ms later.
                    long delay = lastTickStart + countDownInterval - SystemClock.elapsedRealtime();
                    // 回调耗时超过间隔时，跳到下一个间隔
                    while (delay < 0) {
                        delay += countDownInterval;
                    }
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
            AppMethodBeat.o(4592660);
        }
    };

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

}
