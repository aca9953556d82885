/*
 * Each onCallback variant builds one script that calls the page's named function with the values,
 * then runs it through the JavascriptCaller on the given executor. String values become escaped
 * JavaScript single-quoted literals, while raw params go in unchanged. onErrorReport only logs.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.jscallback

import android.webkit.ValueCallback

import com.wellaria.zenverex.uniweb.jsbridge.JavascriptCaller
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeParam
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger

import java.util.concurrent.Executor

/**
 * Answers a bridge call by running the page's callback function, named in the call's "callback"
 * field, with the given values, on the executor (the main thread).
 */
class ExecuteJsBridgeCallback(
    val action: String,
    private val javascriptCaller: JavascriptCaller,
    private val callback: String,
    private val executor: Executor,
    private val finallyCallData: String?
) : JsBridgeCallback {

    override fun onErrorReport(errorMessage: String?) {
        WebLogger.online("ExecuteJsBridgeCallback: action: $action, error: $errorMessage")
    }

    /**
     * Falls back to finallyCallData; if both are null, the page is not called.
     */
    override fun onCallback(data: String?) {
        // A non-null data wins over finallyCallData. The single value then goes through the string
        // vararg overload, so it is quoted.
        onCallback(*arrayOf(data ?: finallyCallData ?: return))
    }

    override fun onCallback(vararg params: String) {
        // Wraps each string as a JsBridgeParam and passes no ValueCallback.
        onCallback(null, *params.map { JsBridgeParam(it) }.toTypedArray())
    }

    override fun onCallback(callback: ValueCallback<String>, vararg params: String) {
        onCallback(callback, *params.map { JsBridgeParam(it) }.toTypedArray())
    }

    override fun onCallback(callback: ValueCallback<String>?, vararg params: JsBridgeParam) {
        val js = script(*params)
        WebLogger.offline("ExecuteJsBridgeCallback: action: $action, js: $js")
        // The script is built and logged on the calling thread; only the call into the page goes
        // to the executor.
        executor.execute { javascriptCaller.callJs(js, callback) }
    }

    override fun onCallback(params: Array<String>, isLoadUrl: Boolean) {
        val js = script(*params.map { JsBridgeParam(it) }.toTypedArray())
        WebLogger.offline("ExecuteJsBridgeCallback: action: $action, js: $js, isLoadUrl = $isLoadUrl")
        executor.execute {
            // With isLoadUrl the script goes through the loadUrl path behind a javascript: prefix,
            // e.g. javascript:cb('x'). Otherwise it is evaluated with no result callback.
            if (isLoadUrl) javascriptCaller.callJsByLoadUrl("javascript:$js") else javascriptCaller.callJs(js, null)
        }
    }

    /**
     * callback(1,'a'): raw values as they are, others as quoted strings.
     */
    private fun script(vararg params: JsBridgeParam): String =
        params.joinToString(",", "$callback(", ")") { if (it.isRaw) it.value else quote(it.value) }

    /**
     * Example: the value it's becomes 'it\'s'. Backslashes are escaped in the same pass, so added
     * escapes are never doubled. U+2028 and U+2029 are escaped too, because JavaScript has treated
     * them as line terminators.
     */
    private fun quote(value: String): String {
        val sb = StringBuilder("'")
        for (c in value) {
            when (c) {
                '\\' -> sb.append("\\\\")
                '\'' -> sb.append("\\'")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\u2028' -> sb.append("\\u2028")
                '\u2029' -> sb.append("\\u2029")
                else -> sb.append(c)
            }
        }
        return sb.append("'").toString()
    }
}
