/*
 * Wraps a Runnable queue: add and remove act on the wrapped queue, while isEmpty always reports
 * true and poll always returns null, so a loop draining it by poll gets nothing.
 */
package com.wellaria.zenverex.common.kv.sp.proxy.anr

import com.wp.apm.evilMethod.core.AppMethodBeat

import java.util.concurrent.ConcurrentLinkedQueue

open class ConcurrentLinkedQueueProxy(private val queue: ConcurrentLinkedQueue<Runnable?>) : ConcurrentLinkedQueue<Runnable?>(queue) {
    override fun add(element: Runnable?): Boolean {
        AppMethodBeat.i(4443725)
        val add = queue.add(element)
        AppMethodBeat.o(4443725)
        return add
    }

    override fun remove(element: Runnable?): Boolean {
        AppMethodBeat.i(4452732)
        val remove = queue.remove(element)
        AppMethodBeat.o(4452732)
        return remove
    }

    /**
     * Counts the superclass copy taken at construction, so later add and remove calls on the
     * wrapped queue leave it unchanged; contains reads the same copy.
     */
    override val size: Int
        get() {
            AppMethodBeat.i(591254882)
            val size = super.size
            AppMethodBeat.o(591254882)
            return size
        }

    override fun isEmpty() = true

    override fun poll(): Runnable? = null

    override fun contains(element: Runnable?): Boolean {
        AppMethodBeat.i(1262919671)
        val contains = super.contains(element)
        AppMethodBeat.o(1262919671)
        return contains
    }


}
