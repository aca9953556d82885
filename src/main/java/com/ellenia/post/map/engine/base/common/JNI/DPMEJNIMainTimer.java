/*
 * Each run calls nativeUpdate with the stored callback and userdata, then reposts itself toward an
 * absolute target time. Scheduling against that target keeps the period steady however long the
 * callback takes. All state access is synchronized, but nativeUpdate runs outside the lock, so the
 * callback can call start or stop. mStartGen and mRunGen let updateAfter tell whether the timer
 * was restarted during the callback.
 */
package com.ellenia.post.map.engine.base.common.JNI;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * Periodic timer on the main looper that calls back into native code.
 */
public class DPMEJNIMainTimer
{
    /**
     * Holds the timer weakly, so a queued post does not keep it alive. Once the timer is
     * collected, a pending run does nothing.
     */
    public static class UpdateRunnable implements Runnable
    {
        public UpdateRunnable(DPMEJNIMainTimer outter)
        {
            m_Timer = new WeakReference<DPMEJNIMainTimer>(outter);
        }

        @Override
        public void run()
        {
            DPMEJNIMainTimer timer = m_Timer.get();
            if (timer != null)
            {
               timer.update();
            }
        }

        private final WeakReference<DPMEJNIMainTimer> m_Timer;
    }

    public DPMEJNIMainTimer(long callback, long userdata)
    {
        mCallback = callback;
        mUserInfo = userdata;

        mUpdateRunnable = new UpdateRunnable(this);
    }

    private void update()
    {
        // updateBefore drops any duplicate pending post and snapshots the generation before the
        // callback runs.
        updateBefore();
        nativeUpdate(mCallback, mUserInfo);
        updateAfter();
    }

    private synchronized void updateBefore()
    {
        MAIN_HANDLER.removeCallbacks(mUpdateRunnable);
        mRunGen = mStartGen;
    }

    private synchronized void updateAfter()
    {
        // A start() during the callback has already posted its own run, so leave it in place.
        if (mIsStarted && mRunGen == mStartGen)
        {
            if (mPeriodTs > 0)
            {
                // Example: period 16, previous target 1000, callback finishing at 1010. The new
                // target is 1016, and the delay of 6 is raised to 10. A delay above one period is
                // cut to one period.
                mNeedRunTs += mPeriodTs;
                long delay = mNeedRunTs - SystemClock.uptimeMillis();
                if (delay < 10)
                {
                    delay = 10;
                }
                else if (delay > mPeriodTs)
                {
                    delay = mPeriodTs;
                }
                MAIN_HANDLER.postDelayed(mUpdateRunnable, delay);
            }
            else
            {
                // A period of 0 or less makes the timer one-shot: it stops after its first run.
                MAIN_HANDLER.removeCallbacks(mUpdateRunnable);
                mIsStarted = false;
            }
        }
    }

    public synchronized boolean isStarted()
    {
        return mIsStarted;
    }

    public synchronized void start(long delay, long period)
    {
        // Calls while running are ignored, so call stop first to change the delay or period.
        if (!mIsStarted)
        {
            if (delay < 0)
            {
                delay = 0;
            }
            mPeriodTs = period;
            mStartGen++;
            // Sets the baseline that updateAfter advances by one period per run.
            mNeedRunTs = SystemClock.uptimeMillis() + delay;
            mIsStarted = true;
            MAIN_HANDLER.postDelayed(mUpdateRunnable, delay);
        }
    }

    public synchronized void stop()
    {
        if (mIsStarted)
        {
            MAIN_HANDLER.removeCallbacks(mUpdateRunnable);
            mIsStarted = false;
        }
    }

    private native void nativeUpdate(long callback, long userdata);

    private final long mCallback;
    private final long mUserInfo;

    private final UpdateRunnable mUpdateRunnable;
    /**
     * Uptime in milliseconds at which the next run is due.
     */
    private long mNeedRunTs = 0L;
    private long mPeriodTs = 0L;
    private boolean mIsStarted = false;
    /**
     * Incremented by each start; compared with mRunGen to detect a restart during a run.
     */
    private int mStartGen = 0;
    private int mRunGen = 0;

    /**
     * Bound to the main looper, so every run and its native callback happen on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
}
