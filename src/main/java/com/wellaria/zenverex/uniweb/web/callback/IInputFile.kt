/*
 * The web view's file-input requests reach the host through these calls, and each result goes back
 * through the given ValueCallback.
 */
package com.wellaria.zenverex.uniweb.web.callback

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Answers the page's file inputs (<input type="file">).
 */
interface IInputFile {
    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?)

    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?)

    /**
     * Returning true tells the web view that the valueCallback will be answered.
     */
    fun onShowFileChooser(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean
}
