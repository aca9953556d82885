/*
 * Sends events from native code to React Native through HRNEventBus and registers or removes
 * listeners for events coming back. Every send path ends in the Map overload of sendEventToRN,
 * which catches and logs any Throwable from the bus, so callers never see a failure.
 */
package com.wellaria.zenverex.common.react.utils

import android.app.Activity
import com.facebook.react.ReactApplication
import com.belrador.core.HRNEventBus
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil

object RNEventUtil {
    
    fun sendEventToRNByActivity(activity: Activity?, eventName: String, params: Map<String, Any?>) {
        if (activity == null || activity.isFinishing) {
            HllLog.eOnline(TAG, "ReactContext is invalid or React instance inactive")
            return
        }
        // The activity and host checks only decide whether to send; the event itself goes through
        // the bus, not through this activity.
        val reactNativeHost = (activity.application as ReactApplication).reactNativeHost
        if (reactNativeHost == null || reactNativeHost.reactInstanceManager == null) {
            HllLog.eOnline(TAG, "reactNativeHost or reactInstanceManager is null ")
            return
        }
        sendEventToRN(eventName, params)
    }
    
    fun sendEventToRN(eventName: String, params: Map<String, Any?>) {
        try {
            HRNEventBus.emit(eventName, params)
        } catch (e: Throwable) {
            HllLog.eOnline(TAG, "sendEventToRN exp")
        }
    }
    
    /**
     * Serializes params to a JSON string and wraps it under the key data, so the RN side receives
     * an object with one string field; a Map argument picks the other overload instead.
     */
    fun sendEventToRN(eventName: String, params: Any?) {
        val dataString: String = EGsonUtil.toJson(params)
        val hashMap = mutableMapOf<String, Any?>()
        hashMap["data"] = dataString
        sendEventToRN(eventName, hashMap)
    }
    
    fun notifySuccessMessage(msg: String?) {
        val map = HashMap<String, Any?>()
        map["message"] = msg
        sendEventToRN("SUCCESS", map)
    }
    
    fun notifyErrorMessage() {
        val map = HashMap<String, Any?>()
        sendEventToRN("ERROR", map)
    }
    
    fun onRNEvent(eventName: String, listener: HRNEventBus.EventListener) {
        HRNEventBus.on(eventName, listener)
    }
    
    fun offRNEvent(eventName: String) {
        HRNEventBus.off(eventName)
    }
    
    private const val TAG = "RNEventUtil"
}
