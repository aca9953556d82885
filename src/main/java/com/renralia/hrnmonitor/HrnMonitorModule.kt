/*
 * Exposes two native calls to JavaScript under the module name HrnMonitor. One resolves a map
 * keyed by hrn_main_hbc, with a value fetched by reflection from HRNBundleManager. The other
 * copies an exception map and passes it by reflection to HadesCrash.reportRNException. Both wrap
 * their work in runCatching and only print stack traces, so no error ever comes back to JavaScript
 * as a rejection.
 */
package com.renralia.hrnmonitor

import com.facebook.react.module.annotations.ReactModule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.belrador.core.manager.HRNBundleManager
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager

import welnolor.HadesCrash

@ReactModule(name = HrnMonitorModule.NAME)
class HrnMonitorModule(reactContext: ReactApplicationContext) : NativeHrnMonitorSpec(reactContext) {

    companion object {
        const val NAME = "HrnMonitor"
    }

    override fun getName(): String {
        return NAME
    }

    /**
     * Reads the bundle md5 from HRNBundleManager by reflection.
     */
    private fun readBundleMd5ByReflection(): String = runCatching {
        val hrnBundleManagerKClass = HRNBundleManager::class
        // Reads the object held in the INSTANCE field, with get(null) reading it as a static
        // field; the earlier accessibility flag is restored in finally even if get throws.
        val instance = hrnBundleManagerKClass.java.getDeclaredField("INSTANCE")
            .let { field ->
                val wasAccessible = field.isAccessible
                try {
                    field.isAccessible = true
                    field.get(null)
                } finally {
                    field.isAccessible = wasAccessible
                }
            }
        // getMethod finds only public methods, including inherited ones, so this lookup fails if
        // getBundleMd5 is not public.
        val method = hrnBundleManagerKClass.java.getMethod("getBundleMd5")
        val wasAccessible = method.isAccessible
        try {
            method.isAccessible = true
            // The cast throws if the call returns null or a non-String value, and that lands in
            // getOrElse.
            HllPrivacyManager.invoke(method, instance) as String
        } finally {
            method.isAccessible = wasAccessible
        }
    }.getOrElse {
        // Any failure anywhere above is swallowed here, so callers get an empty string and never
        // an exception.
        it.printStackTrace()
        ""
    }

    /**
     * Returns per-bundle md5 map. Currently only hrn_main_hbc.
     */
    override fun getReactBundlesInfo(promise: Promise?) {
        // With no promise there is nothing to resolve, so the reflection is skipped entirely.
        if (promise == null) return
        runCatching {
            val md5 = readBundleMd5ByReflection()
            // Because the reader never throws, a failed lookup still resolves, giving for example
            // a hrn_main_hbc entry with an empty string.
            val dic = mapOf("hrn_main_hbc" to md5)
            promise.resolve(Arguments.makeNativeMap(dic))
        }.onFailure { it.printStackTrace() }
    }

    /**
     * Forwards HRN exception to Android HadesCrash via reflection.
     */
    override fun reportException(exception: ReadableMap?) {
        runCatching {
            val rawMap = HashMap<String, Any?>()
            // A null exception leaves rawMap empty, and that empty map is still reported.
            exception?.toHashMap()?.forEach { (key, value) ->
                var realValue = value
                // Numbers from a ReadableMap come through as floating point, so a numeric type
                // such as 2.0 becomes the Int 2; every other entry is copied unchanged.
                if (key == "type" && value is Number) {
                    realValue = value.toInt()
                }
                rawMap[key] = realValue
            }
            val appId = HadesCrash.appId
            // The lookup needs a parameter declared exactly as HashMap, and the null receiver
            // calls the method as a static one.
            HadesCrash::class.java.getMethod("reportRNException", HashMap::class.java)
                .let { m ->
                    HllPrivacyManager.invoke(m, null, rawMap)
                }
        }.onFailure { it.printStackTrace() }
    }
}
