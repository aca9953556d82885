/*
 * Wraps a mutable list so each operation runs under one coroutine Mutex; each call holds the lock
 * only for itself, so checking the size and then making a separate call is not atomic.
 */
package com.bellelor.map.kmp.common.core.utils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class KMPSafeList<T> {
    private val mutex = Mutex()

    private var realList: MutableList<T> = mutableListOf()

    suspend fun isEmpty(): Boolean = mutex.withLock { realList.isEmpty() }

    suspend fun clear() = mutex.withLock { realList.clear() }

    suspend fun add(element: T): Boolean = mutex.withLock { realList.add(element) }

    suspend fun firstOrNull(): T? = mutex.withLock { realList.firstOrNull() }

    suspend fun lastOrNull(): T? = mutex.withLock { realList.lastOrNull() }

    suspend fun getOrNull(index: Int): T? = mutex.withLock { realList.getOrNull(index) }

    /**
     * Returns null on an empty list instead of throwing.
     */
    suspend fun removeFirstOrNull(): T? = mutex.withLock { realList.removeFirstOrNull() }

    suspend fun size(): Int = mutex.withLock { realList.size }

    /**
     * The action runs while the lock is held, so calling this list's methods from inside it
     * suspends forever, because Mutex is not reentrant.
     */
    suspend fun forEach(action: (T) -> Unit) {
        mutex.withLock {
            for (element in realList) {
                action(element)
            }
        }
    }
}
