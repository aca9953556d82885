/*
 * Keeps entries in an access-ordered LinkedHashMap, so the head of its iteration is the least
 * recently used entry, and put trims from that head after each insert. Every public method that
 * touches the map is synchronized on the cache.
 */
package com.wellaria.zenverex.common.integration.cache;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A cache of at most maxSize entries; the least recently used entry leaves first.
 */
public class LruCache<K, V> implements Cache<K, V> {
    /**
     * The true flag makes get and put move a key to the end; the initial capacity of 100 does not
     * limit the size.
     */
    private final LinkedHashMap<K, V> cache = new LinkedHashMap<>(100, 0.75f, true);
    private final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    @Nullable
    @Override
    public synchronized V get(K key) {
        return cache.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(K key, V value) {
        V previous = cache.put(key, value);
        // With maxSize 2: put a, put b, get a, then put c leaves b at the head, so b is removed.
        trimToSize(maxSize);
        return previous;
    }

    @Nullable
    @Override
    public synchronized V remove(K key) {
        return cache.remove(key);
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return cache.containsKey(key);
    }

    @Override
    public int getMaxSize() {
        return maxSize;
    }

    @Override
    public synchronized int size() {
        return cache.size();
    }

    @Override
    public synchronized Set<K> keySet() {
        // A copy, so callers can iterate it without holding the lock and without their changes
        // reaching the cache.
        return new LinkedHashSet<>(cache.keySet());
    }

    @Override
    public synchronized void clear() {
        cache.clear();
    }

    private void trimToSize(int size) {
        while (cache.size() > size) {
            Map.Entry<K, V> eldest = cache.entrySet().iterator().next();
            cache.remove(eldest.getKey());
        }
    }
}
