/*
 * Stores each value in a ConcurrentHashMap wrapped in Nullable, which lets callers keep null
 * values that ConcurrentHashMap rejects on its own. Values are unwrapped when read. Keys are not
 * wrapped, so a null key still throws.
 */
package com.belrador.core.util

import java.util.concurrent.ConcurrentHashMap

/**
 * NullSafeConcurrentMap是一个基于ConcurrentHashMap的线程安全映射。
 * 值经 Nullable 包装后存储，因此支持存储null值。
 */
class NullSafeConcurrentMap<K, V> {
    private val map: ConcurrentHashMap<K, Nullable<V>> = ConcurrentHashMap()
    
    fun put(key: K, value: V?) {
        map[key] = Nullable(value)
    }
    
    fun putAll(m: Map<K, V>) {
        for ((key, value) in m) {
            put(key, value)
        }
    }
    
    /**
     * Returns null both for a missing key and for a key stored with null, so the caller cannot
     * tell these cases apart.
     */
    fun get(key: K): V? {
        val nullable = map[key]
        if (nullable != null) {
            return nullable.value
        }
        return null
    }
    
    fun clear() {
        map.clear()
    }
    
    fun remove(key: K): V? {
        // Like get, a null result can mean the key was absent or that it held a stored null.
        val nullable = map.remove(key)
        return nullable?.value
    }
    
    fun size(): Int {
        return map.size
    }
    
    fun isEmpty(): Boolean {
        return map.isEmpty()
    }
    
    fun toMap(): Map<K, V?> {
        // mapValues copies the unwrapped values into a new map, so later changes to this map do
        // not show up in the result.
        return map.mapValues { it.value.value }
    }
    
    override fun toString(): String {
        return toMap().toString()
    }
}
