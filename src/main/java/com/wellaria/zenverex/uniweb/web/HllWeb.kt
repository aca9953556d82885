/*
 * Builds and runs one web page container. The constructor copies settings from a Builder, and
 * initData creates the WebView through a web creator. It then wires the owner, permission checker,
 * file input, settings, download listener, lifecycle, chrome and page clients and a JavaScript
 * bridge dispatcher, and writes cookies last. Bridge handlers sit in one ordered list that the
 * dispatcher reads, and most of them reach the UI by looking up a UniWebViewOwner along the host
 * fragment chain or in the activity. Navigation, script calls and lifecycle methods all act on the
 * creator's current WebView, and onRebuild reruns the whole setup against the same Builder.
 */
package com.wellaria.zenverex.uniweb.web

import app.util3.DeviceBrand

import router.RouteNavigator

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.AppInfoJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.CallPhoneJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.CameraJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.CanIUseBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.CheckAliInstallJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.CheckWxInstallJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.ClipboardJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.CloseWebViewJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.FullScreenJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.GetLunaTokenUploadIdJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.ImageSaveJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.NavigationBarJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.NetStatusBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.OpenAppJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.OpenWebViewJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.OpenWifiSettingJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.PictureChooseJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.RealTimeGetCoordinatesJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.RealTimePositionJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.RegisterRouteBackProxyJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.RequestedOrientationJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.SetCloseItemShowJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.SetRightItemJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.SetTitleJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.SetUpFullScreenJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.UploadImgJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.WebLogJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.WebCallJavascriptInterface
import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.WebCallJsBridgeDispatcher
import com.wellaria.zenverex.uniweb.jsbridge.common.dispatcher.toJavascriptInterface
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.ActivityWebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.WebKitPermissionChecker
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebMonitor
import com.wellaria.zenverex.uniweb.jsbridge.scanner.ScannerJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.share.ShareJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.shoot.ShootJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.shoot.UploadVideoJsBridge
import com.wellaria.zenverex.uniweb.web.callback.IInputFile
import com.wellaria.zenverex.uniweb.web.callback.IJsCallback
import com.wellaria.zenverex.uniweb.web.callback.IPageCallback
import com.wellaria.zenverex.uniweb.web.callback.IReceiveTitleCallback
import com.wellaria.zenverex.uniweb.web.callback.IWebCreator
import com.wellaria.zenverex.uniweb.web.callback.IWebLifeCycle
import com.wellaria.zenverex.uniweb.web.callback.IWebSettings
import com.wellaria.zenverex.uniweb.web.impl.DefaultDownloadListener
import com.wellaria.zenverex.uniweb.web.impl.DefaultInputFile
import com.wellaria.zenverex.uniweb.web.impl.DefaultJsCallback
import com.wellaria.zenverex.uniweb.web.impl.DefaultPageCallbackImpl
import com.wellaria.zenverex.uniweb.web.impl.DefaultVideoImpl
import com.wellaria.zenverex.uniweb.web.impl.DefaultWebChromeClient
import com.wellaria.zenverex.uniweb.web.impl.DefaultWebCreator
import com.wellaria.zenverex.uniweb.web.impl.DefaultWebKitPermissionChecker
import com.wellaria.zenverex.uniweb.web.impl.DefaultWebLifeCycleImpl
import com.wellaria.zenverex.uniweb.web.impl.DefaultWebViewClient
import com.wellaria.zenverex.uniweb.web.interceptor.SandboxResourceIntercept
import com.wellaria.zenverex.uniweb.web.module.UniWebDefinition
import com.wellaria.zenverex.uniweb.web.module.UniWebModule
import com.wellaria.zenverex.uniweb.web.ui.IProgress
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import java.lang.ref.WeakReference

import org.json.JSONObject

/**
 * Instances come from a Builder, and Builder.build() checks the initial url and owner before
 * calling this constructor. The constructor runs the full setup at once, so the WebView exists as
 * soon as the object does.
 */
class HllWeb constructor(builder: Builder) {

    companion object {
        /**
         * Name under which the dispatcher's interface is added with addJavascriptInterface, so
         * page scripts reach it as the global object app.
         */
        const val JS_INTERFACE_APP = "app"
    }

