package com.bellelor.map.kmp.common.core.type

/**
 * The shared map code's map, keeping the order in which keys were put.
 */
class KMPMap<K, V> {
    private val map = LinkedHashMap<K, V>()

    fun put(key: K, value: V) {
        map[key] = value
    }

    operator fun set(key: K, value: V) {
        map[key] = value
    }

    operator fun get(key: K): V? = map[key]

    /**
     * Puts value, or defaultValue when value is null.
     */
    fun putOrDefault(key: K, value: V?, defaultValue: V) {
        map[key] = value ?: defaultValue
    }

    fun keys(): Set<K> = map.keys

    override fun toString(): String = map.toString()
}
