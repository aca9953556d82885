package com.wellaria.zenverex.common.kv.sp.proxy.crash

import com.wellaria.zenverex.common.log.HllLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Stands in QueuedWork.sSingleThreadExecutor (ESpHooker): one thread that runs the queued
 * SharedPreferences writes in order, like the original, and logs an exception of a write instead
 * of letting it crash the app.
 */
class ProxySpThreadPoolExecutor private constructor() :
    ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue()) {

    override fun execute(command: Runnable) {
        super.execute {
            try {
                command.run()
            } catch (e: Exception) {
                HllLog.e(TAG, "ProxySpThreadPoolExecutor.execute() hook error=$e")
            }
        }
    }

    companion object {
        private const val TAG = "ProxySpThreadPoolExecutor"
        private val executor by lazy { ProxySpThreadPoolExecutor() }

        @JvmStatic
        fun getInstance(): ProxySpThreadPoolExecutor = executor
    }
}
