/*
 * Uses reflection to swap static fields of android.app.QueuedWork for proxies that handle crashes
 * and ANRs from SharedPreferences background work. startHookSp is the entry point, and it runs
 * once. The crash path replaces either sHandler with a ProxySpHandler or sSingleThreadExecutor
 * with a ProxySpThreadPoolExecutor, depending on which no-arg method the class declares. On API 26
 * and above, the ANR path wraps sFinishers in a LinkedListProxy and sWork in a LinkedWorkAbove12,
 * whose callback re-enters reHookSpQueuedWorkAbove12 to wrap sWork again; below 26 it wraps
 * sPendingWorkFinishers in a ConcurrentLinkedQueueProxy. hookSpAnr fills the cached looper,
 * sWorkField and sLock before reHookSpQueuedWorkAbove12 reads them.
 */
package com.wellaria.zenverex.common.kv.sp.hook

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.wellaria.zenverex.common.kv.sp.proxy.anr.ConcurrentLinkedQueueProxy
import com.wellaria.zenverex.common.kv.sp.proxy.anr.LinkedListProxy
import com.wellaria.zenverex.common.kv.sp.proxy.anr.LinkedWorkAbove12
import com.wellaria.zenverex.common.kv.sp.proxy.crash.ProxySpHandler
import com.wellaria.zenverex.common.kv.sp.proxy.crash.ProxySpThreadPoolExecutor
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import java.lang.reflect.Field
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * SP hook，处理 QueuedWork 引起的 ANR 和崩溃
 */
object ESpHooker {
    private const val TAG = "ESpHooker"

    @SuppressLint("StaticFieldLeak")
    private lateinit var looper: Looper
    /**
     * Cached so that each re-hook can read and replace sWork without looking the field up again.
     */
    private lateinit var sWorkField: Field
    /**
     * The object held in QueuedWork.sLock; re-hooks synchronize on it, so swaps of sWork are
     * serialized with other code holding that same lock.
     */
    private lateinit var sLock: Any
    /**
     * Set by any failed ANR swap; once it is true, reHookSpQueuedWorkAbove12 stops replacing
     * sWork.
     */
    private var reflectionFailed = false
    private const val QUEUED_WORK_CLASS = "android.app.QueuedWork"

    private var isHooked: Boolean = false