    private val innerBuilder: Builder
    private val mActivity: Activity
    /**
     * Ordered factories handed to the bridge dispatcher: built-in handlers first, then the
     * definition's factories, then those registered on the Builder. The list is cleared and
     * refilled on every initData run.
     */
    private val mJsBridgeHandler: ArrayList<JsBridgeHandlerFactory<WebViewOwner>>
    /**
     * Url used by the no-argument go() and passed to the definition's settings and cookie
     * functions.
     */
    private var initialUrl: String
    private var enableDataDirectorySuffix: Boolean = true

    /**
     * Click callback saved by the right-item bridge; handlerRightClick invokes it, and it is
     * dropped when the item is cleared or on onDestroy.
     */
    private var mRightJsCallback: JsBridgeCallback? = null

    /*数据*/
    private lateinit var mViewGroup: ViewGroup
    private lateinit var mLayoutParam: ViewGroup.LayoutParams
    private var isDebug = false
    private var mUniWebDefinition: UniWebDefinition? = null
    private var uniWebModule: UniWebModule? = null

    /*容器*/
    private lateinit var permissionChecker: WebKitPermissionChecker
    private lateinit var mWebViewOwner: WebViewOwner

    /* 回调类*/
    private var mPageCallback: IPageCallback? = null
    private lateinit var mInputFile: IInputFile
    private var mJsCallback: IJsCallback? = null

    /**
     * 通用代理
     */
    private var mWebViewClient: WebViewClient? = null
    private var mWebChromeClient: WebChromeClient? = null
    private lateinit var mWebCreator: IWebCreator

    /*生命周期感知*/
    private lateinit var mLifeCycle: IWebLifeCycle
    /**
     * Assigned only after every handler is registered; the can-I-use handler reads it when a page
     * calls it, not when the handler is created.
     */
    private var mJsInterface: WebCallJavascriptInterface? = null
    private lateinit var mDownloadListener: DownloadListener

    /**
     * innerBuilder and initialUrl must be assigned before initData, which reads both; the
     * about:blank fallback is only reached when the Builder holds no url, which build() already
     * rejects.
     */
    init {
        mActivity = builder.getActivity()
        mJsBridgeHandler = ArrayList()
        initialUrl = builder.getInitialUrl() ?: "about:blank"
        innerBuilder = builder
        initData()
    }

    fun getJsCallback(): IJsCallback? {
        return mJsCallback
    }

    /**
     * Public accessor so the public inline getCustomWebViewOwner can reach the private field,
     * since a public inline body may only use public members.
     */
    val webViewOwner: WebViewOwner
        get() = mWebViewOwner

    /**
     * 由宿主 Fragment 逐级向上查找类型为 T 的对象，找不到时再检查 Activity
     */
    inline fun <reified T> getCustomWebViewOwner(): T? {
        // Example: if a plain child fragment sits inside a parent fragment that implements T, the
        // parent is returned. If no fragment in the chain matches and the activity does not
        // either, the result is null and callers using ?. do nothing.
        var fragment: Fragment? = webViewOwner.hostFragment
        while (fragment != null) {
            if (fragment is T) {
                return fragment
            }
            fragment = fragment.parentFragment
        }
        val activity = webViewOwner.activity
        return if (activity is T) activity else null
    }

    /**
     * 获取webCreator
     */
    fun getWebCreator(): IWebCreator {
        return mWebCreator
    }

    fun go(): HllWeb {
        val webView = mWebCreator.get()
        // JSHookAop is given the same url just before the WebView loads it.
        JSHookAop.loadUrl(webView, initialUrl)
        webView.loadUrl(initialUrl)
        return this
    }

    fun go(url: String): HllWeb {
        val webView = mWebCreator.get()
        JSHookAop.loadUrl(webView, url)
        webView.loadUrl(url)
        return this
    }

    fun go(url: String, headers: Map<String, String>): HllWeb {
        val webView = mWebCreator.get()
        JSHookAop.loadUrl(webView, url, headers)
        // WebView.loadUrl receives a mutable copy of the headers.
        webView.loadUrl(url, headers.toMutableMap())
        return this
    }

    fun reload(): HllWeb {
        mWebCreator.get().reload()
        return this
    }

    fun canGoBack(): Boolean {
        return mWebCreator.get().canGoBack()
    }

    fun goBack() {
        // Does nothing when the WebView has no history entry to return to.
        if (canGoBack()) {
            mWebCreator.get().goBack()
        }
    }

    fun callJs(
        js: String,
        callback: ValueCallback<String>
    ) {
        // The script is logged through the offline logger before evaluation; the callback receives
        // the result string from evaluateJavascript.
        WebLogger.offline(js)
        mWebCreator.get().evaluateJavascript(js, callback)
    }

