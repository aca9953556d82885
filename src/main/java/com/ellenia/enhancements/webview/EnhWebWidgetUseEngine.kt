/*
 * Connects WebView client callbacks to a page-status listener and to offline URL rewriting, and
 * instances come only from the factory `create`. `bindData` stores the URL and context and opens
 * the painted-eggshell manager for that page. `onDestroy` closes that manager, releases the bridge
 * and the status listener, and sets a flag that makes later `bindData` and `webExAction` calls
 * return early. Load-finish and error callbacks are forwarded to the `IWebPageStatus`, and
 * platform request, error and response objects are wrapped in adapter types first. `rewriteUrl`
 * runs a URL through the offline matcher and then the bridge filter, while `webExAction` parses a
 * JSON message and reports H5 completion on a posted task.
 */
package com.ellenia.enhancements.webview

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.ellenia.enhancements.webview.core.IEnhWebWidgetUseEngine
import com.ellenia.enhancements.webview.log.EnhWebLog
import com.ellenia.enhancements.webview.monitor.base.IWebPageStatus
import com.ellenia.enhancements.webview.monitor.impl.EnhWebResourceErrorAdapterImpl
import com.ellenia.enhancements.webview.monitor.impl.EnhWebResourceRequestAdapterImpl
import com.ellenia.enhancements.webview.monitor.impl.EnhWebResourceResponseAdapterImpl
import com.ellenia.enhancements.webview.monitor.impl.ValroTixPageStatus
import com.ellenia.enhancements.webview.paintEdeggshell.manager.EnhWebPaintedEggshellManager
import com.ellenia.offline.webview.utils.JsonUtils
import com.ellenia.offline.webview.utils.ThreadUtils
import com.google.gson.JsonObject
import com.wp.apm.evilMethod.core.AppMethodBeat

import app.webview.JsBridge
import app.webview.WebBridgeFactory
import app.webview.WebBridgeTarget

import webview.offline.OfflineRuleMatcher

class EnhWebWidgetUseEngine private constructor() : IEnhWebWidgetUseEngine {
    private val TAG: String = "EnhWebWidgetUseEngine"

