package com.wellaria.zenverex.common.integration.cache;

/**
 * The cache for the app's extras and for each activity's and fragment's values: an LRU cache of
 * the size its CacheType gives.
 */
public class IntelligentCache<K, V> extends LruCache<K, V> {

    public IntelligentCache(int size) {
        super(size);
    }
}