    fun loadJavaScript(javaScript: String) {
        mWebCreator.get().loadJavascript(javaScript)
    }

    /*初始化数据*/
    private fun initData() {
        /* 初始化 builder */
        isDebug = innerBuilder.getIsDebug()
        enableDataDirectorySuffix = innerBuilder.getIsEnableDataDirectorySuffix()
        // The Builder keeps the parent and layout params as lateinit, so these getters throw if
        // setWebViewParent was never called.
        mViewGroup = innerBuilder.getWebViewParent()
        mLayoutParam = innerBuilder.getLayoutParams()
        // Both clients are reset from the Builder here, so a rebuild creates fresh default clients
        // instead of reusing the previous ones.
        mWebViewClient = innerBuilder.getWebViewClient()
        mWebChromeClient = innerBuilder.getWebChromeClient()
        val jsWebCreator = innerBuilder.getWebCreator()
            ?: DefaultWebCreator(this, mActivity, mViewGroup, mLayoutParam)
        mWebCreator = jsWebCreator
        // The WebView is created before anything else because every later step configures this
        // instance.
        val webView = jsWebCreator.create().get()
        (innerBuilder.getWebViewOwner() ?: run {
            WebLogger.offline("hllWeb -> webViewOwner is null")
            if (mActivity is AppCompatActivity) {
                ActivityWebViewOwner(mActivity)
            } else {
                null
            }
        })?.apply { mWebViewOwner = this }

        /*设置权限*/
        (innerBuilder.getPermissionCheck() ?: let {
            WebLogger.offline("hllWeb -> permissionChecker is null")
            // With no checker supplied, the activity is cast to FragmentActivity, so this default
            // needs one. The chosen checker is stored here and also handed to the owner.
            DefaultWebKitPermissionChecker(mActivity as FragmentActivity)
        }).run {
            permissionChecker = this
            mWebViewOwner.setPermissionChecker(this)
        }
        // 文件回调 onActivityResult
        (innerBuilder.getInputFile() ?: run {
            WebLogger.offline("hllWeb -> defaultInputFile is null")
            DefaultInputFile(mWebViewOwner)
        }).apply { mInputFile = this }
        // WebView 的配置
        val uniWebModule = innerBuilder.getUniWebModule() ?: UniWebSetter.getWebModule(null)
        this.uniWebModule = uniWebModule
        val uniWebDefinition = uniWebModule!!.define(mWebViewOwner)
        mUniWebDefinition = uniWebDefinition
        // The definition's settings function runs first with the initial url, then the Builder's
        // IWebSettings, so Builder settings win where both set the same option.
        uniWebDefinition!!.webSettingsFunc.invoke(initialUrl, webView.settings)
        innerBuilder.getWebViewSetting()?.toSetting(webView)
        // Request headers and initial-url interceptors come from the definition and are attached
        // to the view.
        webView.setUrlLoadHeader(uniWebDefinition.headersFunc)
        webView.addInitialUrlInterceptor(uniWebDefinition.urlLoadInterceptors)

        // 设置下载回调
        val downloadListenerDef = innerBuilder.getDownloadListener()
        if (downloadListenerDef != null) {
            mDownloadListener = downloadListenerDef
        } else {
            mDownloadListener = DefaultDownloadListener(mActivity)
        }
        webView.setDownloadListener(mDownloadListener)

        // 初始化生命周期管理
        mLifeCycle = innerBuilder.getWebLifeCycle() ?: DefaultWebLifeCycleImpl(webView)
        // 初始化 JS 回调处理
        mJsCallback = innerBuilder.getJsCallback() ?: DefaultJsCallback()
        // The default chrome client needs the creator's offered view to be an IProgress, or the
        // cast throws. Titles it receives are sent to the owner's toolbar, and it shares the file
        // input and JS callback chosen above.
        if (mWebChromeClient == null) {
            mWebChromeClient = DefaultWebChromeClient(
                (mWebCreator.offer() as IProgress),
                object : IReceiveTitleCallback {
                    override fun onReceiveTitle(webView: WebView, title: String?) {
                        getCustomWebViewOwner<UniWebViewOwner>()?.setToolbarTitle(title)
                    }
                },
                mInputFile,
                mJsCallback,
                DefaultVideoImpl(WeakReference(mActivity), webView)
            )
        }
        webView.webChromeClient = mWebChromeClient
        // Wraps the Builder's page callback, which may be null, together with this instance.
        mPageCallback = DefaultPageCallbackImpl(
            innerBuilder.getPageCallback(), null, this
        )
        // Only when no client was supplied, the definition's own resource interceptor list is
        // changed in place so that a SandboxResourceIntercept sits first. Example: [A, B] becomes
        // [Sandbox, A, B], [A, Sandbox] is left as it is, and an empty list becomes [Sandbox].
        if (mWebViewClient == null) {
            mUniWebDefinition?.let {
                if (it.resourceLoadInterceptors.isNotEmpty()) {
                    if (it.resourceLoadInterceptors.find { interceptor -> interceptor is SandboxResourceIntercept } == null) {
                        // 无SandboxResourceIntercept --> 添加SandboxResourceIntercept
                        it.resourceLoadInterceptors.add(0, SandboxResourceIntercept())
                    }
                } else {
                    it.resourceLoadInterceptors.add(SandboxResourceIntercept())
                }
                mWebViewClient = DefaultWebViewClient(
                    mPageCallback,
                    it.urlInterceptors, it.resourceLoadInterceptors, this
                )
            }
        }
        // This is non-null: either the Builder supplied a client, or the branch above built one,
        // because mUniWebDefinition was set earlier.
        webView.webViewClient = mWebViewClient!!
        // 注册全部 IJsBridgeHandler
        mJsBridgeHandler.clear()
        // The list is cleared just above so that a rebuild does not duplicate handlers. Builder
        // handlers are added after the built-in and definition ones.
        registerJsHandler()
        mJsBridgeHandler.addAll(innerBuilder.getJsBridgeHandlers())
        WebLogger.offline("jsBridgeHandler add finish")
        // The dispatcher receives the owner, the handler list, a function that runs reply script
        // in this view, and the debug flag. Its JavaScript interface is kept for can-I-use checks
        // and exposed to the page as app.
        mJsInterface = WebCallJsBridgeDispatcher.create(
            mWebViewOwner,
            mJsBridgeHandler,
            { script: String -> webView.loadJavascript(script) }, isDebug = isDebug /*调试开关*/
        ).toJavascriptInterface().also {
            webView.addJavascriptInterface(it, JS_INTERFACE_APP)
        }
        // Cookies for the initial url are written at the end of setup, before any later go() call
        // loads a page.
        configCookie()
        // Pairs with the webBuildStart event that Builder.build() sends for the same owner.
        WebMonitor.handle(mWebViewOwner, "webBuildEnd")
    }

