package com.lantatra.sdk.adapter.storage

/**
 * Key-value storage contract. get may return null, and set, remove and removeAll may throw
 * InterruptedException, so callers must handle interruption.
 */
interface IStorageAdapter {

    /**
     * Set the value of a key-value pair.
     * @param key The key of the key-value pair.
     * @param value The value of the key-value pair.
     */
    @Throws(InterruptedException::class)
    fun set(key: String, value: String)

    /**
     * Get the value of a key-value pair.
     * @param key The key of the key-value pair.
     * @return The value of the key-value pair.
     */
    fun get(key: String): String?

    /**
     * Remove a key-value pair.
     * @param key The key of the key-value pair.
     */
    @Throws(InterruptedException::class)
    fun remove(key: String)

    /**
     * Remove all key-value pairs.
     */
    @Throws(InterruptedException::class)
    fun removeAll()
}
