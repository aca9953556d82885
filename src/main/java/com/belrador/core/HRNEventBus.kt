/*
 * Keeps a registry of native listeners keyed by event name, and separately forwards emitted events
 * to the JavaScript side of the main React instance. emit never reaches the listeners stored here;
 * they are fed through handleEventInternal. on and once return a listener id, and a reverse index
 * from id to (event name, wrapper) lets off(id) find the right set directly, while off(name) drops
 * a whole set and scans that index. Writes for one event name are serialized on one of 16 lock
 * objects picked from its hash. Sets are copy-on-write, so dispatch can iterate without locking,
 * and every delivery is posted to the UI thread.
 */
package com.belrador.core

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.belrador.core.manager.HRNInstanceManager
import com.belrador.core.util.HRNLogger
import com.belrador.core.util.HRNUiThreadUtil
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicLong

/**
 * HRN Event Bus
 *
 * 提供 emit/on/once/off 事件广播与监听能力，支持事件类型分组隔离
 *
 */
object HRNEventBus {

    private const val TAG = "HRNEventBus"

    /**
     * 监听器数据（线程安全）
     */
    class ListenerWrapper(delegate: EventListener) : EventListener by delegate {
        /**
         * Ids come from one AtomicLong shared by all wrappers and start at 0, so a real id is
         * never negative and -1 can mark a failed registration. Wrappers use identity equality, so
         * registering the same listener twice gives two entries with two ids.
         */
        val id = sequence.getAndIncrement()

        companion object {
            private val sequence = AtomicLong()
        }
    }

    /**
     * 事件监听器
     */
    fun interface EventListener {
        /**
         * The payload may be null, and for native listeners it is passed through exactly as
         * handleEventInternal received it.
         */
        fun onEvent(payload: Map<String, Any?>?)
    }

    /** 监听器表（按事件名） */
    private val listenersMap = ConcurrentHashMap<String, CopyOnWriteArraySet<ListenerWrapper>>()
    /** 分段锁表（按事件名做轻量分段） */
    private val segmentedLock = Array(16) { Any() }
    /** listenerId 反向索引（用于 O(1) 查找） */
    private val listenerIdToEventNameAndWrapper =
        ConcurrentHashMap<Long, Pair<String, ListenerWrapper>>()


    /**
     * 触发事件（Map 参数）
     *
     * @param eventName 事件名
     * @param payload 原生 Map 参数
     */
    @JvmStatic
    @JvmOverloads
    fun emit(
        eventName: String,
        payload: Map<String, Any?> = emptyMap()
    ): Boolean {
        // Returns false without touching React; a payload that fails to convert does not stop the
        // emit, it is sent on as null params.
        if (eventName.isEmpty()) {
            HRNLogger.warn(TAG, "skip emit due to event name is empty")
            return false
        }
        val params = try {
            Arguments.makeNativeMap(payload)
        } catch (t: Throwable) {
            t.printStackTrace()
            HRNLogger.warn(TAG, "fail to convert payload to WritableMap, error:$t")
            null
        }
        return emitInternal(eventName, params)
    }

    /**
     * 内部触发实现
     */
    @SuppressLint("VisibleForTests")
    private fun emitInternal(eventName: String, params: WritableMap?): Boolean {
        // Each check in turn returns false, so true means only that the emit call to
        // RCTDeviceEventEmitter did not throw, not that any JS listener received the event.
        val instance = HRNInstanceManager.mainInstance()
        if (instance == null) {
            HRNLogger.warn(TAG, "skip emit due to HRNInstance = null")
            return false
        }
        val reactInstance = instance.reactInstanceManger?.currentReactContext
        if (reactInstance == null) {
            HRNLogger.warn(TAG, "skip emit due to react context = null")
            return false
        }
        if (!reactInstance.hasActiveReactInstance()) {
            HRNLogger.warn(TAG, "skip emit due to react has no active instance")
            return false
        }
        try {
            reactInstance.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(eventName, params)
            return true
        } catch (t: Throwable) {
            t.printStackTrace()
            HRNLogger.error(TAG, "fail to emitInternal, error:$t")
            return false
        }
    }

    /**
     * 获取事件分组锁
     */
    private fun obtainSegmentedLock(eventName: String): Any {
        val hashCode = eventName.hashCode()
        // Folds the high 16 bits into the low ones and clears the sign bit so the modulo is never
        // negative; e.g. hashCode 0x00010003 gives 0x00010002, which selects lock 2, and hashCode
        // -1 gives 0x7FFF0000, which selects lock 0.
        val index = (hashCode xor (hashCode ushr 16)) and Int.MAX_VALUE
        return segmentedLock[index % segmentedLock.size]
    }

    /**
     * 移除监听
     *
     * @param listenerId 监听器 ID
     */
    @JvmStatic
    fun off(listenerId: Long): Boolean {
        // Negative ids, including the -1 returned by a failed on, are rejected before any lookup.
        if (listenerId < 0) {
            HRNLogger.warn(TAG, "skip off due to listenerId < 0")
            return false
        }
        // The index is read outside the lock; the set is then re-read under the event's lock, so a
        // concurrent off(eventName) makes this return false instead of touching a removed set.
        val mapping = listenerIdToEventNameAndWrapper[listenerId] ?: return false
        val (eventName, wrapper) = mapping
        val lock = obtainSegmentedLock(eventName)
        synchronized(lock) {
            val map = listenersMap[eventName] ?: return false
            val removed = map.remove(wrapper)
            if (removed) {
                // O(1) 清理 listenerId 索引
                listenerIdToEventNameAndWrapper.remove(listenerId)
                // An empty set is dropped so handleEventInternal sees null for the name, and the
                // next on for it creates a fresh set.
                if (map.isEmpty()) {
                    listenersMap.remove(eventName)
                }
            }
            return removed
        }
    }

