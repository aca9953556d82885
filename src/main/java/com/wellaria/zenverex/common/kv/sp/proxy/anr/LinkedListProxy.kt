/*
 * Wraps a LinkedList of Runnables so that add and remove reach the wrapped list, while isEmpty
 * always reports true and poll always returns null, so a loop draining it by poll gets nothing.
 * Each override that does real work brackets it with AppMethodBeat.i and AppMethodBeat.o calls
 * that share one id.
 */
package com.wellaria.zenverex.common.kv.sp.proxy.anr

import com.wp.apm.evilMethod.core.AppMethodBeat

import java.util.LinkedList

open class LinkedListProxy(private val queue: LinkedList<Runnable>) : LinkedList<Runnable>(queue) {
    override fun poll(): Runnable? = null

    override fun isEmpty() = true

    /**
     * size, removeAt, indexOf, contains and lastIndexOf act on the superclass copy made at
     * construction, not on the wrapped list, so they do not see elements added afterwards.
     */
    override val size: Int
        get() {
            AppMethodBeat.i(1659541)
            val size = super.size
            AppMethodBeat.o(1659541)
            return size
        }

    override fun add(element: Runnable): Boolean {
        AppMethodBeat.i(4562166)
        val add = queue.add(element)
        AppMethodBeat.o(4562166)
        return add
    }

    override fun remove(element: Runnable): Boolean {
        AppMethodBeat.i(4597722)
        val remove = queue.remove(element)
        AppMethodBeat.o(4597722)
        return remove
    }

    override fun removeAt(index: Int): Runnable {
        AppMethodBeat.i(4560609)
        val remove = super.removeAt(index)
        AppMethodBeat.o(4560609)
        return remove

    }

    override fun indexOf(element: Runnable): Int {
        AppMethodBeat.i(1127611480)
        val indexOf = super.indexOf(element)
        AppMethodBeat.o(1127611480)
        return indexOf
    }

    override fun contains(element: Runnable): Boolean {
        AppMethodBeat.i(4565344)
        val contains = super.contains(element)
        AppMethodBeat.o(4565344)
        return contains
    }

    override fun lastIndexOf(element: Runnable): Int {
        AppMethodBeat.i(4472850)
        val contains = super.lastIndexOf(element)
        AppMethodBeat.o(4472850)
        return contains
    }

}
