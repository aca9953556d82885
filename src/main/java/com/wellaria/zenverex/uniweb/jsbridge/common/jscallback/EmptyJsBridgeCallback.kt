/*
 * Stands in when a call has no callback name. Every result it receives is only logged, with its
 * parameters joined into a comma-separated list, and error reports are dropped.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.jscallback

import android.webkit.ValueCallback

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeParam
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger

/**
 * description：默认的回调，在错误情况下回调。一般不应该进入，检查业务层代码。
 */
class EmptyJsBridgeCallback(val action: String, private val finallyCallData: String?) :
    JsBridgeCallback {
    override fun onErrorReport(errorMessage: String?) {
    }

    /**
     * Null data falls back to finallyCallData; if that is null too, it returns without logging.
     */
    override fun onCallback(data: String?) {
        // spread so the vararg overload is called instead of this one
        onCallback(*arrayOf(data ?: finallyCallData ?: return))
    }

    override fun onCallback(callback: ValueCallback<String>?, vararg params: JsBridgeParam) {
        val emptyCallback = concat(*params)
        WebLogger.offline("EmptyJsBridgeCallback: onCallback -> action: $action, empty callback =  $emptyCallback")
    }

    /**
     * The ValueCallback is ignored; the strings go through the vararg overload and end up logged.
     */
    override fun onCallback(callback: ValueCallback<String>, vararg params: String) {
        onCallback(*params)
    }

    override fun onCallback(vararg params: String) {
        val params1 = params.map { JsBridgeParam(it) }.toTypedArray()
        onCallback(null, *params1)
    }

    override fun onCallback(params: Array<String>, isLoadUrl: Boolean) {
        val params1 = params.map { JsBridgeParam(it) }.toTypedArray()
        val emptyCallback = concat(*params1)
        WebLogger.offline("EmptyJsBridgeCallback: onCallback -> action: $action, empty callback =  $emptyCallback, isLoadUrl = $isLoadUrl")
    }

    /**
     * Raw params are appended as they are and others are wrapped in single quotes, with commas
     * only between items. A non-raw a followed by a raw 1 gives 'a',1, and no params give an empty
     * string.
     */
    private fun concat(vararg params: JsBridgeParam): String {
        val sb = StringBuilder()
        var i = 0
        while (i <= params.lastIndex) {
            val param = params[i++]
            if (param.isRaw) {
                sb.append(param.value)
            } else {
                sb.append("'").append(param.value).append("'")
            }
            if (i != params.size) {
                sb.append(",")
            }
        }
        return sb.toString()
    }


}
