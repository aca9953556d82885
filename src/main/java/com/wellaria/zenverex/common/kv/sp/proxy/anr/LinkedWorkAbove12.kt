package com.wellaria.zenverex.common.kv.sp.proxy.anr

import android.os.Handler
import android.os.Looper
import java.util.LinkedList

/**
 * Stands in QueuedWork.sWork (Android 12+, ESpHooker). processPendingWork takes the list out of
 * sWork, puts a new one there and reads this list's size before it runs the work: then the
 * processor installs a fresh proxy around the new list, and when that happens on any thread but
 * QueuedWork's own (the main thread waiting in waitToFinish), the work is handed to QueuedWork's
 * looper and the waiting thread gets an empty list, so the main thread doesn't block on disk.
 */
class LinkedWorkAbove12(
    origin: LinkedList<*>,
    private val looper: Looper,
    private val processor: AboveAndroid12Processor
) : LinkedList<Runnable>() {

    fun interface AboveAndroid12Processor {
        fun onProcessed()
    }

    init {
        for (work in origin) {
            add(work as Runnable)
        }
    }

    override val size: Int
        get() {
            processor.onProcessed()
            if (Looper.myLooper() != looper && super.size > 0) {
                val work = ArrayList<Runnable>(this)
                clear()
                Handler(looper).post {
                    for (runnable in work) {
                        runnable.run()
                    }
                }
            }
            return super.size
        }
}
