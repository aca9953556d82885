/*
 * Base for native-driven transfer tasks run as a Runnable: subclasses implement work, while this
 * class decides between running, cancelling and timing out. A lock guards the status, which moves
 * from INIT to RUNNING to DONE, or to CANCELLED from INIT or RUNNING. A one-shot atomic flag lets
 * only the first of run, cancel or timeout proceed past it, so a task either does its work or
 * reports a timeout, never both. The native weak context made in the constructor is passed to
 * every native call and released in finalize.
 */
package com.ellenia.post.map.engine.base.network.JNI;

import android.os.Handler;
import android.os.Looper;

import com.ellenia.post.map.engine.base.common.JNI.DPMEInputStream;
import com.ellenia.post.map.engine.base.common.JNI.DPMELog;
import com.ellenia.post.map.engine.base.common.JNI.DPMEOutputStream;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class DPMEURLTask implements Runnable {
    private static final String TAG = "DPMEURLTask";
    private final int STATUS_INIT = 0, STATUS_RUNNING = 1, STATUS_DONE = 2, STATUS_CANCELLED = 3;
    private final Lock mLock = new ReentrantLock();
    private int mError;
    private long mContext = 0;
    private String mErrorMessage;
    private int mStatus = STATUS_INIT;
    private final AtomicBoolean mTimeoutStatus = new AtomicBoolean(false);
    /**
     * Posted on the shared main-thread handler by startCountdown, so timeout runs on the main
     * thread countdown ms later unless run or cancel removes it first.
     */
    private final Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            AppMethodBeat.i(4556446);
            timeout();
            AppMethodBeat.o(4556446);
        }
    };
    //MainThLooper
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DPMEURLTask(long peer) {
        mContext = nativeCreateWeakContext(peer);
    }

    public void cancel() {
        try {
            mLock.lock();

            // A finished task keeps its DONE status.
            if (mStatus == STATUS_INIT || mStatus == STATUS_RUNNING) {
                mStatus = STATUS_CANCELLED;
            }
        } finally {
            mLock.unlock();
        }

        if (mTimeoutStatus.compareAndSet(false, true)) {
            mainHandler.removeCallbacks(mTimeoutRunnable);
        }
    }

    public long getContext() {
        return mContext;
    }

    @Override
    public void finalize() throws Throwable {
        nativeDestroyWeakContext(mContext);

        super.finalize();
    }

    public boolean isCancelled() {
        try {
            mLock.lock();
            return mStatus == STATUS_CANCELLED;
        } finally {
            mLock.unlock();
        }
    }

    public boolean isDone() {
        try {
            mLock.lock();
            return mStatus == STATUS_DONE;
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public void run() {
        // Called before the status check, so native hears of the start even for a task cancelled
        // before it ran.
        this.nativeWillStart(this.mContext);
        try {
            mLock.lock();
            if (mStatus == STATUS_INIT) {
                mStatus = STATUS_RUNNING;
            } else if (mStatus == STATUS_CANCELLED) {
                return;
            }
        } finally {
            mLock.unlock();
        }

        // Losing this race to timeout or cancel skips work entirely, and nativeDone is then never
        // called.
        if (mTimeoutStatus.compareAndSet(false, true)) {
            mainHandler.removeCallbacks(mTimeoutRunnable);
            work();
            // A cancel arriving during work leaves the status CANCELLED, so nativeDone is skipped.
            boolean done = false;
            try {
                mLock.lock();
                if (mStatus == STATUS_RUNNING) {
                    done = true;
                    mStatus = STATUS_DONE;
                }
            } finally {
                mLock.unlock();
            }
            if (done) {
                // 放到 这里回调，保证 onDone 回调是在 work 回调 之 后。因此不会在，work#setError 之前，cancel
                this.nativeDone(mContext, mError, mErrorMessage);
            }
        }
    }

    public void setError(int errorCode, String errorMessage) {
        DPMELog.e(TAG, "set Error with [code: %1$d, msg: %2$s]", errorCode, errorMessage);
        // Until set, these stay 0 and null, which is what nativeDone reports after a work that
        // recorded no error; a later call overwrites an earlier one.
        mError = errorCode;
        mErrorMessage = errorMessage;
    }

    public void startCountdown(long countdown){
        mainHandler.postDelayed(mTimeoutRunnable, countdown);
    }

    public void timeout() {
        int status;
        try {
            mLock.lock();
            status = mStatus;
        } finally {
            mLock.unlock();
        }

        if (status == STATUS_CANCELLED) {
            return;
        }
        // Reports only if run has not started work and cancel has not run first.
        if (mTimeoutStatus.compareAndSet(false, true)) {
            nativeTimeout(getContext());
        }
    }

    public abstract void work();

    private native long nativeCreateWeakContext(long context);

    private native void nativeDestroyWeakContext(long context);

    private native void nativeDone(long context, int code, String errorMessage);

    private native void nativeTimeout(long context);

    private native void nativeWillStart(long context);

    public native int nativeGetTimeout(long context);

    public native String nativeGetURL(long context);

    public native DPMEInputStream nativeGetRequestBody(long context);

    public native DPMEOutputStream nativeGetResponseBody(long context);
}
