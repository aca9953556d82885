/*
 * Implements the native half of a React Native module spec. It returns the main bundle hash to JS,
 * forwards named JS events to HRNEventDispatcher with their payload converted to a HashMap, and
 * passes JS exception maps to HadesCrash's reportRNException through reflection via
 * HllPrivacyManager.invoke. No member holds state of its own, and every failure is caught and
 * logged rather than thrown back across the bridge.
 */
package com.belrador.core

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.belrador.core.manager.HRNBundleManager
import com.belrador.core.manager.HRNEventDispatcher
import com.belrador.core.util.HRNLogger
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager

import welnolor.HadesCrash

import java.util.HashMap

class NativeHrnCoreModuleSpecImpl(reactContext: ReactApplicationContext) : NativeHrnCoreSpec(reactContext) {

  override fun getReactBundlesInfo(promise: Promise?) {
    try {
      // The result is a one-entry map keyed "hrn_main_hbc"; a null promise means nothing is
      // resolved.
      promise?.resolve(Arguments.makeNativeMap(mapOf("hrn_main_hbc" to HRNBundleManager.bundleMd5)))
    } catch (e: Throwable) {
      e.printStackTrace()
      HRNLogger.error(TAG, "fail to getReactBundlesInfo: ${e}")
    }
  }

  override fun handleEvent(eventName: String?, payload: ReadableMap?) {
    HRNLogger.debug(TAG, "handle event:$eventName payload:$payload")
    // A null or empty name returns here, so the dispatcher never sees an unnamed event.
    if (eventName.isNullOrEmpty()) {
      HRNLogger.warn(TAG,"skip handle event due to empty or null event name")
      return
    }
    // If the payload is null or conversion fails, map stays null and the event is still dispatched
    // with a null payload.
    var map: HashMap<String, Any?>? = null
    try {
      map = payload?.toHashMap()
    } catch (e: Exception) {
      e.printStackTrace()
      HRNLogger.error(TAG, "fail to convert payload to hash map, error:$e")
    }

    HRNEventDispatcher.dispatchEvent(eventName, map)
  }

  override fun reportException(exception: ReadableMap?) {
    try {
      // Entries are copied into a fresh HashMap; a null exception leaves it empty, and the report
      // is still sent.
      val mapArg: HashMap<String, Any?> = HashMap()
      val jSExceptionHashMap: HashMap<String, Any?>? = exception?.toHashMap()
      jSExceptionHashMap?.forEach {
        val key = it.key
        val value = it.value
        mapArg[key] = value
      }

      HRNLogger.debug(TAG, "reportException mapArg: $mapArg")

      val appId = HadesCrash.appId
      // getMethod throws NoSuchMethodException when HadesCrash has no public
      // reportRNException(HashMap), which the catch below logs.
      HllPrivacyManager.invoke(
        HadesCrash::class.java.getMethod(
          "reportRNException",
          HashMap::class.java
        ), null, mapArg
      )

    } catch (e: Throwable) {
      e.printStackTrace()
      HRNLogger.error(TAG, "Error in reportException reflection: ${e}")
    }
  }

  override fun getName(): String = NAME

  companion object {
    /**
     * getName returns this string, which is the name JS uses to look up the module.
     */
    const val NAME = "com.belrador.core.manager.HrnCore"

    const val TAG = "NativeHrnCoreModuleSpecImpl"

  }
}
