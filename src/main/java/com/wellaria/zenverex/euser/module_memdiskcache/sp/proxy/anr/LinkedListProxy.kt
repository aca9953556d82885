package com.wellaria.zenverex.euser.module_memdiskcache.sp.proxy.anr

import java.util.LinkedList

/**
 * add and remove act on the wrapped list, not on the copy the superclass constructor makes.
 */
open class LinkedListProxy(@JvmField val queue: LinkedList<Runnable>) : LinkedList<Runnable>(queue) {

    override fun add(element: Runnable): Boolean {
        return queue.add(element)
    }

    // Always reported as empty, whatever the wrapped list holds
    override fun isEmpty(): Boolean {
        return true
    }

    // Never hands out an element
    override fun poll(): Runnable? {
        return null
    }

    override fun remove(element: Runnable): Boolean {
        return queue.remove(element)
    }

}
