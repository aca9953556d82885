package com.wellaria.zenverex.im.utils;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The application the IM module runs in (the one Utils.init was given).
 */
public final class InitUtils {

    private InitUtils() {
    }

    public static Application getApp() {
        return Utils.getApplication();
    }

    /**
     * Takes a result handed back on the main thread.
     */
    public interface Consumer<T> {
        void accept(T t);
    }

    /**
     * Work that runs off the main thread (UtilsBridge.doAsync); its result goes to the consumer on
     * the main thread.
     */
    public abstract static class Task<T> implements Runnable {
        private final Consumer<T> consumer;

        public Task(@NonNull Consumer<T> consumer) {
            this.consumer = consumer;
        }

        public abstract T doInBackground();

        @Override
        public void run() {
            final T result = doInBackground();
            ThreadUtils.runOnUiThread(() -> consumer.accept(result));
        }
    }
}
