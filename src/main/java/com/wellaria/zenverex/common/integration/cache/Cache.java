package com.wellaria.zenverex.common.integration.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

/**
 * Key-value cache contract; get, put and remove return null when the key has no cached value.
 */
public interface Cache<K, V> {
    //如果包含对应 key 的 value 则返回该 value，否则返回 null
    /**
     * Returns the value associated with {@code key} in this cache, or {@code null} if there is no cached value for key
     * */
    @Nullable
    V get(K key);

    //添缓存当 key 对应的 value, 并返回存相同 key 的上一个 value，无则为 null
    /**
     * Associates value with {@code key} in this cache , and returns the previous value if one existed for key
     * */
    @Nullable
    V put(K key, V value);

    //移除并返回缓存中 key 对应的 value
    /***
     * Removes the cached value for {@code key} from the cache , return the cached value
     * */
    @Nullable
    V remove(K key);

    /**
     * Returns true if the cache contains some value for {@code key}
     * */
    boolean containsKey(K key);

    //返回缓存最大容量
    int getMaxSize();

    //返回缓存中缓的值的数量
    int size();

    //返回缓中所有 key 的集合
    /**
     * Returns a set of the keys contained in this cache
     * */
    Set<K> keySet();

    //清空缓存在缓存中的 key-value
    void clear();
    /**
     * Builds the cache for a CacheType and never returns null. The result is a raw Cache, so
     * callers choose its key and value types.
     */
    interface Factory{
        @NonNull
        Cache build(CacheType cacheType);
    }
}