    private fun configCookie() {
        // Both cookie maps are computed from the initial url; with no definition, no cookie is
        // written.
        mUniWebDefinition?.let {
            configCookie(it.dynamicCookieMapFunc(initialUrl), it.staticCookieMapFunc(initialUrl))
        }
    }

    /*设置 JsBridge 的实现*/
    private fun registerJsHandler() {
        /* 设置右侧按钮 */
        mJsBridgeHandler.add(
            SetRightItemJsBridge.factory(
                { args: JSONObject ->
                    var title: String? = null
                    // Each key is optional and read with toString, so a number or boolean value
                    // becomes text; a missing key stays null.
                    if (args.has("title")) {
                        title = args["title"].toString()
                    }
                    var iconUrl: String? = null
                    if (args.has("icon_url")) {
                        iconUrl = args["icon_url"].toString()
                    }
                    var titleColor: String? = null
                    if (args.has("titleColor")) {
                        titleColor = args["titleColor"].toString()
                    }

                    // The true flag shows the item; the clear lambda below passes false with all
                    // other values null.
                    getCustomWebViewOwner<UniWebViewOwner>()
                        ?.setIconMenuItem(title, iconUrl, true, titleColor)
                },
                {
                    // 清理状态
                    getCustomWebViewOwner<UniWebViewOwner>()
                        ?.setIconMenuItem(null, null, false, null)
                    // With the callback dropped, a later handlerRightClick does nothing.
                    mRightJsCallback = null
                },
                {
                    // 保存右侧按钮的点击回调
                    mRightJsCallback = it
                }
            )
        )


        /* 设置导航 Bar 样式*/
        mJsBridgeHandler.add(
            NavigationBarJsBridge.factory { data: JSONObject ->
                var color = ""
                // Missing colours are sent as empty strings rather than null, and the handler
                // reports true even when no owner is found.
                if (data.has("backgroundColor")) {
                    color = data.getString("backgroundColor")
                }
                var textColor: String
                textColor =
                    if (data.has("tintColor")) {
                        data.getString("tintColor")
                    } else {
                        ""
                    }
                getCustomWebViewOwner<UniWebViewOwner>()?.setToolbarStyle(
                    color,
                    textColor
                )
                true
            })


        /*提供 App info*/
        mJsBridgeHandler.add(
            AppInfoJsBridge.factory {
                // The page receives the definition's extra data, or an empty map when no
                // definition or function exists.
                mUniWebDefinition?.extraDataFunc?.invoke() ?: LinkedHashMap<String, String>()
            })

        /* 调用拨打电话*/
        mJsBridgeHandler.add(CallPhoneJsBridge.factory())

        /*操作粘贴板*/
        mJsBridgeHandler.add(ClipboardJsBridge.factory())

        /*修改方向*/
        mJsBridgeHandler.add(RequestedOrientationJsBridge.factory())

        /*相机拍照*/
        mJsBridgeHandler.add(CameraJsBridge.factory(75))

        /* 获取上传 LunaToken 和 上传文件事先获取 ID*/
        mJsBridgeHandler.add(
            GetLunaTokenUploadIdJsBridge.factory(
                75,
                true,
                120
            )
        )
        /*网络图片上传能力*/
        mJsBridgeHandler.add(UploadImgJsBridge.factory(75))
        /*客户端图片选择能力*/
        mJsBridgeHandler.add(PictureChooseJsBridge.factory(60))
        /* 打开 App 路由*/
        mJsBridgeHandler.add(
            OpenAppJsBridge.factory { webViewOwner: WebViewOwner, path: String ->
                try {
                    // A host owner that returns true has handled the path. A null result (no
                    // owner) or false falls through to the router, and any exception is only
                    // logged with the path.
                    val hasHandle =
                        getCustomWebViewOwner<UniWebViewOwner>()?.openApp(
                            webViewOwner.context,
                            path
                        )
                    if (hasHandle == true) {
                        return@factory
                    }
                    RouteNavigator.getInstance().build(path)
                        .navigation(webViewOwner.context)
                } catch (e: Exception) {
                    WebLogger.offline("jsbridge--- action openApp path = $path")
                }
            })
        /*保存图片到本地*/
        mJsBridgeHandler.add(ImageSaveJsBridge.factory())

        /*关闭 Web 页面*/
        mJsBridgeHandler.add(CloseWebViewJsBridge.factory())
        /* 扫一扫*/
        mJsBridgeHandler.add(ScannerJsBridge.factory())
        /* 新开外部 web 页面*/
        mJsBridgeHandler.add(
            OpenWebViewJsBridge.factory { webViewOwner: WebViewOwner, url: String, title: String? ->
                getCustomWebViewOwner<UniWebViewOwner>()?.openNewWeb(
                    webViewOwner.context,
                    title, url
                )
            }
        )
        /*分享*/
        mJsBridgeHandler.add(ShareJsBridge.factory({ _, _ -> null }))
        /*前端主动呼起拍照*/
        mJsBridgeHandler.add(ShootJsBridge.factory(false))
        /*前端主动呼起拍摄*/
        mJsBridgeHandler.add(
            UploadVideoJsBridge.factory(
                true,
                120
            )
        )

        /* 获取经纬度*/
        mJsBridgeHandler.add(RealTimePositionJsBridge.factory(mUniWebDefinition?.extraLatlonFunc))
        // This handler and the one above share the definition's extraLatlonFunc, which is null
        // without a definition. The next handler answers true only once mJsInterface exists and
        // reports that action as registered.
        mJsBridgeHandler.add(RealTimeGetCoordinatesJsBridge.factory(mUniWebDefinition?.extraLatlonFunc))
        /*判断某个 bridge 是否存在*/
        mJsBridgeHandler.add(CanIUseBridge.factory { action: String ->
            mJsInterface?.checkActionIsExist(action) == true
        })
        /*展示或隐藏关闭按钮*/
        mJsBridgeHandler.add(
            SetCloseItemShowJsBridge.factory(
                { isShow: Boolean ->
                    getCustomWebViewOwner<UniWebViewOwner>()?.setCloseButtonVisibility(
                        isShow
                    )
                    // Always reports true, whether or not an owner was found.
                    true
                })
        )
        /* 全屏*/
        mJsBridgeHandler.add(
            FullScreenJsBridge.factory { landscape: Boolean, isShowToolBar: Boolean ->
                getCustomWebViewOwner<UniWebViewOwner>()?.setFullScreen(
                    landscape,
                    isShowToolBar
                )
            }
        )
        /* Detect log */
        mJsBridgeHandler.add(WebLogJsBridge.factory<WebViewOwner> { log: JSONObject -> WebLogger.offline(log.toString()); true })
        /* 网络状态 */
        mJsBridgeHandler.add(NetStatusBridge.factory())
        /* Open Wifi 设置 */
        mJsBridgeHandler.add(OpenWifiSettingJsBridge.factory())
        /*设置 title*/
        mJsBridgeHandler.add(
            SetTitleJsBridge.factory { webViewOwner: WebViewOwner, title: String ->
                getCustomWebViewOwner<UniWebViewOwner>()?.setToolbarTitle(title)
            }
        )
        /*设置全屏并没有关闭状态栏*/
        mJsBridgeHandler.add(
            SetUpFullScreenJsBridge.factory {
                // Same owner call as the full-screen handler, but the toolbar flag is always
                // false.
                getCustomWebViewOwner<UniWebViewOwner>()?.setFullScreen(
                    it,
                    false
                )
            }
        )
        /*检查微信安装*/
        mJsBridgeHandler.add(CheckWxInstallJsBridge.factory())

        /*检查阿里安装*/
        mJsBridgeHandler.add(CheckAliInstallJsBridge.factory())

        /* 注册JS 返回事件监听 */
        mJsBridgeHandler.add(
            RegisterRouteBackProxyJsBridge.factory(
                { _: WebViewOwner, isOk: Boolean, callback: JsBridgeCallback ->
                    getCustomWebViewOwner<UniWebViewOwner>()?.setKeyBackInterface(
                        isOk,
                        callback
                    )
                }
            )
        )

        // Definition factories are added after all built-ins; mUniWebDefinition was assigned in
        // initData before this method runs.
        mJsBridgeHandler.addAll(mUniWebDefinition!!.jsBridgeFactories)
    }