    /**
     * 移除某事件全部监听
     *
     * @param eventName 事件名
     */
    @JvmStatic
    fun off(eventName: String): Boolean {
        if (eventName.isEmpty()) {
            HRNLogger.warn(TAG, "skip off due to event name is empty")
            return false
        }
        val lock = obtainSegmentedLock(eventName)
        synchronized(lock) {
            // Index cleanup scans every registered id across all events, so its cost grows with
            // the total listener count, not with this event's.
            val removed = listenersMap.remove(eventName) != null
            if (removed) {
                // 清理所有指向该事件的 listenerId 索引
                val it = listenerIdToEventNameAndWrapper.entries.iterator()
                while (it.hasNext()) {
                    val e = it.next()
                    if (e.value.first == eventName) {
                        it.remove()
                    }
                }
            }
            return removed
        }
    }

    /**
     * 监听事件（长期）
     *
     * @param eventName 事件名
     * @param listener 事件监听器
     */
    @JvmStatic
    fun on(
        eventName: String,
        listener: EventListener
    ): Long {
        if (eventName.isEmpty()) {
            HRNLogger.warn(TAG, "skip on due to event name is empty")
            return -1L
        }
        val lock = obtainSegmentedLock(eventName)
        synchronized(lock) {
            // Creating the set under the segment lock keeps two concurrent on calls for one name
            // from installing separate sets and losing a listener.
            val set = listenersMap[eventName]
                ?: CopyOnWriteArraySet<ListenerWrapper>().also { listenersMap[eventName] = it }
            val wrapper = ListenerWrapper(listener)
            set.add(wrapper)
            // 记录 listenerId -> (eventName, wrapper) 的反向索引
            listenerIdToEventNameAndWrapper[wrapper.id] = eventName to wrapper
            return wrapper.id
        }
    }

    /**
     * 监听事件（长期）
     *
     * @param eventName 事件名
     * @param listener 事件监听器
     * @param lifecycle 生命周期绑定
     */
    @JvmStatic
    fun on(
        eventName: String,
        lifecycle: Lifecycle,
        listener: EventListener
    ): Long {
        // Registration happens at once on the caller's thread, while the observer is attached on
        // the UI thread; on destroy it detaches itself and removes the id, so the listener lasts
        // no longer than the lifecycle.
        val on = on(eventName, listener)
        HRNUiThreadUtil.runOnUiThread {
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    lifecycle.removeObserver(this)
                    off(on)
                }
            })
        }
        return on
    }

    /**
     * 监听事件（仅一次）
     *
     * @param eventName 事件名
     * @param listener 事件监听器
     */
    @JvmStatic
    fun once(
        eventName: String,
        listener: EventListener
    ): Long {
        // id is a var so the wrapper reads the value assigned when on returns; off runs before the
        // user callback, so the registration is already gone even if the callback throws.
        var id = -1L
        id = on(eventName, object : EventListener {
            override fun onEvent(payload: Map<String, Any?>?) {
                off(id)
                listener.onEvent(payload)
            }
        })
        return id
    }

    /**
     * 监听事件（仅一次）
     *
     * @param eventName 事件名
     * @param listener 事件监听器
     */
    @JvmStatic
    fun once(
        eventName: String,
        lifecycle: Lifecycle,
        listener: EventListener
    ): Long {
        // Same one-shot wrapper as above, additionally removed when the lifecycle is destroyed,
        // whichever comes first.
        var id = -1L
        id = on(eventName, lifecycle, object : EventListener {
            override fun onEvent(payload: Map<String, Any?>?) {
                off(id)
                listener.onEvent(payload)
            }
        })
        return id
    }

    /**
     * 事件分发
     */
    internal fun handleEventInternal(eventName: String, payload: Map<String, Any?>?) {
        // Iteration is over a copy-on-write snapshot, so listeners added or removed during
        // dispatch do not affect this round.
        val listeners = listenersMap[eventName]
        if (listeners == null) {
            HRNLogger.warn(TAG, "no listeners found for event: $eventName")
            return
        } else {
            // Each listener gets its own UI-thread task and its own catch, so one failing listener
            // does not block the others.
            listeners.forEach { listener ->
                HRNUiThreadUtil.runOnUiThread {
                    try {
                        listener.onEvent(payload)
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        HRNLogger.error(TAG, "fail to handle event: $eventName, error:$t")
                    }
                }
            }
        }
    }

    /**
     * 调试检查
     */
    @VisibleForTesting
    fun inspect() {
        HRNLogger.debug(TAG, "listenersMap size: ${listenersMap.size}")
        HRNLogger.debug(TAG, "listenerIdToEventNameAndWrapper size: ${listenerIdToEventNameAndWrapper.size}")
    }

}
