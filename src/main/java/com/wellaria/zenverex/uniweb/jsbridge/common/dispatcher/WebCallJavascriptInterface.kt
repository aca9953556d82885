/*
 * Exposes a dispatcher to page JavaScript. Only webcall carries @JavascriptInterface, so the page
 * cannot call checkActionIsExist.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher

import android.webkit.JavascriptInterface

class WebCallJavascriptInterface(val jsBridgeDispatcher: WebCallJsBridgeDispatcher<*>) {

    fun checkActionIsExist(action: String): Boolean {
        return jsBridgeDispatcher.checkActionIsExist(action)
    }

    @JavascriptInterface
    fun webcall(string: String) {
        jsBridgeDispatcher.dispatchWebCall(string)
    }
}