    private fun hookSpAnr(queuedWorkClass: Class<*>) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                val getHandlerMethod = queuedWorkClass.getDeclaredMethod("getHandler")
                getHandlerMethod.isAccessible = true
                // The handler returned by QueuedWork.getHandler supplies the looper kept for the
                // sWork proxies.
                looper = (HllPrivacyManager.invoke(getHandlerMethod, null) as Handler).looper
                // 保存 sWork 字段，供后续替换为代理类
                val sWorkField: Field = queuedWorkClass.getDeclaredField("sWork")
                sWorkField.isAccessible = true
                ESpHooker.sWorkField = sWorkField
                val sLockField: Field = queuedWorkClass.getDeclaredField("sLock")
                sLockField.isAccessible = true
                sLock = sLockField[null]
            }
            // Reads sLock again as a Field. That Field is only forwarded to
            // reHookSpQueuedWorkAbove12, which passes it on to its own next call.
            if (Build.VERSION.SDK_INT >= 26) {
                val sLock: Field = queuedWorkClass.getDeclaredField("sLock")
                sLock.isAccessible = true
                val sLockValue: Any? = sLock[null]
                if (sLockValue != null) {
                    val sFinishersField: Field = queuedWorkClass.getDeclaredField("sFinishers")
                    sFinishersField.isAccessible = true
                    val sFinishersValue: Any? = sFinishersField[null]
                    // A null or non-LinkedList value throws here and lands in the outer catch,
                    // which sets reflectionFailed.
                    val origin = sFinishersValue as LinkedList<Runnable>
                    val proxy = LinkedListProxy(origin)
                    // The swap is made while holding QueuedWork's own lock object, so it is
                    // serialized with other code that holds it.
                    synchronized(sLockValue) {
                        try {
                            sFinishersField[null] = proxy
                        } catch (e: Exception) {
                            reflectionFailed = true
                            e.printStackTrace()
                        }
                    }
                }
                // Runs even after a failed finisher swap, but then returns at once because
                // reflectionFailed is already true.
                reHookSpQueuedWorkAbove12(sLock)
            } else {
                val sPendingWorkFinishersField: Field =
                    queuedWorkClass.getDeclaredField("sPendingWorkFinishers")
                sPendingWorkFinishersField.isAccessible = true
                val queue =
                    sPendingWorkFinishersField[null] as ConcurrentLinkedQueue<Runnable?>
                val proxyConcurrentLinkedQueue: ConcurrentLinkedQueue<Runnable?> =
                    ConcurrentLinkedQueueProxy(queue)
                // Below API 26 no lock is taken, and the queue field is replaced directly.
                sPendingWorkFinishersField[null] = proxyConcurrentLinkedQueue
            }
        } catch (e: Exception) {
            reflectionFailed = true
            e.printStackTrace()
        }
    }

    private fun hookSpCrash(queuedWorkClass: Class<*>) {
        when {
            // getHandler is checked first, so if the class declares both methods, only the Handler
            // is replaced.
            isMethodExist(queuedWorkClass, "getHandler") -> {
                hookSpQueuedWorkHandler(queuedWorkClass)
            }
            isMethodExist(queuedWorkClass, "singleThreadExecutor") -> {
                hookSpQueuedWorkThreadExecutor(queuedWorkClass)
            }
            else -> {
                HllLog.e(TAG, "hookSpQueuedWork error,method(getHandler、singleThreadExecutor) not found")
            }
        }
    }

    /**
     * 用代理 Handler 替换 QueuedWork.sHandler
     * @param queuedWorkClass Class<*>
     */
    private fun hookSpQueuedWorkHandler(queuedWorkClass: Class<*>) {
        try {
            val getHandlerMethod = queuedWorkClass.getDeclaredMethod("getHandler") ?: run {
                HllLog.e(
                    TAG,
                    "hookSpQueuedWorkHandler error,cannot found method:getHandler() in android.app.QueuedWork"
                )
                return
            }
            getHandlerMethod.isAccessible = true

            // 1. 先调用 getHandler() 方法，确保 sHandler 被初始化
            HllPrivacyManager.invoke(getHandlerMethod, null)

            // 2. 获取 sHandler 字段
            val sHandlerField = queuedWorkClass.getDeclaredField("sHandler") ?: run {
                HllLog.e(
                    TAG,
                    "hookSpQueuedWorkHandler error,cannot found field:sHandler in android.app.QueuedWork"
                )
                return
            }
            sHandlerField.isAccessible = true

            // A null sHandler after getHandler() leaves the class untouched and is only logged.
            if (sHandlerField[null] == null) {
                HllLog.e(
                    TAG,
                    "hookSpQueuedWorkHandler error,field:sHandler is null in android.app.QueuedWork"
                )
                return
            }

            // 3. 原始 Handler 实例
            val originHandler = sHandlerField[null] as Handler

            // 4. 创建代理 Handler 并替换
            val proxyHandler = ProxySpHandler(originHandler)
            sHandlerField[null] = proxyHandler

            HllLog.i(
                TAG,
                "hookSpQueuedWorkHandler success,originHandler=$originHandler,proxyHandler=${sHandlerField[null]}"
            )

            // 5. 确保已有的回调也迁移到代理 Handler
            proxyHandler.traverseAndModifyOldHandler()

        } catch (e: Exception) {
            HllLog.e(TAG, "hookSpQueuedWorkHandler error,exception: ${e.message}")
        }
    }

    /**
     * 用代理线程池替换 QueuedWork.sSingleThreadExecutor
     */
    private fun hookSpQueuedWorkThreadExecutor(queuedWorkClass: Class<*>) {
        try {
            // 1. 获取 sSingleThreadExecutor 字段
            val sSingleThreadExecutorField = queuedWorkClass.getDeclaredField("sSingleThreadExecutor") ?: run {
                HllLog.e(TAG, "hookSpQueuedWorkThreadExecutor error,cannot found field:sSingleThreadExecutor in android.app.QueuedWork")
                return
            }
            sSingleThreadExecutorField.isAccessible = true
            // The original executor is read only for the success log; the proxy comes from the
            // shared getInstance().
            val originSSingleThreadExecutor: Any? = sSingleThreadExecutorField.get(null)

            // 2. 创建代理 ThreadPoolExecutor 实例
            val proxyExecutor: ProxySpThreadPoolExecutor = ProxySpThreadPoolExecutor.getInstance()

            // 3. 将原来的 sSingleThreadExecutor 替换为代理实例
            sSingleThreadExecutorField.set(null, proxyExecutor)

            // 4. 输出日志，检查是否成功替换
            HllLog.i(TAG, "hookSpQueuedWorkThreadExecutor success,originValue=$originSSingleThreadExecutor,proxyValue=${sSingleThreadExecutorField.get(null)}")
        } catch (t: Exception) {
            // 5. 捕获异常并输出错误日志
            HllLog.e(TAG, "hookSpQueuedWorkThreadExecutor error,exception: ${t.message}")
        }
    }


    /**
     * Class 里面是否存在 method 方法
     */
    private fun isMethodExist(clazz: Class<*>, methodName: String): Boolean {
        return try {
            // Only a method declared on this class with no parameters matches; inherited methods
            // and overloads that take arguments give false.
            clazz.getDeclaredMethod(methodName)
            true
        } catch (e: NoSuchMethodException) {
            false
        }
    }

    /**
     * 将 sWork 替换为 LinkedWorkAbove12 代理，代理处理完成后再次替换
     */
    private fun reHookSpQueuedWorkAbove12(sLock: Field) {
        if (reflectionFailed) {
            return
        }
        // Synchronizes on the cached lock object, not on the sLock parameter, which is only
        // forwarded to the next call.
        synchronized(ESpHooker.sLock) {
            try {
                // Each call wraps whatever list sWork holds at that moment, so when the processor
                // callback runs, the next proxy wraps the list then present.
                val origin = sWorkField[null] as LinkedList<*>
                val sWork = LinkedWorkAbove12(
                    origin, looper, LinkedWorkAbove12.AboveAndroid12Processor {
                        reHookSpQueuedWorkAbove12(sLock)
                    })
                sWorkField[null] = sWork
            } catch (e: Exception) {
                // A failure here also stops every later re-hook, since the flag is checked at the
                // top.
                reflectionFailed = true
            }
        }
    }

    /**
     * Hook QueuedWork，只执行一次
     */
    @SuppressLint("SoonBlockedPrivateApi")
    fun startHookSp(hookCrash: Boolean, hookAnr: Boolean) {
        // Once a hook run has finished, later calls do nothing, even with different flags.
        if (isHooked) {
            return
        }
        try {
            val queuedWorkClass: Class<*> = Class.forName(QUEUED_WORK_CLASS)
            if (hookCrash) {
                hookSpCrash(queuedWorkClass)
            }

            if (hookAnr) {
                hookSpAnr(queuedWorkClass)
            }

            // Set whenever QueuedWork was found, even if an inner hook caught an exception and
            // gave up, so failed hooks are not retried. A ClassNotFoundException leaves it false,
            // so a later call can try again.
            isHooked = true
        } catch (e: ClassNotFoundException) {
            HllLog.e(TAG, "init error,Class not found: ${e.message}")
        }
    }
}
