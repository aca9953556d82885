/*
 * Replaces static members of android.app.QueuedWork through reflection so that SharedPreferences
 * background work runs through proxy objects. startHookSp loads the class once and, depending on
 * its two flags, runs the crash hook and then the ANR hook. The crash hook swaps either sHandler
 * for a ProxySpHandler or sSingleThreadExecutor for an executor proxy, choosing by which accessor
 * method the platform class declares. The ANR hook wraps the finisher list or queue. On API 26 and
 * above it also caches looper, sWorkField and sLock so that reHookSpQueuedWorkAbove12 can keep
 * re-wrapping sWork through a callback, until a reflection failure sets reflectionFailed.
 */
package com.wellaria.zenverex.euser.module_memdiskcache.sp.hook

import OoO0.OooO.OOOO.OOo0.OOOO.OOOo.OOOo.OOOo.OOOO as SpExecutorProxy

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.euser.module_memdiskcache.sp.proxy.anr.ConcurrentLinkedQueueProxy
import com.wellaria.zenverex.euser.module_memdiskcache.sp.proxy.anr.LinkedListProxy
import com.wellaria.zenverex.euser.module_memdiskcache.sp.proxy.anr.LinkedWorkAbove12
import com.wellaria.zenverex.euser.module_memdiskcache.sp.proxy.crash.ProxySpHandler
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.lang.reflect.Field
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue

object ESpHooker {

    private const val QUEUED_WORK_CLASS = "android.app.QueuedWork"

    private const val TAG = "ESpHooker"

    /**
     * Set only by hookSpAnr on API 26 and above, from the looper of QueuedWork's handler, and
     * handed to each LinkedWorkAbove12.
     */
    private lateinit var looper: Looper

    /**
     * Becomes true once the class loads, even when a hook only logged an error, so later calls do
     * nothing; only a ClassNotFoundException leaves it false.
     */
    private var isHooked = false //检测是否已经hook完毕

    private var reflectionFailed = false //反射是否已经失败 如果失败反射操作再也不操作了

    /**
     * This field and sLock are assigned in hookSpAnr before reHookSpQueuedWorkAbove12 first reads
     * them; reading either earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sWorkField: Field

    private lateinit var sLock: Any

    private fun hookSpCrash(cls: Class<*>) {
        // A class declaring getHandler gets the handler swap even if it also declares
        // singleThreadExecutor; with neither method, only an error is logged.
        if (isMethodExist(cls, "getHandler")) {
            hookSpQueuedWorkHandler(cls)
        } else if (isMethodExist(cls, "singleThreadExecutor")) {
            hookSpQueuedWorkThreadExecutor(cls)
        } else {
            HllLog.e(TAG, "hookSpQueuedWork error,method(getHandler、singleThreadExecutor) not found")
        }
    }

    /**
     * QueuedWork 存在 getHandler 方法时，用代理替换 sHandler
     */
    private fun hookSpQueuedWorkHandler(cls: Class<*>) {
        try {
            val method = cls.getDeclaredMethod("getHandler")
                ?: run {
                    HllLog.e(TAG, "hookSpQueuedWorkHandler error,cannot found method:getHandler() in $QUEUED_WORK_CLASS")
                    return
                }
            method.isAccessible = true
            HllPrivacyManager.invoke(method, null) // 触发static代码块，完成static成员变量的初始化

            val sHandler = cls.getDeclaredField("sHandler")
                ?: run {
                    HllLog.e(TAG, "hookSpQueuedWorkHandler error,cannot found field:sHandler in $QUEUED_WORK_CLASS")
                    return
                }
            sHandler.isAccessible = true

            // A null handler is left untouched, because the Handler cast on the next line would
            // fail on it.
            if (sHandler.get(null) == null) {
                HllLog.e(TAG, "hookSpQueuedWorkHandler error,field:sHandler is null in $QUEUED_WORK_CLASS")
                return
            }
            val originValue = sHandler.get(null) as Handler

            // 设置代理
            val proxyHandler = ProxySpHandler(originValue)
            // The field is static, so null is passed as the receiver.
            sHandler.set(null, proxyHandler)

            HllLog.i(TAG, "hookSpQueuedWorkHandler success," +
                    "originHandler=" + originValue + "," +
                    "proxyHandler=" + sHandler.get(null))

            //遍历老的HandlerThread中 linkedList队列，把所有的任务转移到proxyHandler中
            proxyHandler.traverseAndModifyOldHandler()
        } catch (e: Exception) {
            HllLog.e(TAG, "hookSpQueuedWorkHandler error,exception: ${e.message}")
        }
    }

