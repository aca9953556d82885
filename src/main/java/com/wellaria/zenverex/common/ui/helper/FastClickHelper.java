/*
 * Keeps one shared throttle that reports whether a repeat click on the same object falls inside a
 * time window. Each object is keyed by its hashCode, so objects with equal hashes share one entry.
 * The first click and any click after the window record the current time and return false. Clicks
 * within the window return true and leave the stored time unchanged. At most 16 keys are kept, and
 * the least recently used key is evicted first.
 */
package com.wellaria.zenverex.common.ui.helper;

import android.os.SystemClock;
import android.util.LruCache;

public class FastClickHelper {
    private final LruCache<Object, Long> mViewCache;

    private FastClickHelper() {
        //最大缓存16个
        mViewCache = new LruCache<>(16);
    }

    public static FastClickHelper get() {
        return FastClickHelperHolder.getInstance();
    }


    public void clear(){
        mViewCache.evictAll();
    }



    public boolean isFastClick(Object object) {
        return isFastClick(object, 1000L);
    }

    public boolean isFastClick(Object object, long maxMillis) {
        // A null object or a non-positive window is never throttled and records nothing.
        if (object == null || maxMillis <= 0) return false;
        int key = object.hashCode();
        Long ms = mViewCache.get(key);
        if (ms == null) {
            mViewCache.put(key, SystemClock.elapsedRealtime());
            return false;
        } else if (Math.abs(SystemClock.elapsedRealtime() - ms) > maxMillis) {
            mViewCache.put(key, SystemClock.elapsedRealtime());
            return false;
        } else {
            return true;
        }
    }


    /**
     * The JVM creates INSTANCE only when this holder class is first used, on the first get() call.
     */
    public static final class FastClickHelperHolder {

        private static final FastClickHelper INSTANCE = new FastClickHelper();

        private FastClickHelperHolder() {
        }

        public static FastClickHelper getInstance() {
            return INSTANCE;
        }
    }
}
