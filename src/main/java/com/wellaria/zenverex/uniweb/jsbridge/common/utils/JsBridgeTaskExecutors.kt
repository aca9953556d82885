/*
 * Sends bridge work either to a shared worker pool or to the main thread. The pool is created
 * lazily as a cached pool unless one was set first. Both executors are looked up again on each
 * access.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The bridge's two executors: a worker pool (the one set by UniWebGlobalConfig, or a cached pool)
 * and the main thread.
 */
object JsBridgeTaskExecutors {

    private var threadPool: ExecutorService? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun setThreadPool(threadPool: ExecutorService?) {
        // A null argument is ignored, so the pool already in use stays.
        if (threadPool != null) {
            this.threadPool = threadPool
        }
    }

    /**
     * Synchronized so that concurrent first calls create only one cached pool.
     */
    @Synchronized
    fun getThreadPool(): ExecutorService =
        threadPool ?: Executors.newCachedThreadPool().also { threadPool = it }

    val asyncThreadExecutor: Executor
        @JvmName("asyncThreadExecutor") get() = getThreadPool()

    val mainThreadExecutor: Executor
        /**
         * On the main thread the command runs inline, before execute returns; from any other
         * thread it is posted to the main looper.
         */
        @JvmName("mainThreadExecutor") get() = Executor { command ->
            if (Looper.myLooper() == Looper.getMainLooper()) command.run() else mainHandler.post(command)
        }

    @JvmStatic
    fun getAsyncThreadExecutor(): Executor = asyncThreadExecutor

    @JvmStatic
    fun getMainThreadExecutor(): Executor = mainThreadExecutor
}
