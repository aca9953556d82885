package com.wellaria.zenverex.uniweb.jsbridge

import android.webkit.ValueCallback

/**
 * Runs script in the page. The single abstract call loads a "javascript:" url; callJs falls back
 * to it when the caller can not evaluate script with a result.
 */
fun interface JavascriptCaller {
    fun callJsByLoadUrl(url: String)

    fun callJs(js: String, callback: ValueCallback<String>?) {
        callJsByLoadUrl("javascript:$js")
    }
}
