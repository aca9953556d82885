/*
 * Shows a full-screen WebView page whose URL comes from the launching intent, and swaps in a
 * network-error view while the device is offline. loadWebContent reads the URL, configures the
 * WebView, checks connectivity and then loads the page. The page calls back through the "app"
 * bridge: WebAppInterface.webcall parses a JSON action and dispatches it on the UI thread to
 * handleCloseExamplePage or handleVoicePlay. onDestroy disposes pending permission requests, tears
 * the WebView down and posts a destroy event carrying the URL.
 */
package com.wellaria.zenverex.camera.smart.ui.card

import android.Manifest
import android.annotation.SuppressLint
import android.net.http.SslError
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast

import androidx.annotation.Keep
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.google.gson.JsonObject
import com.wellaria.zenverex.camera.smart.card.ui.BaseActivity
import com.wellaria.zenverex.camera.smart.manager.CustomCameraManager
import com.wellaria.zenverex.camera.smart.utils.clickWithTrigger
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.NetworkInfoManager
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

import toastlib.ToastHelper

import app.ids.LayoutIds
import app.ids.StringIds
import app.ids.ViewIds

import org.simple.eventbus.EventBus

/**
 * 独立页面，接收 URL 参数并加载示例网页，无网络时展示“无网络”视图。
 */
class CameraExampleActivity : BaseActivity() {

    /**
     * Assigned in initView and set back to null by destroyWebView, so every later use goes through
     * a null-safe call.
     */
    private var webView: WebView? = null
    /**
     * The error view doubles as a retry button, and checkNetwork keeps exactly one of it and
     * webView visible.
     */
    private var networkView: View? = null
    /**
     * Set only in loadWebContent, from a non-empty extra; the retry click and the destroy event
     * both read it.
     */
    private var exampleUrl: String? = null
    /**
     * Holds the permission-request subscriptions from handleCloseExamplePage and is cleared in
     * onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun getLayoutId() = LayoutIds.webview_activity_camera_example

    override fun initData() {
        loadWebContent()
    }

    override fun initObserver() = Unit

    override fun initView() {
        hideSystemUI()
        setFullScreen()

        // The close button ends the page directly, without going through the back-key handling in
        // onKeyDown.
        findViewById<LinearLayout>(ViewIds.btn_close)?.clickWithTrigger {
            finish()
        }

        webView = findViewById(ViewIds.webView)
        findViewById<View?>(ViewIds.layout_network_error)?.apply {
            networkView = this
            // Retry does nothing until a URL has been stored. Otherwise it reloads that URL with
            // the same two calls as loadWebContent and then re-checks connectivity, so a device
            // that is still offline keeps the error view.
            clickWithTrigger {
                exampleUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                    webView?.let { webView ->
                        JSHookAop.loadUrl(webView, url)
                        webView.loadUrl(url)
                    }
                    checkNetwork()
                }
            }
        }
    }

    private fun hideSystemUI() {
        // 核心API：强制内容延伸到状态栏下方
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // 隐藏状态栏和导航栏
        WindowInsetsControllerCompat(window, window.decorView).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // The bars stay hidden but come back for a while when the user swipes from the screen
            // edge.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * 设置全屏标志
     */
    private fun setFullScreen() {
        // Passing the flag as both value and mask sets FLAG_FULLSCREEN and leaves the other window
        // flags untouched.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun loadWebContent() {
        // A missing or empty extra loads nothing; it closes the page and shows the general
        // network-error string as a toast.
        intent.getStringExtra(EXTRA_URL)?.takeIf { it.isNotEmpty() }?.let { url ->
            exampleUrl = url
            // The WebView is configured before the connectivity check and the load, so the first
            // request already uses these settings and the JS bridge.
            initWebView()
            checkNetwork()
            webView?.let { webView ->
                JSHookAop.loadUrl(webView, url)
                webView.loadUrl(url)
            }
        } ?: run {
            finish()
            ToastHelper.showToast(
                this,
                ZenverexUtils.getContext().getString(StringIds.general_network_error)
            )
        }
    }

    private fun initWebView() {
        // If webView has not been assigned yet, nothing is configured, and the later load in
        // loadWebContent is skipped as well.
        val webView = webView ?: return
        configureWebSettings(webView)
        setupWebViewClient(webView)
        setupJsInterface(webView)
        setupKeyListener(webView)
    }

    private fun configureWebSettings(webView: WebView) = webView.settings.apply {
        // Every load bypasses the cache, so a retry always fetches the page again.
        cacheMode = WebSettings.LOAD_NO_CACHE
        // 启用 DOM 存储
        domStorageEnabled = true
        javaScriptEnabled = true
        allowFileAccess = true

        defaultTextEncodingName = "UTF-8"
        // 适配 H5 页面宽度
        useWideViewPort = true
        // 缩放以适应屏幕
        loadWithOverviewMode = true

        // 允许同时加载 HTTP 和 HTTPS 资源（混合内容）
        mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }

    private fun setupWebViewClient(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                try {
                    super.onReceivedSslError(view, handler, error)
                    HllLog.eOnline(TAG, "onReceivedSslError error: $error")
                } catch (e: Throwable) {
                    HllLog.eOnline(TAG, "onReceivedSslError exception: ${e.message}")
                }
            }