    fun onResume() {
        mLifeCycle.onResume()
    }

    fun onPause() {
        mLifeCycle.onPause()
    }

    fun onDestroy() {
        // The owner's monitor callback and the right-item callback are cleared before the
        // lifecycle is torn down; the creator's view teardown comes last.
        WebMonitor.clearMonitorCallback(mWebViewOwner)
        mRightJsCallback = null
        mLifeCycle.onDestroy()
        mWebCreator.onDestroyView()
    }

    fun isDestroy(): Boolean {
        return mLifeCycle.isDestroy()
    }


    fun setMonitor(monitorCallback: WebMonitor.MonitorCallback) {
        WebMonitor.setMonitorCallback(mWebViewOwner, monitorCallback)
    }

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Activity results go to the owner, which holds the permission checker and is handed to
        // the default file input.
        mWebViewOwner.dispatchActivityResult(requestCode, resultCode, data)
    }

    fun getWebLifeCycle(): IWebLifeCycle {
        return mLifeCycle
    }

    fun handlerRightClick() {
        // The host calls this when the right toolbar item is tapped; it does nothing until a page
        // has registered a callback.
        mRightJsCallback?.onCallback()
    }

    fun onRebuild() {
        WebLogger.offline("hllWeb onRebuild")
        // Reruns initData on the same Builder, so the creator makes a new WebView, defaults are
        // rebuilt, handlers are registered again and cookies are rewritten. initialUrl is kept.
        initData()
    }

    fun setWebViewVisible(visible: Int) {
        // Expects a View visibility constant such as View.VISIBLE or View.GONE.
        mWebCreator.get().visibility = visible
    }

    fun isEnableDataDirectorySuffix(): Boolean {
        // Returns the flag copied from the Builder in initData; this class only stores it.
        return enableDataDirectorySuffix
    }

    /**
     * Collects optional parts, and anything left null gets a default in initData. build() needs an
     * initial url and an owner, and setWebViewParent must be called because the parent and layout
     * params are lateinit.
     */
    class Builder constructor(private val activity: Activity) {
        private var initInitialUrl: String? = null
        /* 回调 API */
        private var pageCallback: IPageCallback? = null
        private var inputFile : IInputFile? = null
        private var jsCallback: IJsCallback? = null
        private var downloadListener: DownloadListener? = null
        /* Web */
        private var webViewOwner: WebViewOwner? = null
        private var webKitPermissionChecker: WebKitPermissionChecker? = null
        /**
         * 通用代理
         */
        private var webViewClient: WebViewClient? = null
        private var webChromeClient: WebChromeClient? = null

        /** 填充 web 的容器 */
        private lateinit var layoutParams: ViewGroup.LayoutParams
        private lateinit var viewGroup: ViewGroup
        //其他web相关
        private var webSetting: IWebSettings? = null
        private var uniWebModule: UniWebModule? = null
        private var webCreator: IWebCreator? = null
        private var webLifeCycle: IWebLifeCycle? = null

        fun setPageCallback(pageCallback: IPageCallback): Builder {
            this.pageCallback = pageCallback
            return this
        }

        fun setUniWebModule(uniWebModule: UniWebModule): Builder {
            this.uniWebModule = uniWebModule
            return this
        }

        fun setWebViewOwner(webViewOwner: WebViewOwner): Builder {
            this.webViewOwner = webViewOwner
            return this
        }

        fun setWebViewClient(webViewClient: WebViewClient): Builder {
            this.webViewClient = webViewClient
            return this
        }

        fun setWebChromeClient(webChromeClient: WebChromeClient): Builder {
            this.webChromeClient = webChromeClient
            return this
        }

        fun setWebViewParent(viewGroup: ViewGroup, layoutParams: ViewGroup.LayoutParams): Builder {
            this.viewGroup = viewGroup
            this.layoutParams = layoutParams
            return this
        }

        fun setWebViewSetting(settings: IWebSettings): Builder {
            webSetting = settings
            return this
        }

        fun setWebLifeCycle(webLifeCycle: IWebLifeCycle): Builder {
            this.webLifeCycle = webLifeCycle
            return this
        }

        fun getIsDebug(): Boolean {
            return isDebug
        }

        fun isDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun isEnableDataDirectorySuffix(enable: Boolean): Builder {
            enableDataDirectorySuffix = enable
            return this
        }

        fun setJsCallback(jsCallback: IJsCallback): Builder {
            this.jsCallback = jsCallback
            return this
        }

        fun registerJsBridgeHandler(handlerFactory: JsBridgeHandlerFactory<WebViewOwner>): Builder {
            // Handlers registered here run after all built-in and definition handlers in the
            // dispatcher's list.
            jsBridgeHandlers.add(handlerFactory)
            return this
        }

        fun setPermissionCheck(permissionChecker: WebKitPermissionChecker): Builder {
            webKitPermissionChecker = permissionChecker
            return this
        }

        /**
         * 必传！
         */
        fun setInitialUrl(initInitialUrl: String?): Builder {
            this.initInitialUrl = initInitialUrl
            return this
        }

        fun registerJsBridgeHandlers(handlerFactorys: List<JsBridgeHandlerFactory<WebViewOwner>>): Builder {
            // Same ordering as registerJsBridgeHandler; the whole list is appended.
            jsBridgeHandlers.addAll(handlerFactorys)
            return this
        }

        fun setDownloadListener(downloadListener: DownloadListener): Builder {
            this.downloadListener = downloadListener
            return this
        }

        fun setWebCreator(webCreater: IWebCreator): Builder {
            webCreator = webCreater
            return this
        }

        fun setMonitorCallback(monitorCallback: WebMonitor.MonitorCallback): Builder {
            // Registers against whatever owner is set at this moment, so call it after
            // setWebViewOwner.
            WebMonitor.setMonitorCallback(webViewOwner, monitorCallback)
            return this
        }

        fun setInputFile(inputFile: IInputFile): Builder {
            this.inputFile = inputFile
            return this
        }

        fun build(): HllWeb {
            // checkNotNull throws IllegalStateException when the initial url or the owner is
            // missing; only after both pass is webBuildStart reported and the constructor run.
            checkNotNull(initInitialUrl)
            val owner = checkNotNull(webViewOwner)
            WebMonitor.handle(owner, "webBuildStart")
            return HllWeb(this)
        }

        /**
         * Initialized when the Builder is constructed, even though it is declared after the
         * methods that use it.
         */
        private val jsBridgeHandlers: ArrayList<JsBridgeHandlerFactory<WebViewOwner>> =
            ArrayList()

        /**
         * Defaults to the global debug flag from UniWebSetter until isDebug(...) is called.
         */
        private var isDebug: Boolean = UniWebSetter.isDebug()
        private var enableDataDirectorySuffix: Boolean = true

        fun getActivity(): Activity = activity

        fun getDownloadListener(): DownloadListener? {
            return downloadListener
        }

        fun getInitialUrl(): String? = initInitialUrl
        /*回调类*/
        fun getPageCallback(): IPageCallback? = pageCallback

        fun getInputFile(): IInputFile? = inputFile
        fun getUniWebModule(): UniWebModule? = uniWebModule
        fun getWebViewOwner(): WebViewOwner? = webViewOwner

        fun getJsCallback() : IJsCallback? = jsCallback
        /**
         * Returns the Builder's own list rather than a copy.
         */
        fun getJsBridgeHandlers() : List<JsBridgeHandlerFactory<WebViewOwner>> = jsBridgeHandlers

        fun getPermissionCheck(): WebKitPermissionChecker? = webKitPermissionChecker

        fun getWebViewClient(): WebViewClient? = webViewClient

        fun getWebChromeClient(): WebChromeClient? = webChromeClient

        fun getLayoutParams(): ViewGroup.LayoutParams = layoutParams

        fun getWebViewParent(): ViewGroup = viewGroup

        fun getWebViewSetting(): IWebSettings? = webSetting

        fun getWebCreator(): IWebCreator? = webCreator
        fun getWebLifeCycle(): IWebLifeCycle? {
            return webLifeCycle
        }

        fun getIsEnableDataDirectorySuffix(): Boolean = enableDataDirectorySuffix
    }

    /*************************CookieManager************************************/
    /**
     * 配置Cookie的统一方法
     */
    private fun configCookie(
        dynamicCookieConfigMap: Map<String, List<String>?>?,
        staticCookieConfigMap: Map<String, List<String>?>?
    ) {
        // 静态cookie和动态cookie都空的话就不用执行了
        val empty1 = dynamicCookieConfigMap.isNullOrEmpty()
        // Both maps go from a domain key to a list of cookie strings. When both are null or empty,
        // the method returns before touching CookieManager, including the accept-cookie setting.
        val empty2 = staticCookieConfigMap.isNullOrEmpty()
        if (empty1 && empty2) {
            return
        }
        // Any exception in this block is printed, logged online and reported to the monitor under
        // webCookie, so a cookie failure never aborts setup.
        try {
            // 同步线程中的cookie数据
            CookieSyncManager.createInstance(mActivity)
            val instance = CookieManager.getInstance()
            // Cookie acceptance is turned on for the whole app before anything is written.
            instance.setAcceptCookie(true)
            // This device check only adds log lines; cookies are handled the same way on every
            // device.
            if (DeviceBrand.isHuaweiAndroid12()) {
                WebLogger.offline("configCookie start")
            }
            //把动态的cookie加进去
            dynamicCookieConfigMap?.apply {
                for (cookie in entries) {
                    // Entries with an empty domain or a null or empty value list are skipped.
                    if (TextUtils.isEmpty(cookie.key) || null == cookie.value || cookie.value!!.isEmpty()) {
                        continue
                    }
                    val key = cookie.key
                    for (value in cookie.value!!) {
                        if (!TextUtils.isEmpty(value)) {
                            if (DeviceBrand.isHuaweiAndroid12()) {
                                WebLogger.offline("dynamicCookieConfigMap setCookie $key")
                            }
                            // Dynamic cookies are always written. Example: key host with value a=1
                            // is stored as a=1;Domain=host;Path=/, and empty strings in the list
                            // are skipped.
                            instance.setCookie(key, "$value;Domain=$key;Path=/")
                        }
                    }
                }
            }
            //把静态的cookie加上带上
            staticCookieConfigMap?.apply {
                for (cookie in entries) {
                    if (TextUtils.isEmpty(cookie.key) || null == cookie.value || cookie.value!!.isEmpty()) {
                        continue
                    }
                    val key = cookie.key
                    // 该域名已有 cookie 时不再继续设置静态 cookie
                    val value = instance.getCookie(key)
                    if (value != null && value.isNotEmpty()) {
                        continue
                    }

                    for (cookieValue in cookie.value!!) {
                        if (!TextUtils.isEmpty(cookieValue)) {
                            if (DeviceBrand.isHuaweiAndroid12()) {
                                WebLogger.offline("staticCookieConfigMap setCookie $key")
                            }
                            // Same format as the dynamic cookies.
                            instance.setCookie(key, "$cookieValue;Domain=$key;Path=/")
                        }
                    }
                }
            }
            if (DeviceBrand.isHuaweiAndroid12()) {
                WebLogger.offline("cookieConfigMap setCookie flush")
            }
            // Persists the written cookies to storage.
            instance.flush()
            WebLogger.offline("configCookie finish")
        } catch (e: Exception) {
            e.printStackTrace()
            WebLogger.online("configCookie exception: ${e.message}")
            WebMonitor.error(mWebViewOwner, "webCookie", "configCookie exception: " + e.message)
        }
    }


}
