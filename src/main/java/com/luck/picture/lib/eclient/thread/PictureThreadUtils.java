package com.luck.picture.lib.eclient.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs picture work off the main thread: executeByIo runs a task on the io pool and hands its result to
 * the main thread; getIoPool is that pool; cancel cancels what a pool still holds.
 */
public final class PictureThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static ExecutorService ioPool;

    private PictureThreadUtils() {
    }

    public static synchronized ExecutorService getIoPool() {
        if (ioPool == null || ioPool.isShutdown()) {
            ioPool = Executors.newCachedThreadPool();
        }
        return ioPool;
    }

    public static <T> void executeByIo(final SimpleTask<T> task) {
        getIoPool().execute(new Runnable() {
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

    public static void cancel(ExecutorService pool) {
        if (pool != null) {
            pool.shutdownNow();
        }
    }

    /**
     * A task for executeByIo: doInBackground runs on the pool, onSuccess and onFail on the main thread.
     */
    public abstract static class SimpleTask<T> {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onFail(Throwable t) {
        }
    }
}