    /**
     * QueuedWork 存在 singleThreadExecutor 方法时，替换 sSingleThreadExecutor
     */
    private fun hookSpQueuedWorkThreadExecutor(cls: Class<*>) {
        val fieldName = "sSingleThreadExecutor"
        try {
            val field = cls.getDeclaredField(fieldName)
                ?: run {
                    HllLog.e(TAG, "hookSpQueuedWorkThreadExecutor error,cannot found field:$fieldName in $QUEUED_WORK_CLASS")
                    return
                }
            field.isAccessible = true

            // The original executor is read only for the log line; the proxy is built without it.
            val originValue = field.get(null)
            val proxyValue = SpExecutorProxy.OOOO()
            field.set(null, proxyValue)

            HllLog.i(TAG, "hookSpQueuedWorkThreadExecutor success," +
                    "originValue=" + originValue + "," +
                    "proxyValue=" + field.get(null))
        } catch (e: Exception) {
            HllLog.e(TAG, "hookSpQueuedWorkThreadExecutor error,exception: ${e.message}")
        }
    }

    private fun hookSpAnr(cls: Class<*>) {
        try {
            // Caches the handler's looper, the sWork field and the sLock object, which
            // reHookSpQueuedWorkAbove12 needs on every run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val getHandlerMethod = cls.getDeclaredMethod("getHandler")
                getHandlerMethod.isAccessible = true
                looper = (HllPrivacyManager.invoke(getHandlerMethod, null) as Handler).looper

                val sWorkField = cls.getDeclaredField("sWork")
                sWorkField.isAccessible = true
                this.sWorkField = sWorkField

                val sLockField = cls.getDeclaredField("sLock")
                sLockField.isAccessible = true
                sLock = sLockField[null]
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val sLockField = cls.getDeclaredField("sLock")
                sLockField.isAccessible = true
                val sLock = sLockField.get(null)
                if (sLock != null) {
                    val field = cls.getDeclaredField("sFinishers")
                    field.isAccessible = true
                    val sFinishers = field[null] as LinkedList<Runnable>
                    val replaceFinishers = LinkedListProxy(sFinishers)
                    // The finisher list is swapped while holding QueuedWork's own lock, so
                    // platform code that takes the same lock cannot interleave with the swap.
                    synchronized(sLock) {
                        try {
                            field[null] = replaceFinishers
                        } catch (throwable: Throwable) {
                            // Any failure inside the locked block surfaces as
                            // IllegalMonitorStateException, which the outer catch handles like
                            // other reflection errors.
                            throw IllegalMonitorStateException()
                        }
                    }
                }
                // Runs even when sLock read null here, because it synchronizes on the sLock cached
                // by the first block.
                reHookSpQueuedWorkAbove12(sLockField)

            } else {
                // Below API 26 the finishers are held in a ConcurrentLinkedQueue, which is wrapped
                // without taking a lock.
                val sPendingWorkFinishersFiled = cls.getDeclaredField("sPendingWorkFinishers")
                sPendingWorkFinishersFiled.isAccessible = true
                val sPendingWorkFinishers =
                    sPendingWorkFinishersFiled[null] as ConcurrentLinkedQueue<Runnable?>
                sPendingWorkFinishersFiled[null] =
                    ConcurrentLinkedQueueProxy(sPendingWorkFinishers)
            }
        } catch (e: Exception) {
            // Makes every later reHookSpQueuedWorkAbove12 call return immediately.
            reflectionFailed = true
            e.printStackTrace()
        }
    }



    private fun isMethodExist(cls: Class<*>?, method: String): Boolean {
        // A null class is reported as having the method.
        cls ?: return true

        try {
            cls.getDeclaredMethod(method)
            return true
        } catch (e: NoSuchMethodException) {
            // Only a missing method yields false; other reflection exceptions propagate to the
            // caller.
            return false
        }
    }

    // 用 LinkedWorkAbove12 替换 sWork 列表，回调时再次替换
    private fun reHookSpQueuedWorkAbove12(sLockField: Field) {
        // Once reflection has failed, the re-wrapping chain ends here.
        if (reflectionFailed) {
            return
        }

        // Locks QueuedWork's own sLock object, so the swap does not race with QueuedWork.
        synchronized(sLock) {
            try {
                val sWorkList = sWorkField[null] as LinkedList<*>
                // The callback reruns this method, so each time LinkedWorkAbove12 invokes it, a
                // new wrapper replaces whatever list sWork holds at that moment.
                val newSWorkList = LinkedWorkAbove12(sWorkList, looper) {
                    reHookSpQueuedWorkAbove12(sLockField)
                }
                sWorkField[null] = newSWorkList
            } catch (e: Exception) {
                // The failure is only recorded; the field keeps its current list.
                reflectionFailed = true
            }
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    fun startHookSp(
        hookCrash: Boolean,
        hookAnr: Boolean
    ) {
        if (isHooked) {
            return
        }

        try {
            val cls = Class.forName(QUEUED_WORK_CLASS)

            // Both hooks catch their own reflection exceptions, so errors inside them do not reach
            // the ClassNotFoundException handler below.
            if (hookCrash) {
                hookSpCrash(cls)
            }

            if (hookAnr) {
                hookSpAnr(cls)
            }

            isHooked = true
        } catch (e: ClassNotFoundException) {
            HllLog.e(TAG, "init error,Class not found: ${e.message}")
        }
    }
}
