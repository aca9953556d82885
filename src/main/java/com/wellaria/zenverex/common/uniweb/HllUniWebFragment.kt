/*
 * Hosts a web page inside a fragment, taking the page URL from a view model it shares with the
 * host activity and sending every load through ENeedAbandonedUtil.H5UrlReplaceBaseParams.
 * onViewCreated builds the HllWeb in setupWebView and loads it, then registers for EventBus. Page
 * callbacks and loadUrl switch the loading and error views. A JS-registered callback name is
 * called on each resume or re-show. When the app goes to the background, a delayed runnable
 * destroys the web view; coming back to the foreground cancels it or rebuilds and reloads the
 * page.
 */
package com.wellaria.zenverex.common.uniweb

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.tools.HllUniWebKitRxPermissionsChecker
import com.wellaria.zenverex.common.uniweb.bridge.CurrentPageVisible
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.PermissionPageUtils
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.WebKitPermissionChecker
import com.wellaria.zenverex.uniweb.web.HllWeb
import com.wellaria.zenverex.uniweb.web.UniWebViewOwner
import com.wellaria.zenverex.uniweb.web.callback.IPageCallback

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Reachable through ARouter by this path; it is open so subclasses can override setupWebView.
 */
@Route(path = "/common/uniweb/HllUniWebFragment")
open class HllUniWebFragment: Fragment(), UniWebViewOwner {

     private val TAG = "HllUniWebFragment"

    fun getBaseViewModel(): UniWebviewModel {
         return viewModel
    }
    /**
     * js注册的可见回调方法
     */
     var mVisibleCallback: String? = ""

    /**
     * Assigned only in setupWebView; code that may run before then checks isHllwebInitialzed
     * first.
     */
    lateinit var mHllWeb: HllWeb

    /**
     * Scoped to the activity, so the URL, back action and canGoBack state are shared with the host
     * and any sibling fragments.
     */
    private val viewModel: UniWebviewModel by activityViewModels()

    override fun getBaseWebViewOwner(): WebViewOwner? {
        return webViewOwner
    }


    /**
     * Created on first access and not synchronized, so it must only be touched from the main
     * thread.
     */
    val webViewOwner by lazy (LazyThreadSafetyMode.NONE){
        HllUniFragmentWebViewOwner(this)
    }

     /**
      * Returns a new checker on each call; the host activity must be an AppCompatActivity or the
      * cast throws, and the lambda opens the system permission page.
      */
     fun getPermissionChecker(): WebKitPermissionChecker {
        return HllUniWebKitRxPermissionsChecker(requireActivity() as AppCompatActivity) {
            PermissionPageUtils(webViewOwner.getContext()).jumpPermissionPage()
        }
    }

