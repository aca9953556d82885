/*
 * Routes web chrome events to optional handlers given at construction: file choosing goes to
 * IInputFile, JavaScript dialogs to IJsCallback, full-screen video to IVideo and titles to
 * IReceiveTitleCallback. Each event uses its handler when one is set and otherwise falls back to
 * the platform default, except titles, which are dropped when there is no handler. Page load
 * progress drives the progress indicator, which must be supplied.
 */
package com.wellaria.zenverex.uniweb.web.impl

import com.wellaria.zenverex.uniweb.web.callback.IInputFile
import com.wellaria.zenverex.uniweb.web.callback.IJsCallback
import com.wellaria.zenverex.uniweb.web.callback.IReceiveTitleCallback
import com.wellaria.zenverex.uniweb.web.callback.IVideo
import android.net.Uri
import android.view.View
import com.wellaria.zenverex.uniweb.web.ui.IProgress
import android.webkit.GeolocationPermissions

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * webView 一些动作的处理 如 progress/title/js弹框展示/视频播放
 */
class DefaultWebChromeClient(
    private val progress: IProgress,
    private var receiveTitleCallback: IReceiveTitleCallback? = null,
    private var inputFile: IInputFile? = null,
    private var jsCallback: IJsCallback? = null,
    private var video: IVideo? = null
) : WebChromeClient() {

    /**
     * Declared without override, so it replaces no base method; it forwards only when an input
     * handler is set and otherwise does nothing.
     */
    fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?) {
        inputFile?.let {
            it.openFileChooser(uploadMsg, acceptType)
        }
    }

    override fun openFileChooser(
        uploadMsg: ValueCallback<Uri>?,
        acceptType: String?,
        capture: String?
    ) {
        inputFile?.let {
            it.openFileChooser(uploadMsg, acceptType, capture)
        } ?: let {
            super.openFileChooser(uploadMsg, acceptType, capture)
        }
    }

    override fun onShowFileChooser(
        webView: WebView?, valueCallback: ValueCallback<Array<Uri>>?,
        fileChooseParams: FileChooserParams?
    ): Boolean {
        // The returned Boolean tells the web view whether the handler took the request and will
        // answer the callback itself.
        return inputFile?.let {
            it.onShowFileChooser(webView, valueCallback, fileChooseParams)
        } ?: let {
            super.onShowFileChooser(webView, valueCallback, fileChooseParams)
        }
    }

    override fun onGeolocationPermissionsShowPrompt(
        s: String?,
        geolocationPermissionsCallback: GeolocationPermissions.Callback?
    ) {
        // Every origin that asks for location is granted without a prompt, and the false means the
        // grant is not retained.
        geolocationPermissionsCallback?.invoke(s, true, false)
        super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback)
    }

    override fun onJsAlert(
        webView: WebView, url: String, message: String,
        result: JsResult
    ): Boolean {
        // A handler that returns true must confirm or cancel the JsResult itself, or the page's
        // script stays blocked on the dialog.
        return jsCallback?.let {
            it.onJsAlert(webView,url,message,result)
        } ?: let {
            super.onJsAlert(webView, url, message, result)
        }
    }

    override fun onJsConfirm(
        webView: WebView, url: String, message: String,
        result: JsResult
    ): Boolean {
        return jsCallback?.let {
            it.onJsConfirm(webView,url,message,result)
        } ?: let {
            super.onJsConfirm(webView, url, message, result)
        }
    }

    override fun onJsPrompt(
        webView: WebView, url: String, message: String,
        defaultValue: String, result: JsPromptResult
    ): Boolean {
        return jsCallback?.let {
            it.onJsPrompt(webView,url,message,defaultValue,result)
        } ?: let {
            super.onJsPrompt(webView, url, message, defaultValue, result)
        }
    }

    override fun onReceivedTitle(webView: WebView, title: String) {
        receiveTitleCallback?.onReceiveTitle(webView, title)
    }

    /**
     * Any value below 100 shows the indicator and 100 hides it; for example, 35 is set and shown,
     * and 100 is set and then hidden when the page finishes.
     */
    override fun onProgressChanged(view: WebView?, progress: Int) {
        this.progress.setProgress(progress)
        if (progress != 100) {
            this.progress.show()
        } else {
            this.progress.hide()
        }
    }

    override fun onShowCustomView(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        video?.let {
            it.onShowCustomView(view, callback)
        } ?: let {
            super.onShowCustomView(view, callback)
        }
    }

    override fun onHideCustomView() {
        video?.let {
            it.onHideCustomView()
        } ?: let {
            super.onHideCustomView()
        }

    }
}
