/*
 * Keeps a registry of MonitorCallback listeners keyed by owner, so web code can report tracking
 * events, errors and build or action milestones by passing only the owner. Both owner and callback
 * are held through SoftReference, so either may be reclaimed under memory pressure; after that,
 * lookups for that owner find nothing and events are dropped. Owners are matched with equals on
 * the dereferenced key during a linear scan. Register with setMonitorCallback before track, error
 * or handle, and call clearMonitorCallback when the owner is finished.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils

import java.lang.ref.SoftReference

object WebMonitor {
    /**
     * SoftReference does not override equals, so two wrappers of the same owner are different
     * keys; every lookup therefore scans the keys and compares their referents.
     */
    private val monitorMap: MutableMap<SoftReference<Any>, SoftReference<MonitorCallback>> = LinkedHashMap()

    /**
     * The first registration wins: if an equal owner is already present, the new callback is
     * ignored. A null owner or callback does nothing.
     */
    fun setMonitorCallback(owner: Any?, callback: MonitorCallback?) {
        owner ?: return
        callback ?: return
        monitorMap.keys.forEach {
            val find = it.get() == owner
            if (find) {
                return
            }
        }
        monitorMap[SoftReference(owner)] = SoftReference(callback)
    }

    /**
     * Returns null if no key matches or if the matching callback has already been reclaimed.
     */
    private fun getCallback(owner: Any?): MonitorCallback? {
        owner ?: return null
        monitorMap.keys.forEach {
            val find = it.get() == owner
            if (find) {
                return monitorMap[it]?.get()
            }
        }
        return null
    }

    /**
     * Clears the matching owner's reference, then removes every key whose referent is null, which
     * also prunes entries whose owners were already collected. Exceptions are logged through
     * WebLogger.offline and not rethrown.
     */
    fun clearMonitorCallback(owner: Any?) {
        owner ?: return
        try {
            val iterator = monitorMap.keys.iterator()
            while (iterator.hasNext()) {
                val key = iterator.next()
                if (key.get() == owner) {
                    key.clear()
                }
                if (key.get() == null) {
                    iterator.remove()
                }
            }
        } catch (e: Exception) {
            WebLogger.offline("clearMonitorCallback exception: ${e.message}")
        }
    }

    /**
     * Does nothing when the owner has no live callback; the same holds for error and handle.
     */
    fun track(owner: Any?, flag: String, vararg params: String) {
        getCallback(owner)?.track(flag, *params)
    }

    fun error(owner: Any?, flag: String, msg: String?) {
        getCallback(owner)?.error(flag, msg)
    }

    fun handle(owner: Any?, flag: String, msg: String? = null) {
        getCallback(owner)?.handle(flag, msg)
    }

    object MonitorTrackFlag {
        const val WEB_ACTION_CALL = "webActionCall"
    }

    object MonitorHandleFlag {
        const val BUILD_START_FLAG = "webBuildStart"
        const val BUILD_END_FLAG = "webBuildEnd"
        const val ACTION_START_FLAG = "webActionStart"
        const val ACTION_END_FLAG = "webActionEnd"
    }

    object MonitorErrorFlag {
        const val ACTION_FLAG = "webAction"
        const val COOKIE_FLAG = "webCookie"
    }

    interface MonitorCallback {
        fun track(flag: String, vararg params: String)

        fun error(flag: String, msg: String?)

        fun handle(flag: String, msg: String?)
    }
}