    companion object {
        /*
      构造方法
     * @return
     */

        @JvmStatic
        fun newInstance(): HllUniWebFragment {
            return HllUniWebFragment()
        }

        /**
         * Launches HllUniWebActivity with an intent that carries no extras; canShare is not read.
         */
        fun start(context: Context, canShare: Boolean = false) {
            val intent = Intent(context, HllUniWebActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * 主动触发JS onVisible 方法回调
     */
     fun jsVisibleMethod() {
        // While the web view is released in the background, there is no live page to call into.
        if (isDestoryWeb) {
            return
        }
        // The callback name comes from the CurrentPageVisible bridge; for a name cb and a
        // rewritten URL U, the script run is cb('{"url":"U"}').
        mVisibleCallback?.let {
            if (!TextUtils.isEmpty(mVisibleCallback)) {
                mHllWeb.loadJavaScript( "javascript:$mVisibleCallback('{\"url\":\"" + ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                    activity,
                    viewModel.url.value
                ) + "\"}')");
            }

        }
        // Logs the script text even when no callback is registered.
        HllLog.i(
            TAG, "jsVisibleMethod: " + "javascript:" + mVisibleCallback + "('{\"url\":\"" + ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                activity,
                viewModel.url.value
            ) + "\"}')"
        )
    }

    /**
     * Set by destoryUniweb and cleared on the next "in" event; Volatile because it is read from
     * event and handler callbacks.
     */
    @Volatile
    private var isDestoryWeb = false

    /**
     * Receives "in" (foreground) and "out" (background) between registration in onViewCreated and
     * unregistration in onDestroy; any other status does nothing.
     */
    @Subscriber(tag = "action_order_detail_leave_or_back")
    fun leaveOrBackApp(status: String) {
        HllLog.iOnline(TAG, this.id.toString())
        HllLog.iOnline(TAG, "leaveOrBackApp:$status,当前配置时间:" + EUpgradeManager.getIntValue("destory_webview_time", 300))
        // Remote delay in seconds, defaulting to 300; zero or a negative value turns the
        // background release off entirely.
        if (EUpgradeManager.getIntValue("destory_webview_time", 300) <= 0) {
            return
        }
        // The release only happens on Android 10 (Q) and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        // requireActivity throws IllegalStateException when the fragment is detached, and that
        // case is treated like a finishing activity.
        try {
            if (activity != null && (requireActivity().isFinishing || requireActivity().isDestroyed)) {
                return
            }
        } catch (e: IllegalStateException) {
            return
        }
        when (status) {
            "in" -> { //前台
                if (mHllWeb != null) {
                    // Cancels any pending release before deciding whether a rebuild is needed.
                    EHandlerUtil.getHandler().removeCallbacks(runnableDestory)
                    if (isDestoryWeb) {
                        HllLog.iOnline(TAG, "开始初始化webview")
                        // If HllWeb already rebuilt itself, only the flag is reset; otherwise it
                        // is rebuilt and go() reloads the page.
                        if (!mHllWeb.isDestroy()) {
                            HllLog.iOnline(TAG, "后台hlluniweb已重建")
                            isDestoryWeb = false
                        } else {
                            HllLog.iOnline(TAG, "后台hlluniweb未重建，手动重建")
                            mHllWeb.onRebuild()
                            mHllWeb.go()
                            isDestoryWeb = false
                        }
                    }

                }
            }
            "out" -> { //后台
                // With the default of 300 the release fires after 300000 ms; the same runnable is
                // posted, so one removeCallbacks on "in" cancels every queued copy.
                val destoryTime = EUpgradeManager.getIntValue("destory_webview_time", 300)
                EHandlerUtil.postDelayed(runnableDestory, destoryTime * 1000L)
            }
        }

    }

    /**
     * A web view that destroyed itself is only marked as released, while a live one is destroyed
     * here; either way, any further queued copies of the runnable are dropped.
     */
    private fun destoryUniweb() {
        mHllWeb?.let {
            if (it.isDestroy()) {
                HllLog.iOnline(TAG, "后台自动动退出释放了hlluniweb")
                isDestoryWeb = true
            } else {
                var destoryTime =
                    EUpgradeManager.getIntValue(
                        "destory_webview_time",
                        300
                    )
                HllLog.iOnline(TAG, "经过 $destoryTime s后手动退出释放了hlluniweb")
                it.onDestroy()
                isDestoryWeb = true
            }
            EHandlerUtil.getHandler().removeCallbacks(runnableDestory)
        }
    }

    /**
     * Kept as one instance so removeCallbacks can match what postDelayed queued.
     */
    val runnableDestory = Runnable {
        destoryUniweb()
    }


    /**
     * Uses viewLifecycleOwner, so it must run after the view exists; a back action only navigates
     * when the page has history.
     */
    fun observeLiveData() {
        viewModel.goBackAction.observe(viewLifecycleOwner) {
            if (mHllWeb.canGoBack()) {
                mHllWeb.goBack()
            }
        }

        viewModel.rightBtnAction.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Destroys any earlier live HllWeb before building a new one, then loads the URL; if the
     * fragment is detached, requireActivity throws and the previous instance stays in place.
     */
    open fun setupWebView(webviewContainer: FrameLayout) {
        try {
            if (isHllwebInitialzed() && !mHllWeb.isDestroy()) {
                mHllWeb.onDestroy()
            }
            mHllWeb = HllWeb.Builder(requireActivity())
                .setWebViewOwner(webViewOwner)
                .registerJsBridgeHandlers(registerJsBridge())
                .setPermissionCheck(getPermissionChecker())
                .setWebViewParent(webviewContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setPageCallback(object : IPageCallback {
                    override fun onReceivedError(webView: WebView?, request: WebResourceRequest?,
                                                 error: WebResourceError?
                    ) {
                        // The parameter is named webView, so view here is the fragment's root
                        // view, where the error overlay lives.
                        view?.let { it.findViewById<View>(R.id.cl_error)?.visibility = View.VISIBLE }
                    }

                    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

                    }

                    override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?,
                                                 failingUrl: String?
                    ) {
                        view?.let { it.findViewById<View>(R.id.cl_error)?.visibility = View.VISIBLE }
                    }

                    override fun onReceivedHttpError(webView: WebView?, request: WebResourceRequest?,
                                                     response: WebResourceResponse?
                    ) {
                        view?.let { it.findViewById<View>(R.id.cl_error)?.visibility = View.VISIBLE }
                    }

                    // The parameter view shadows the fragment property, so getView() is called
                    // explicitly; a finished page hides both the spinner and the error overlay.
                    override fun onPageFinished(view: WebView, url: String) {
                        viewModel.updateCanGoBack(mHllWeb.canGoBack())
                        getView()?.let { it.findViewById<View>(R.id.loading)?.visibility = View.GONE }
                        getView()?.let { it.findViewById<View>(R.id.cl_error)?.visibility = View.GONE }
                    }
                })
                .setInitialUrl(ENeedAbandonedUtil.H5UrlReplaceBaseParams(activity, viewModel.url.value))
                .build()
            loadUrl()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 另起一个webview 开页面
     */
    override fun openNewWeb(context: Context, title: String?, url: String) {
        // Delegates to start, which opens HllUniWebActivity; title and url are not forwarded.
        start(context)
    }
    /**
     * Pages whose URL fails isDomainHLL get no bridge handlers; otherwise only the visibility
     * handler is added, and it stores the JS callback name used by jsVisibleMethod.
     */
    fun registerJsBridge(): List<JsBridgeHandlerFactory<WebViewOwner>> {
        if (!ENeedAbandonedUtil.isDomainHLL(viewModel.url.value)) {
            return emptyList()
        }
        return ArrayList<JsBridgeHandlerFactory<WebViewOwner>>()
            .apply {
                add(CurrentPageVisible.factory(object : HllUniWebVisibleCallback{
                    override fun jsCallbackMethod(callbackMethod: String?) {
                        mVisibleCallback = callbackMethod
                    }
                }))
            }
    }

    /**
     * These owner callbacks are no-ops in this fragment, and openApp reports false.
     */
    override fun setNavigationOnClickListener(onClick: (() -> Unit)?) {
    }

    override fun setToolbarTitle(title: String?) {
    }

    override fun setToolbarStyle(backgroundColor: String?, titleColor: String?) {
    }

    override fun setIconMenuItem(
        text: String?,
        icon: String?,
        isShow: Boolean,
        titleColor: String?
    ) {
    }

    override fun setCloseButtonVisibility(isShow: Boolean) {
    }

    override fun setFullScreen(isFullScreen: Boolean, isHideStatusBar: Boolean) {
    }

    override fun openApp(context: Context, url: String): Boolean {
        return false
    }

    override fun setKeyBackInterface(result: Boolean, callback: JsBridgeCallback) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the web view.
        mHllWeb?.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout supplies webview_fl, loading, cl_error, tv_try_again and error_placeholder,
        // which are found by id elsewhere.
        return inflater.inflate(R.layout.fragment_uniweb_view, container, false)
    }

    /**
     * Cancels a pending release and the event subscription before destroying the web view, so
     * neither can touch it later.
     */
    override fun onDestroy() {
        super.onDestroy()
        HllLog.iOnline(TAG, "onDestroy")
        EHandlerUtil.getHandler().removeCallbacks(runnableDestory)
        EventBus.getDefault().unregister(this)
        if (isHllwebInitialzed()) {
            mHllWeb?.onDestroy()
        }
    }

    /**
     * Lets callers check the lateinit property without risking
     * UninitializedPropertyAccessException.
     */
    fun isHllwebInitialzed(): Boolean {
        return ::mHllWeb.isInitialized
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * Fragments shown again through hide/show get no onResume, so the JS visibility callback is
     * fired here.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            jsVisibleMethod()
        }
    }

    /**
     * Fires the JS visibility callback on every resume, including the first one after creation.
     */
    override fun onResume() {
        super.onResume()
        jsVisibleMethod()

    }


    override fun onPause() {
        super.onPause()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupWebView runs before EventBus registration, so leaveOrBackApp never sees an unset
        // mHllWeb.
        setupWebView(view.findViewById(R.id.webview_fl))
        EventBus.getDefault().register(this)
        observeLiveData()
        getView()?.let {
            // The retry button runs the full load again, including the error and loading toggles.
            it.findViewById<View>(R.id.tv_try_again)?.setOnClickListener {
                loadUrl()
            }
        }
        // Pads the error placeholder by the status bar height.
        ENeedAbandonedUtil.addStatusBarHeight(
            this.context,
            getView()?.findViewById<View>(R.id.error_placeholder)
        )
    }


    /**
     * A null or empty URL shows the error overlay and loads nothing; otherwise it hides the
     * overlay, loads the rewritten URL and shows the spinner until onPageFinished hides it.
     */
    fun loadUrl() {
        if (EStringUtil.isEmpty(viewModel.url.value)) {
            getView()?.let { it.findViewById<View>(R.id.cl_error)?.visibility = View.VISIBLE }
        } else {
            getView()?.let { it.findViewById<View>(R.id.cl_error)?.visibility = View.GONE }
        }
        viewModel.url.value?.let {
            mHllWeb.go(ENeedAbandonedUtil.H5UrlReplaceBaseParams(activity, it))
            HllLog.iOnline(TAG, ENeedAbandonedUtil.H5UrlReplaceBaseParams(activity, it))
            HllLog.i(TAG, "loadUrl ${ENeedAbandonedUtil.H5UrlReplaceBaseParams(activity, it)}")
            getView()?.findViewById<View>(R.id.loading)?.visibility = View.VISIBLE
        }
    }


}
