package com.wellaria.zenverex.uniweb.jsbridge

import android.webkit.ValueCallback

/**
 * Answers a bridge call by calling the page's callback function with the given values.
 */
interface JsBridgeCallback {
    fun onCallback(data: String?)

    fun onCallback(vararg params: String)

    fun onCallback(callback: ValueCallback<String>, vararg params: String)

    fun onCallback(callback: ValueCallback<String>?, vararg params: JsBridgeParam)

    fun onCallback(params: Array<String>, isLoadUrl: Boolean)

    fun onErrorReport(errorMessage: String?)
}
