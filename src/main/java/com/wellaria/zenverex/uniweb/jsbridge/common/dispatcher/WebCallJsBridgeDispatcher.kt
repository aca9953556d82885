package com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher

/**
 * Stops at the first dispatcher that handles the call; false if none did.
 */
fun List<WebCallJsBridgeDispatcher<*>>.dispatchWebCall(string: String): Boolean {
    forEach {
        if (it.dispatchWebCall(string)) {
            return true
        }
    }
    return false
}

fun WebCallJsBridgeDispatcher<*>.toJavascriptInterface() = WebCallJavascriptInterface(this)
