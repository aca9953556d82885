package com.wellaria.zenverex.common.integration.cache;

import android.app.ActivityManager;
import android.content.Context;

/**
 * What a cache built by Cache.Factory holds, with its id and its size on this device.
 */
public interface CacheType {
    int RETROFIT_SERVICE_CACHE_TYPE_ID = 0;
    int CACHE_SERVICE_CACHE_TYPE_ID = 1;
    int EXTRAS_TYPE_ID = 2;
    int ACTIVITY_CACHE_TYPE_ID = 3;
    int FRAGMENT_CACHE_TYPE_ID = 4;

    /** Retrofit service proxies. */
    CacheType RETROFIT_SERVICE_CACHE = new Sized(RETROFIT_SERVICE_CACHE_TYPE_ID, 150, 0.0008f);
    /** RxCache service proxies. */
    CacheType CACHE_SERVICE_CACHE = new Sized(CACHE_SERVICE_CACHE_TYPE_ID, 150, 0.0008f);
    /** Values kept for the app's lifetime. */
    CacheType EXTRAS = new Sized(EXTRAS_TYPE_ID, 500, 0.005f);
    /** One activity's values. */
    CacheType ACTIVITY_CACHE = new Sized(ACTIVITY_CACHE_TYPE_ID, 80, 0.0008f);
    /** One fragment's values. */
    CacheType FRAGMENT_CACHE = new Sized(FRAGMENT_CACHE_TYPE_ID, 80, 0.0008f);

    int getCacheTypeId();

    int calculateCacheSize(Context context);

    /**
     * A share of the app's memory class in megabytes, at most maxSize entries.
     */
    final class Sized implements CacheType {
        private final int id;
        private final int maxSize;
        private final float share;

        Sized(int id, int maxSize, float share) {
            this.id = id;
            this.maxSize = maxSize;
            this.share = share;
        }

        @Override
        public int getCacheTypeId() {
            return id;
        }

        @Override
        public int calculateCacheSize(Context context) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            int targetMemoryCacheSize = (int) (activityManager.getMemoryClass() * share * 1024);
            return Math.max(1, Math.min(targetMemoryCacheSize, maxSize));
        }
    }
}
