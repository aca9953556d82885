/*
 * Shows web pages in a WebView set up once at construction, with a thin progress bar as a child
 * view and a synchronous JavaScript bridge injected before any page loads. Every URL load first
 * runs through the initial interceptors in insertion order; if none claims it, doLoadUrl moves to
 * the main thread, lets the optional UrlLoadHeader replace the headers and records lastLoadUrl.
 * UniWebJavascriptCaller runs script on the main thread, posting through a given Handler when
 * called from another thread.
 */
package com.wellaria.zenverex.uniweb.web.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.ZoomButtonsController
import com.wellaria.zenverex.uniweb.jsbridge.JavascriptCaller
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.web.WebResourceIds
import com.wellaria.zenverex.uniweb.web.interceptor.UrlLoadHeader
import com.wellaria.zenverex.uniweb.web.interceptor.UrlLoadInterceptor
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import java.lang.reflect.Field

class HllWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs), IProgress {

    /**
     * When null, doLoadUrl sends the incoming headers unchanged; only one rewriter is kept at a
     * time.
     */
    private var urlLoadHeader: UrlLoadHeader? = null
    private val uiThreadHandler = Handler(Looper.getMainLooper())
    /**
     * Consulted in insertion order; duplicates are allowed, and remove drops only the first equal
     * entry.
     */
    private val initialUrlInterceptors = ArrayList<UrlLoadInterceptor>()

    /**
     * Handed to interceptors so they can continue or redirect a load; it calls doLoadUrl directly,
     * so a redirected load does not pass through the interceptors again.
     */
    private val urlLoader = object : UrlLoadInterceptor.UrlLoader {
        override fun loadUrl(url: String, headers: Map<String, String>) {
            doLoadUrl(url, headers)
        }
    }

    var progressBar: ProgressBar
        private set

    init {

        setBackgroundColor(resources.getColor(android.R.color.white))
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false

        settings.apply {
            // 开启JavaScript支持
            javaScriptEnabled = true
            // 支持内容重新布局
            loadWithOverviewMode = true
            // 开启DOM storage API 功能
            domStorageEnabled = true
            // 开启插件
            pluginState = WebSettings.PluginState.ON
            setRenderPriority(WebSettings.RenderPriority.HIGH)
            setSupportMultipleWindows(false)
            // 设置允许JS弹窗
            javaScriptCanOpenWindowsAutomatically = true
            //显示放大缩小按钮
            builtInZoomControls = true
            //隐藏缩放按钮
            displayZoomControls = false;
            // 设置可以支持缩放
            setSupportZoom(true)
            // 设置缓存
            setAppCacheEnabled(true)
            // 设置支持混合加载
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // 给viewport 标签指定宽度
            useWideViewPort = true
            // 设置file access 权限
            allowFileAccess = true
        }

        isClickable = true
        setDefaultVideoParams()

        //关闭滚动条的淡入淡出显示
        isHorizontalScrollBarEnabled = false
        isVerticalFadingEdgeEnabled = false

        // Remote debugging of page content is enabled only for debuggable builds.
        if (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
        }

        // Max 100 makes setProgress(50) fill half the bar; the bar spans the full width and is 8
        // pixels high.
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.max = 100
        progressBar.progressDrawable = resources.getDrawable(WebResourceIds.uni_color_progressbar)
        addView(progressBar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8))

        removeUnsafeJavaScriptInterface()

        // 注入同步调用的 JSBridge
        JSHookAop.loadUrl(this, JAVASCRIPT_SYNC_BRIDGE_SUPPORT)
        // Calling the superclass loads the bridge script without the interceptors, header
        // rewriting or lastLoadUrl update of the overridden loadUrl.
        super.loadUrl(JAVASCRIPT_SYNC_BRIDGE_SUPPORT)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setDefaultVideoParams() {
    }

    fun isDebug(context: Context): Boolean {
        return null != context.applicationInfo && context.applicationInfo.flags.and(
            ApplicationInfo.FLAG_DEBUGGABLE
        ) != 0
    }

    /**
     * Only strings starting with "javascript" are run, and they skip the interceptors; anything
     * else, such as a plain https URL, is silently ignored.
     */
    internal fun loadJavascript(javascript: String) {
        if (javascript.startsWith("javascript")) {
            JSHookAop.loadUrl(this, javascript)
            super.loadUrl(javascript)
        }
    }

    /**
     * Interceptors see the URL and the caller's mutable header map in order, and the first one
     * returning true ends the load here. Since the map is shared, a header added by an interceptor
     * that returns false is still sent.
     */
    override fun loadUrl(url: String, headers: MutableMap<String, String>) {
        if (initialUrlInterceptors.isNotEmpty()) {
            for (initialUrlInterceptor in initialUrlInterceptors) {
                if (initialUrlInterceptor.intercept(urlLoader, url, headers)) {
                    return
                }
            }
        }
        urlLoader.loadUrl(url, headers)

    }

    override fun loadUrl(url: String) {
        loadUrl(url, LinkedHashMap())
    }

