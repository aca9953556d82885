/*
 * Runs a native callback on the Android main thread, either once after a delay or repeatedly at a
 * fixed rate. start posts the runnable to a main-looper Handler. Each run drops pending posts,
 * calls native code and then reschedules from the planned time, while stop removes the post and
 * clears the started flag.
 */
package cn.zenverex.map.engine.base.common.JNI;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

public class HLLMEJNIMainTimer {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final long mCallback;
    private final long mUserInfo;
    private final UpdateRunnable mUpdateRunnable;

    private long mNeedRunTs = 0;
    private long mPeriodTs  = 0;

    private boolean mIsStarted = false;

    public HLLMEJNIMainTimer(long callback, long userInfo) {
        mCallback = callback;
        mUserInfo = userInfo;
        mUpdateRunnable = new UpdateRunnable(this);
    }

    private void update() {
        this.updateBefore();
        this.nativeUpdate(mCallback, mUserInfo);
        this.updateAfter();
    }

    private synchronized void updateAfter() {
        if (mIsStarted) {
            if (mPeriodTs > 0x00) {
                mNeedRunTs += mPeriodTs;
                // The target advances from the planned time rather than from now, so one late run
                // does not shift later ones. A period of 100 started at 1000 gives a target of
                // 1100: finishing at 1030 gives a delay of 70, and finishing at 1105 gives -5,
                // which is raised to 10.
                long delay = mNeedRunTs - System.currentTimeMillis();
                if (delay < 10) {
                    delay = 10;
                }
                MAIN_HANDLER.postDelayed(mUpdateRunnable, delay);
            } else {
                MAIN_HANDLER.removeCallbacks(mUpdateRunnable);
                mIsStarted = false;
            }
        }
    }

    private synchronized void updateBefore() {
        MAIN_HANDLER.removeCallbacks(mUpdateRunnable);
    }

    public synchronized boolean isStarted() {
        return mIsStarted;
    }

    public synchronized void start(long delay, long period) {
        if (!mIsStarted) {
            if (delay < 0) {
                delay = 0;
            }
            mPeriodTs = period;
            mNeedRunTs = System.currentTimeMillis() + delay;
            mIsStarted = true;
            MAIN_HANDLER.postDelayed(mUpdateRunnable, delay);
        }
    }

    public synchronized void stop() {
        if (mIsStarted) {
            MAIN_HANDLER.removeCallbacks(mUpdateRunnable);
            mIsStarted = false;
        }
    }

    private native void nativeUpdate(long callback, long userInfo);

    public static class UpdateRunnable implements Runnable {
        /**
         * The weak reference keeps a queued post from holding the timer alive. If the timer has
         * been collected, the run does nothing.
         */
        private final WeakReference<HLLMEJNIMainTimer> m_Timer;

        public UpdateRunnable(HLLMEJNIMainTimer timer) {
            m_Timer = new WeakReference<>(timer);
        }

        @Override
        public void run() {
            HLLMEJNIMainTimer timer = m_Timer.get();
            if (timer != null) {
                timer.update();
            }
        }
    }
}