    // offline 注入，代理发起的加载回调为空实现
    private var mValroTixViewProxy: JsBridge? = WebBridgeFactory.create(object : WebBridgeTarget {
        override fun loadUrl(url: String) {
            AppMethodBeat.i(4463651)
            AppMethodBeat.o(4463651)
        }

        override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>) {
            AppMethodBeat.i(4845553)
            AppMethodBeat.o(4845553)
        }
    })

    // 页面状态监听
    private var mWebPageStatus: IWebPageStatus? = ValroTixPageStatus()
    /**
     * Kept so that `onDestroy` closes the painted eggshell with the same context `bindData` opened
     * it with; it is cleared on destroy.
     */
    private var mContext: Context? = null
    private var mUrl: String? = null

    // 是否已经被销毁
    private var mIsDestroy: Boolean = false

    companion object {
        /**
         * The constructor is private, so this is the only way to get an engine; each call builds a
         * new, independent instance rather than a shared one.
         */
        fun create(): IEnhWebWidgetUseEngine {
            AppMethodBeat.i(4860744)
            val engine = EnhWebWidgetUseEngine()
            AppMethodBeat.o(4860744)
            return engine
        }
    }

    /**
     * True only when the object is non-null, the expected action is non-empty and the "action"
     * field equals it. For example, {"action":"notifyNative"} checked against "notifyNative" gives
     * true, while an object without an "action" key gives false before `get` is reached.
     */
    private fun hasWebCallAction(jsonObject: JsonObject?, webCallAction: String?): Boolean {
        AppMethodBeat.i(4798732)
        val hasWebCallAction: Boolean =
            (jsonObject != null && !TextUtils.isEmpty(webCallAction) && jsonObject.has("action")
                    && webCallAction == jsonObject.get("action").asString)
        AppMethodBeat.o(4798732)
        return hasWebCallAction
    }

    private fun initData(
        context: Context?
    ) {
        AppMethodBeat.i(4349123)

        // Reads `mUrl` rather than a parameter, so the caller must assign `mUrl` before calling
        // this, as `bindData` does.
        EnhWebPaintedEggshellManager.instance.openPaintedEggshell(context)
        EnhWebPaintedEggshellManager.instance.setCurPageUrl(mUrl)
        AppMethodBeat.o(4349123)
    }

    override fun bindData(context: Context?, url: String?) {
        AppMethodBeat.i(4815037)
        // Once `onDestroy` has run, binding is refused, so an engine cannot be reused after
        // destruction.
        if (mIsDestroy ?: true) {
            EnhWebLog.i(TAG, "bindData call fail -> isDestroy: true")
            AppMethodBeat.o(4815037)
            return
        }
        // Assigned before `initData` because `initData` passes `mUrl` to the eggshell manager.
        mUrl = url
        mContext = context
        initData(context)
        AppMethodBeat.o(4815037)
    }

    override fun onDestroy() {
        AppMethodBeat.i(4468893)
        // Runs before `mContext` is nulled a few lines below, so the close uses the context that
        // was bound.
        EnhWebPaintedEggshellManager.instance.closePaintedEggshell(mContext)

        mValroTixViewProxy?.destroy()
        mContext = null
        mValroTixViewProxy = null
        mWebPageStatus = null

        // Set last. After this, the status callbacks become no-ops through `mWebPageStatus?.`, and
        // `bindData`/`webExAction` return early.
        mIsDestroy = true
        EnhWebLog.i(TAG, "onDestroy call")
        AppMethodBeat.o(4468893)
    }

    override fun onPageFinished(view: WebView, url: String) {
        AppMethodBeat.i(4334299)
        // Forwards the URL together with the view's current progress value.
        mWebPageStatus?.onPageLoadFinish(url, view.progress)
        AppMethodBeat.o(4334299)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        AppMethodBeat.i(915515956)
        AppMethodBeat.o(915515956)
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String?,
        failingUrl: String?
    ) {
        AppMethodBeat.i(4753382)
        // For example, errorCode 404 and description "Not Found" give "code = 404, desc = Not
        // Found"; a null description prints as "null".
        val errMessage = "code = $errorCode, desc = $description"
        mWebPageStatus?.onLoadError(failingUrl, errMessage)
        AppMethodBeat.o(4753382)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        AppMethodBeat.i(4487917)
        // Null request or error objects are passed on as null instead of being wrapped.
        mWebPageStatus?.onLoadError(
            if (request == null) null else
                EnhWebResourceRequestAdapterImpl(request),
            if (error == null) null else
                EnhWebResourceErrorAdapterImpl(error)
        )
        AppMethodBeat.o(4487917)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        AppMethodBeat.i(4501488)
        // Same pattern as the resource-error overload, but the HTTP error response is wrapped in
        // place of a `WebResourceError`.
        mWebPageStatus?.onLoadError(
            if (request == null) null else
                EnhWebResourceRequestAdapterImpl(request),
            if (errorResponse == null) null else
                EnhWebResourceResponseAdapterImpl(
                    errorResponse
                )
        )
        AppMethodBeat.o(4501488)
    }

    override fun rewriteUrl(url: String?): String? {
        AppMethodBeat.i(4811261)
        var url = url
        var rewriteUrl: String? = url
        // The offline rewrite is applied only when the matcher reports it is ready; otherwise the
        // URL passes through unchanged.
        if (OfflineRuleMatcher.isOfflineReady()) {
            rewriteUrl = OfflineRuleMatcher.rewriteUrl(url)
        }
        // The listener is told the offline-rewritten URL, before the bridge filter below is
        // applied.
        mWebPageStatus?.onLoadUrl(rewriteUrl)
        url = rewriteUrl
        val webViewProxy: JsBridge? = mValroTixViewProxy
        if (webViewProxy != null) {
            // A non-null filter result replaces the URL, and a null result keeps the
            // offline-rewritten one. After `onDestroy` the proxy is null, so only the offline
            // rewrite applies.
            val npUrl: String? = webViewProxy.filter(rewriteUrl)
            if (npUrl != null) {
                url = npUrl
            }
        }
        AppMethodBeat.o(4811261)
        return url
    }

    override fun webExAction(args: String?) {
        AppMethodBeat.i(4825908)
        // Null or empty args are dropped even before the destroyed check.
        if (TextUtils.isEmpty(args)) {
            AppMethodBeat.o(4825908)
            return
        }

        if (mIsDestroy ?: true) {
            EnhWebLog.i(TAG, "webExAction call fail -> isDestroy: true")
            AppMethodBeat.o(4825908)
            return
        }
        // A null parse result makes this throw `NullPointerException` to the caller.
        val jsonObject: JsonObject =
            JsonUtils.fromJson<JsonObject>(args, JsonObject::class.java)
                ?: throw NullPointerException("null cannot be cast to non-null type com.google.gson.JsonObject")
        if (hasWebCallAction(jsonObject, "notifyNative")) {
            ThreadUtils.postTask(Runnable {
                // The event check runs when the task executes. `mWebPageStatus` is read at that
                // moment, so a destroy in between turns the report into a no-op.
                if (jsonObject.has("event") && "loadSuccess" == jsonObject.get("event").asString) {
                    // H5 运行成功一次
                    mWebPageStatus?.onH5LoadFinish()
                }
            })
        }
        AppMethodBeat.o(4825908)
    }
}