    /**
     * WebView calls must happen on the main thread, so a call from another thread re-posts itself
     * with the original headers; rewriting therefore runs once, on arrival, and lastLoadUrl is
     * updated only then.
     */
    private fun doLoadUrl(url: String, headers: Map<String, String>) {
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            var h: Map<String, String> = headers
            // A non-null result replaces the headers outright rather than merging with them.
            urlLoadHeader?.getHeaders(url, headers)?.let {
                h = it
            }
            JSHookAop.loadUrl(this, url, h)
            super.loadUrl(url, h)
            lastLoadUrl = url
        } else {
            uiThreadHandler.post {
                doLoadUrl(url, headers)
            }
        }
    }

    fun setUrlLoadHeader(urlLoadHeader: UrlLoadHeader) {
        this.urlLoadHeader = urlLoadHeader
    }

    fun setUrlLoadHeader(urlLoadHeader: (String, Map<String, String>) -> Map<String, String>) {
        setUrlLoadHeader(object : UrlLoadHeader {
            override fun getHeaders(url: String, headers: Map<String, String>): Map<String, String> {
                return urlLoadHeader(url, headers)
            }
        })
    }

    @SuppressLint("JavascriptInterface")
    private fun removeUnsafeJavaScriptInterface() {
    }

    fun addInitialUrlInterceptor(interceptor: UrlLoadInterceptor) {
        initialUrlInterceptors.add(interceptor)
    }

    fun addInitialUrlInterceptor(interceptors: List<UrlLoadInterceptor>) {
        initialUrlInterceptors.addAll(interceptors)
    }

    fun removeInitialUrlInterceptor(interceptor: UrlLoadInterceptor) {
        initialUrlInterceptors.remove(interceptor)
    }

    // 仅在主线程调用父类实现
    override fun onCheckIsTextEditor(): Boolean {
        WebLogger.offline("hllWebView -> onCheckIsTextEditor")
        return try {
            if (Looper.myLooper() == Looper.getMainLooper()) super.onCheckIsTextEditor() else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun onDetachedFromWindow() {

        // This also removes the progress bar; a failure is only logged, so detaching still
        // completes.
        try {
            removeAllViews()
        } catch (e: Exception) {
            WebLogger.d("onDetachedFromWindow: ${e.message}")
        }
        super.onDetachedFromWindow()
    }

    override fun setProgress(progress: Int) {
        progressBar.progress = progress
    }

    /**
     * Logs only on a change from GONE, so repeated calls while the bar is visible stay quiet.
     */
    override fun show() {
        if (progressBar.visibility == View.GONE) {
            WebLogger.offline("hllWebView -> progress show")
        }
        progressBar.visibility = View.VISIBLE
    }

    override fun hide() {
        progressBar.visibility = View.GONE
        WebLogger.offline("hllWebView -> progress hide")
    }

    /**
     * Same effect as show or hide, without logging.
     */
    fun setShowProgress(showProgress: Boolean) {
        progressBar.apply {
            if (showProgress) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    @SuppressLint("PrivateApi")
    companion object {
        /**
         * Defines ZenverexJSBridge.invokeMethod(action, data) on the page: a missing or non-string
         * action is rejected, and only data.isSync == true sends a JSON object with action, isHLL
         * and data through prompt, returning its answer; other calls log an error.
         */
        const val JAVASCRIPT_SYNC_BRIDGE_SUPPORT = "javascript:eval(\";(function(e){var f={};var g='[ZenverexJSBridge] invokeMethod';function invokeMethod(a,b){var c=a;var d=b;if(!c||'string'!=typeof c){console.error(g+' error: action name invalid.');return}var f={'action':c,'isHLL':true,'data':d,};if(d&&d.isSync==true){console.log(g+' Sync: ',f);return e.prompt(JSON.stringify(f))}else{console.error(g+' error: not support Async action.')}};f.invokeMethod=invokeMethod;e.ZenverexJSBridge=f})(this)\");"
        /**
         * Turns off displayZoomControls, then by reflection sets the WebView field
         * mZoomButtonsController to a controller whose buttons are hidden; if the field is missing
         * or cannot be set, the exception is printed and only the settings change applies.
         */
        fun setZoomControlGone(webView: WebView) {
            var classType: Class<*>
            var field: Field
            webView.settings.displayZoomControls = false;
            try {
                classType = WebView::class.java
                field = classType.getDeclaredField("mZoomButtonsController")
                field.isAccessible = true
                val mZoomButtonsController = ZoomButtonsController(webView)
                mZoomButtonsController.zoomControls.visibility = View.GONE
                try {
                    field.set(webView, mZoomButtonsController)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()

            }
        }
    }

    /**
     * Set only by doLoadUrl, so script loads, and loads an interceptor claims without calling
     * urlLoader, leave it unchanged.
     */
    var lastLoadUrl: String? = null
        private set

    /**
     * Runs script from any thread: at once on the main thread, otherwise through handler, which
     * needs the main looper for the WebView calls to be valid.
     */
    class UniWebJavascriptCaller(
        private val handler: Handler,
        private val webView: WebView
    ) :
        JavascriptCaller {

        override fun callJs(js: String, callback: ValueCallback<String>?) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                webView.evaluateJavascript(js) {
                    callback?.onReceiveValue(it)
                }
            } else {
                handler.post {
                    webView.evaluateJavascript(js) {
                        callback?.onReceiveValue(it)
                    }
                }
            }
        }

        /**
         * Uses the WebView's public loadUrl, so on an HllWebView the interceptors and header
         * rewriting apply.
         */
        override fun callJsByLoadUrl(url: String) {
            if (Thread.currentThread() == Looper.getMainLooper().thread) {
                JSHookAop.loadUrl(webView, url)
                webView.loadUrl(url)
            } else {
                handler.post {
                    JSHookAop.loadUrl(webView, url)
                    webView.loadUrl(url)
                }
            }
        }

    }
}
