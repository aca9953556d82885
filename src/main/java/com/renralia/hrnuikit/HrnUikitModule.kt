/*
 * Bridges JavaScript calls named HrnUikit to native code. getHttpCommonHeaders copies the
 * Foundation request's common headers into a map and resolves it. toast turns a type string into a
 * ToastType and hands the message to HRNUiKitPlugins.showToastCallback.
 */
package com.renralia.hrnuikit

import com.facebook.react.module.annotations.ReactModule

import com.ellenia.wp.foundation.Foundation
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext

@ReactModule(name = HrnUikitModule.NAME)
class HrnUikitModule(reactContext: ReactApplicationContext) : NativeHrnUikitSpec(reactContext) {

    companion object {
        const val NAME = "HrnUikit"
    }

    override fun getName(): String = NAME

    /**
     * 来自 Foundation：wpfRequest commonHeaders
     *
     * 规则：仅返回 key/value 均为非空字符串的项
     */
    override fun getHttpCommonHeaders(promise: Promise?) {
        val out = Arguments.createMap()
        val headers = Foundation.getWPFRequest().getCommonHeaders()
        // A null header map still resolves, with an empty map.
        headers?.forEach { (k, v) ->
            if (k.isNotEmpty() && v.isNotEmpty()) {
                out.putString(k, v)
            }
        }
        // With a null promise the headers are still read, but nothing is returned.
        promise?.resolve(out)
    }

    /**
     * 显示 Toast
     *
     * 规则：
     * - 空字符串不弹
     */
    override fun toast(message: String?, type: String?, duration: Double) {
        if (message.isNullOrEmpty()) return
        val t = ToastType.fromTypeString(type)
        // The callback receives the application context rather than any activity context, and
        // whatever callback is current at call time.
        HRNUiKitPlugins.showToastCallback(this@HrnUikitModule.reactApplicationContext, message, t, duration)
    }

}
