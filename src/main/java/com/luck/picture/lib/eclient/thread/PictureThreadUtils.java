package com.luck.picture.lib.eclient.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs picture work off the main thread: OO0O runs a task on the io pool and hands its result to
 * the main thread; OO00 is that pool; OOoO cancels what a pool still holds.
 */
public final class PictureThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static ExecutorService ioPool;

    private PictureThreadUtils() {
    }

    public static synchronized ExecutorService OO00() {
        if (ioPool == null || ioPool.isShutdown()) {
            ioPool = Executors.newCachedThreadPool();
        }
        return ioPool;
    }

    public static <T> void OO0O(final OOO0_2<T> task) {
        OO00().execute(new Runnable() {
            @Override
            public void run() {
                final T result;
                try {
                    result = task.doInBackground();
                } catch (Throwable t) {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            task.onFail(t);
                        }
                    });
                    return;
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        task.onSuccess(result);
                    }
                });
            }
        });
    }

    public static void OOoO(ExecutorService pool) {
        if (pool != null) {
            pool.shutdownNow();
        }
    }

    /**
     * A task for OO0O: doInBackground runs on the pool, onSuccess and onFail on the main thread.
     */
    public abstract static class OOO0_2<T> {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onFail(Throwable t) {
        }
    }
}