            override fun onPageFinished(view: WebView, url: String) = Unit
        }
    }

    /**
     * The page reaches WebAppInterface.webcall under the JavaScript name "app", and destroyWebView
     * removes that same name. The bridge holds the activity only through a WeakReference and
     * checks it for null before use.
     */
    private fun setupJsInterface(webView: WebView) = webView.addJavascriptInterface(
        WebAppInterface(WeakReference(this)),
        "app"
    )

    override fun onDestroy() {
        // Disposing pending permission requests first stops their callbacks from finishing the
        // page or showing a toast during teardown.
        compositeDisposable.clear()
        destroyWebView()

        // 发送事件
        EventBus.getDefault().post(exampleUrl ?: "", "web_view_destroy")

        // super.onDestroy runs last, after the WebView is gone and exampleUrl, or an empty string,
        // has been posted under the tag web_view_destroy.
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // 拦截首次按下的返回键，不交给 Activity 处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first press is returned as unhandled; a held key, whose repeated events
            // have repeatCount above zero, or a null event goes to the default handling.
            if (event != null && event.repeatCount == 0) {
                return false
            }
            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun destroyWebView() {
        // The WebView is detached from its parent before stopLoading and destroy. If any step
        // throws, it is logged and the rest are skipped, but the field below is still cleared.
        webView?.let { webView ->
            try {
                (webView.parent as? ViewGroup)?.removeView(webView)
                webView.stopLoading()
                webView.settings.javaScriptEnabled = false
                webView.clearHistory()
                webView.removeJavascriptInterface("app")
                webView.clearView()
                webView.removeAllViews()
                webView.destroy()
            } catch (e: Throwable) {
                HllLog.eOnline(TAG, "destroyWebView error: ${e.message}")
            }
        }
        // Clearing the field turns repeated calls and later checkNetwork calls into no-ops.
        this.webView = null
    }

    private fun checkNetwork() {
        // Connectivity is read once per call, so visibility does not follow the network by itself;
        // after the initial load, only the retry click calls this again.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            webView?.visibility = View.GONE
            networkView?.visibility = View.VISIBLE
        } else {
            webView?.visibility = View.VISIBLE
            networkView?.visibility = View.GONE
        }
    }

    private fun setupKeyListener(webView: WebView) {
        // The listener consumes a key only for a back-key down event when the page has history.
        // Short-circuiting makes canGoBack the last check, and goBack runs as a side effect when
        // it is true. On the first page canGoBack is false, so the event falls through to
        // onKeyDown.
        webView.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            event.action == KeyEvent.ACTION_DOWN &&
                    keyCode == KeyEvent.KEYCODE_BACK &&
                    webView.canGoBack()
                        .also {
                            if (it) webView.goBack()
                        }
        }
    }

    @SuppressLint("CheckResult")
    internal fun handleCloseExamplePage(h5JsonObject: JsonObject) {
        // The page closes only once the camera permission is granted; a denial leaves it open and
        // shows a long toast.
        val disposable = RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .subscribe(
                { granted ->
                    if (granted == true) {
                        // The index defaults to 0 when the JSON has no "index" key and is read as
                        // an Int. For example, {"action":"chooseCertificateFormatType","index":2}
                        // posts 2 under event_choose_certificate_type_index.
                        val index = if (h5JsonObject.has("index")) h5JsonObject.get("index").asInt else 0
                        EventBus.getDefault().post(index, "event_choose_certificate_type_index")
                        finish()
                    } else {
                        runOnUiThread {
                            ToastHelper.showToastWithDuration(
                                ZenverexUtils.getContext(),
                                ZenverexUtils.getContext().getString(StringIds.card_ai_camera_permission_tips),
                                Toast.LENGTH_LONG
                            )
                        }
                    }
                },
                { throwable ->
                    HllLog.eOnline(TAG, "permission request error: ${throwable.message}")
                }
            )
        // Tracking the subscription lets onDestroy dispose it if the page closes while the
        // permission dialog is still open.
        compositeDisposable.add(disposable)
    }

    internal fun handleVoicePlay(h5JsonObject: JsonObject) {
        val voiceUrl = h5JsonObject.get("url")?.asString
        if (voiceUrl.isNullOrEmpty()) {
            HllLog.eOnline(TAG, "handleVoicePlay voiceUrl is empty")
            return
        }

        // Nothing happens if no camera config or event callback is set. Otherwise the callback
        // gets the name "voice" and the URL, so {"action":"playVoice","url":"a.mp3"} passes
        // "a.mp3".
        CustomCameraManager.cameraConfig?.eventCallback?.onEvent(
            "voice",
            voiceUrl
        )
    }

    @Keep
    class WebAppInterface(private val activityRef: WeakReference<CameraExampleActivity>) {
        @JavascriptInterface
        fun webcall(shareActionArgs: String) {
            HllLog.i(TAG, "webcall shareActionArgs: $shareActionArgs")
            if (TextUtils.isEmpty(shareActionArgs)) {
                return
            }
            val  activity = activityRef.get()
            if (activity == null || activity.isFinishing) {
                HllLog.eOnline(TAG, "webcall activity is null or finishing")
                return
            }
            val jsonObj = EGsonUtil.fromJson(shareActionArgs, JsonObject::class.java) ?: return
            val action = jsonObj.get("action")?.asString
            if (action.isNullOrEmpty()) {
                return
            }
            // JavaScript-interface methods run on a WebView background thread, so dispatch moves
            // to the UI thread. The weak reference is checked again there because the activity may
            // finish between posting and running.
            activity.runOnUiThread {
                val currentActivity = activityRef.get()
                if (currentActivity == null || currentActivity.isFinishing) {
                    HllLog.eOnline(TAG, "webcall runOnUiThread activity is null or finishing")
                    return@runOnUiThread
                }
                // Any action other than the two below is ignored without logging.
                when (action) {
                    "chooseCertificateFormatType" -> {
                        currentActivity.handleCloseExamplePage(jsonObj)
                    }

                    "playVoice" ->{
                        currentActivity.handleVoicePlay(jsonObj)
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "CameraExampleActivity"
        /**
         * Intent extra key under which the caller passes the page URL, read in loadWebContent.
         */
        const val EXTRA_URL = "extra_example_url"
    }
}
