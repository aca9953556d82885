/*
 * Provides one shared single-thread executor, so submitted tasks run one at a time in submission
 * order off the caller's thread.
 */
package com.wellaria.zenverex.location.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtil {
    private static final String TAG = "ThreadUtil";

    private ExecutorService mSingleThreadPool;

    private static final ThreadUtil INSTANCE = new ThreadUtil();

    /**
     * A failure while creating the executor is only logged, leaving the pool null so execute drops
     * every task.
     */
    private ThreadUtil() {
        try {
            if (mSingleThreadPool == null) {
                mSingleThreadPool = Executors.newSingleThreadExecutor();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LocationUtils.locationOfflineLog(TAG, "SingleThreadPool error" + e.toString());
        }
    }


    /**
     * Null tasks are ignored, tasks arriving after the pool is shut down or terminated are
     * dropped, and a submission error is logged instead of being thrown to the caller.
     */
    public void execute(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        try {
            if (mSingleThreadPool != null && !mSingleThreadPool.isTerminated()
                    && !mSingleThreadPool.isShutdown()) {
                mSingleThreadPool.execute(runnable);
            }
        } catch (Exception e) {
            LocationUtils.locationOfflineLog(TAG, "execute single thread pool error = " + e.toString());
        }
    }

    public static ThreadUtil getInstance() {
        return INSTANCE;
    }
}
