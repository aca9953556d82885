/*
 * Hosts an H5 page inside an HllWeb view, adding a native toolbar, JS bridges, login and
 * address-picking hand-offs, and analytics reports. onCreate must keep its order. The offline
 * engine is created before initData rewrites the incoming URL, and initData fills the fields that
 * initView and setupWebView then pass to the bridge factories and the web builder. Bridge
 * callbacks store JavaScript function names in fields; EventBus subscribers, onResume, onEvent and
 * the back paths later call those names through javascript: URLs, escaping JSON payloads with
 * escapeForJsString. The toolbar back button and the hardware back key share one precedence order,
 * and leaveOrBackApp uses a delayed runnable to free the web view while the app stays in the
 * background.
 */
package com.wellaria.zenverex.common.uniweb

import app.bundle.Bundle2
import app.cache.ObjectCache
import app.util3.ColorParser
import app.util3.StatusBarUtils
import router.RouteNavigator

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.ellenia.enhancements.webview.EnhWebWidgetUseEngine
import com.ellenia.enhancements.webview.core.IEnhWebWidgetUseEngine
import com.google.gson.JsonObject
import com.wellaria.zenverex.common.R
import com.wellaria.zenverex.common.constant.BundleConstant
import com.wellaria.zenverex.common.customview.TwoButtonDialog
import com.wellaria.zenverex.common.entity.AddressBook
import com.wellaria.zenverex.common.entity.AddressInfo
import com.wellaria.zenverex.common.entity.DriverInfo
import com.wellaria.zenverex.common.entity.WebkitContactInfo
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo
import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.log.HllLog
import com.wellaria.zenverex.common.managers.EActivityManager
import com.wellaria.zenverex.common.managers.EAppManager
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.tools.HllUniWebKitRxPermissionsChecker
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog
import com.wellaria.zenverex.common.ui.toast.HllToast
import com.wellaria.zenverex.common.uniweb.bridge.CanUseCouponJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.CantactJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.CargoInfoBackJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.CargoInfoJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.CarryJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.CleanRightItemJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.CurrentPageVisible
import com.wellaria.zenverex.common.uniweb.bridge.HideCloseButtonJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.InterceptPageBackJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.JumpAppInterface
import com.wellaria.zenverex.common.uniweb.bridge.JumpToAddressListJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.JumpToAssociateOrder
import com.wellaria.zenverex.common.uniweb.bridge.JumpToDriversListJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.JumpToMapLocationJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.NativeButtonJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.NativeLeftButtonJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.OpenContactJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.PageDoneJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.PayCandidateInfoJsBridge
import com.wellaria.zenverex.common.uniweb.bridge.PerfecInfomationJsBridge
import com.wellaria.zenverex.common.uniweb.utils.HllUniwebUtils
import com.wellaria.zenverex.common.uniweb.utils.KeyboardLayout
import com.wellaria.zenverex.common.utils.ChannelUtil
import com.wellaria.zenverex.common.utils.EConstaceResultRestrainUtil
import com.wellaria.zenverex.common.utils.EConverterUtil
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.common.utils.EHandlerUtil
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil
import com.wellaria.zenverex.common.utils.EPhoneRefreshRateUtil
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil
import com.wellaria.zenverex.common.utils.ESensorsDataUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.common.utils.EUrlParseUtil
import com.wellaria.zenverex.common.utils.ZenverexUtils
import com.wellaria.zenverex.common.utils.PermissionPageUtils
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable
import com.wellaria.zenverex.mb.uselectpoi.model.Stop
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.bridge.SetTitleJsBridge
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.ActivityWebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.WebKitPermissionChecker
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.web.HllWeb
import com.wellaria.zenverex.uniweb.web.UniWebSetter
import com.wellaria.zenverex.uniweb.web.UniWebViewOwner
import com.wellaria.zenverex.uniweb.web.callback.IPageCallback
import com.wellaria.zenverex.uniweb.web.impl.DefaultJsCallback
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.lang.reflect.Method
import java.net.URLDecoder
import java.util.Observable
import java.util.Observer

import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Reachable through the router path above or through the companion start helpers. As a
 * UniWebViewOwner it implements the toolbar, title, right-item, close-button, full-screen and
 * new-page methods that the web layer can call. As an Observer it receives CheckCounterObservable
 * updates; it subscribes in onCreate and is removed in onDestroy.
 */
@Route(path = "/common/uniweb/HllUniWebActivity")
open class HllUniWebActivity : AppCompatActivity(), UniWebViewOwner, KeyboardLayout.KeyboardLayoutListener, Observer {

    private val TAG = HllUniWebActivity::class.java.simpleName

    /**
     * Builds a new checker on each call; setupWebView calls it once while assembling the web. The
     * lambda given to the checker opens the app's permission settings page through
     * PermissionPageUtils, using the owner's context, whenever the checker runs it.
     */
    private fun getPermissionChecker(): WebKitPermissionChecker {
        AppMethodBeat.i(4573984);
        val instance = HllUniWebKitRxPermissionsChecker(this) {
            AppMethodBeat.i(4627691);
            PermissionPageUtils(webViewOwner.context).jumpPermissionPage()
            AppMethodBeat.o(4627691);
        }
        AppMethodBeat.o(4573984);
        return instance
    }

    /**
     * Read from the "cargo_info" extra in initData and handed to CargoInfoBackJsBridge when
     * bridges are registered. CargoInfoJsBridge's callback later overwrites this field with data
     * sent from the page.
     */
    private var cargoInfo: String? = null
    /**
     * From the "intent_coupon_params" extra; passed to CanUseCouponJsBridge when bridges are
     * registered.
     */
    private var couponParams: String? = null
    /**
     * Title from the "title" extra. When non-empty it wins over the document title in
     * setOnPageFinished and over short titles in setToolbarTitle.
     */
    open var mTitle: String? = null
    /**
     * Starts as the "url" extra after rewriteUrl, and setOnPageFinished replaces it with the URL
     * of each finished page. The own-domain check for bridges, the user-agent suffix, the
     * stay-time report and the visible callback all read it.
     */
    open var mUrl: String? = null
    private var mToolbar: Toolbar? = null
    var mToolbarTitle: TextView? = null
    var mToolbarMore: TextView? = null
    /**
     * JavaScript function name registered by CurrentPageVisible. The empty default keeps onResume
     * from calling anything until a page registers one.
     */
    var mVisibleCallback: String? = ""
    private var mToolbarImg: ImageView? = null
    /**
     * From the "intent_order_postposition_price" extra. When non-empty it is inserted as-is as the
     * argument of taxPriceDetail after every page finish.
     */
    private var orderPostpositionPrice: String? = null
    /**
     * Function name set by OpenContactJsBridge. openContact sends the picked contact to it and
     * sends nothing while it is empty.
     */
    private var phoneNumberCallback: String? = null
    /**
     * Function name stored by NativeButtonJsBridge's callback just before imgMoreClick calls it
     * with no arguments.
     */
    private var mTitleCallback: String? = ""
    var keyboardLayout: KeyboardLayout? = null
    private var source: String? = null
    /**
     * This and the next two fields hold callback names set by the map-location, address-list and
     * driver-list bridges. They are used by the "mapStops" branch of onEvent, the
     * "COMMON_LIST_TO_HOME_PAGE" branch and drivers respectively.
     */
    private var mapLocationCallback: String? = null
    private var mapAddressListCallback: String? = null
    private var mapDriverListCallback: String? = null
    /**
     * From "intent_is_cargoinfo". When true and the page has no history, a back press runs the
     * page's willLeave() instead of closing.
     */
    private var isCargoInfo = false
    /**
     * Serializable "PayCandidateInfo" extra, passed to PayCandidateInfoJsBridge.
     */
    private var payCandidateInfoObj: Any? = null
    private var orderDetailInfo: OrderDetailInfo? = null
    /**
     * Cleared in onResume and set when a stay-time report is sent. onStop therefore adds its own
     * report only if none was sent since the page last became visible.
     */
    private var webviewPageStayTimeSensorBool: Boolean = false
    /**
     * Title chosen in setOnPageFinished; navigationClick sends it as page_title.
     */
    private var titleForSensor: String? = ""
    /**
     * Set by NativeLeftButtonJsBridge. While true, a back press with no web history shows the
     * leave-loan dialog instead of closing.
     */
    private var loanNotFinishAlert = false
    /**
     * Tint for the navigation icon in setUpToolbar, which falls back to "#000000" while this is
     * null. navigationClick sets it to an empty string on its exit path.
     */
    private var toolBarTitleColor: String? = null
    /**
     * Works together with interceptPageBackType. When the type is 1 and a name is stored, both
     * back paths hand the press to this page function instead of acting natively. They pass 'back'
     * when web history exists and 'close' when it does not.
     */
    private var interceptPageBackCallback: String? = null
    private var interceptPageBackType: Int = 0
    /**
     * Assigned only in setupWebView. Reading it before that assignment, or after the builder threw
     * there, raises UninitializedPropertyAccessException.
     */
    lateinit var mHllWeb: HllWeb
    /**
     * Timestamp taken in onResume; webviewPageStayTimeSensor subtracts it from the current time.
     */
    private var intoActivityTime: Long = 0
    /**
     * Created in initOffineline, which onCreate runs before initData because initData calls
     * rewriteUrl on it.
     */
    lateinit var enhWebWidgetUseEngine: IEnhWebWidgetUseEngine

    /**
     * Created on first access without locking (LazyThreadSafetyMode.NONE). setupWebView,
     * getBaseWebViewOwner and the permission lambda all share this one instance.
     */
    val webViewOwner: ActivityWebViewOwner by lazy(LazyThreadSafetyMode.NONE) {
        AppMethodBeat.i(181950970);
        val instance = ActivityWebViewOwner(this)
        AppMethodBeat.o(181950970);
        return@lazy instance
    }

    companion object {

        const val AUTHORITIES = "AUTHORITIES"
        const val APP_NAME = "APP_NAME"
        /**
         * Extra keys for the title and URL; initData reads the same "title" and "url" keys.
         */
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"

        //最大的长度
        const val MAX_LENGTH = 10


        /**
         * 打开link
         */

        fun start(context: Context, title: String?, url: String, canShare: Boolean = false) {
            AppMethodBeat.i(1887735049);
            // Builds an explicit intent for this activity carrying the title and URL under the
            // keys initData reads, then starts it with the given context.
            val intent = Intent(context, HllUniWebActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
            AppMethodBeat.o(1887735049);
        }

        /**
         * 打开link
         */

        fun start(context: Context, intent: Intent, canShare: Boolean = false) {

            AppMethodBeat.i(4795058);
            // Starts whatever the given intent targets, unchanged, so the caller must put in the
            // extras that initData reads.
            context.startActivity(intent)
            AppMethodBeat.o(4795058);
        }
    }

    @Volatile
    private var isDestoryWeb = false
    /**
     * Kept as one instance so removeCallbacks can cancel exactly what postDelayed scheduled.
     */
    val runnableDestory: Runnable = Runnable { onDestoryUniweb() }

    /**
     * Runs the page function registered through NativeButtonJsBridge with no arguments. Any
     * exception from loading the script is printed and otherwise ignored.
     */
    private fun imgMoreClick() {
        AppMethodBeat.i(4439256);
        try {
            mHllWeb?.loadJavaScript("javascript:$mTitleCallback()")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(4439256);
    }

    private fun escapeForJsString(value: String?): String {
        val source = value.toString()
        val builder = StringBuilder(source.length)
        for (c in source) {
            when (c) {
                '\\' -> builder.append("\\\\")
                '\'' -> builder.append("\\'")
                '"' -> builder.append("\\\"")
                '\n' -> builder.append("\\n")
                '\r' -> builder.append("\\r")
                '\u2028' -> builder.append("\\u2028")
                '\u2029' -> builder.append("\\u2029")
                '%' -> builder.append("\\u0025")
                '<' -> builder.append("\\u003c")
                else -> builder.append(c)
            }
        }
        return builder.toString()
    }

    /**
     * Must run before initData, which calls rewriteUrl on the engine created here.
     */
    private fun initOffineline() {
        AppMethodBeat.i(4591733);
        enhWebWidgetUseEngine = EnhWebWidgetUseEngine.create()
        AppMethodBeat.o(4591733);
    }

    /**
     * Views are looked up first because setUpToolbar attaches listeners to them and setupWebView
     * passes mToolbarMore to the bridge factories. The web view is built last, inside the
     * container found by R.id.rl.
     */
    private fun initView() {

        AppMethodBeat.i(224686462);
        mToolbar = findViewById(R.id.webview_toolbar)
        mToolbarImg = findViewById(R.id.ivClose)
        keyboardLayout = findViewById(R.id.keyboard_ly)
        // Registers this activity so onKeyboardStateChanged receives keyboard changes.
        keyboardLayout?.setKeyboardListener(this)
        mToolbarImg?.setOnClickListener {
            finish()
        }
        mToolbarTitle = findViewById(R.id.webview_toolbar_title)
        mToolbarMore = findViewById(R.id.webview_toolbar_more)
        setUpStatusBar()
        // Default white toolbar; setToolbarBackground turns "0xFFFFFF" into "#FFFFFF" for
        // Color.parseColor.
        setToolbarStyle("0xFFFFFF", " 0xff000000")
        setUpToolbar()
        setupWebView()
        AppMethodBeat.o(224686462);
    }

    /**
     * Logs whether UniWebSetter reports itself initialized, then initializes the shared web
     * utilities with this activity. onCreate calls it before the web view is built.
     */
    private fun initWeb() {
        AppMethodBeat.i(1190926025);
        HllLog.i("initWeb:", "${UniWebSetter.isInit()}")
        HllUniwebUtils.init(this)
        AppMethodBeat.o(1190926025);
    }

    private fun isInWhite(link: String): Boolean {
        AppMethodBeat.i(699408973);
        val whiteListHosts = EUpgradeManager.getStringValue("host_white_list")
        val hostList: MutableList<String> = mutableListOf()
        if (!EStringUtil.isEmpty(whiteListHosts)) {
            hostList.addAll(whiteListHosts.split(",").toList())
        }
        for (item in hostList) {
            if (link.contains(item)) {
                AppMethodBeat.o(699408973);
                return true
            }
        }
        AppMethodBeat.o(699408973);
        return false
    }

    /**
     * Body of runnableDestory. If the web is still alive it is destroyed; if it already destroyed
     * itself, only the flag is set. Either way isDestoryWeb becomes true, so leaveOrBackApp knows
     * to rebuild, and further pending posts of the runnable are removed. The config time is read
     * here only for the log line.
     */
    private fun onDestoryUniweb() {
        AppMethodBeat.i(1227836499);
        if (mHllWeb != null) {
            if (!mHllWeb.isDestroy()) {
                val configTime: Int = EUpgradeManager.getIntValue("destory_webview_time", 300)
                HllLog.iOnline(TAG, "经过 $configTime s后退出释放了hlluniweb")
                mHllWeb.onDestroy()
                isDestoryWeb = true
            } else {
                HllLog.iOnline(TAG, "后台自动动退出释放了hlluniweb")
                isDestoryWeb = true
            }
            EHandlerUtil.getHandler().removeCallbacks(runnableDestory)
        }
        AppMethodBeat.o(1227836499);
    }

    /**
     * Only values starting with "0x" are applied. "0x" is replaced by "#" so Color.parseColor can
     * read the value; it accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for
     * other forms. For example "0xff000000" becomes "#ff000000", opaque black.
     */
    private fun setToolbarBackground(background: String?, titleColor: String?) {
        AppMethodBeat.i(1457834692);
        if (!TextUtils.isEmpty(background) && background!!.startsWith("0x")) {
            val backgroundColor = background.replace("0x", "#")
            mToolbar?.setBackgroundColor(Color.parseColor(backgroundColor))
            StatusBarUtils.setStatusBarColor2(this, backgroundColor)
        }
        // The title branch repaints the title and close-icon backgrounds with the background
        // colour. It also tints the close and navigation icons with the title colour and makes the
        // title bold.
        if (!TextUtils.isEmpty(titleColor) && titleColor!!.startsWith("0x")) {
            val color = titleColor.replace("0x", "#")
            val bgColor = background!!.replace("0x", "#")
            mToolbarTitle?.setBackgroundColor(Color.parseColor(bgColor))
            mToolbarTitle?.setTextColor(Color.parseColor(color))
            mToolbarTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            mToolbarImg?.setBackgroundColor(Color.parseColor(bgColor))
            mToolbarImg?.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
            mToolbar?.navigationIcon?.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP)
        }
        AppMethodBeat.o(1457834692);
    }

    /**
     * Gives the right-hand item a square size, or WRAP_CONTENT in both directions. The item is
     * right-aligned and vertically centred with a 16dp end margin; on a 3.0-density screen that
     * margin is 48 px.
     */
    private fun setToolbarParams(size: Int) {
        AppMethodBeat.i(2074052956);
        val params = Toolbar.LayoutParams(size, size, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        params.setMargins(0, 0, margin, 0)
        mToolbarMore?.layoutParams = params
        AppMethodBeat.o(2074052956);
    }

    /**
     * The FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag is what lets the statusBarColor assignment take
     * effect. setFullScreen also calls this to restore the normal bar.
     */
    private fun setUpStatusBar() {
        AppMethodBeat.i(4591437);
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.activity_title_color)
        setStatusTextColor()
        AppMethodBeat.o(4591437);
    }

    /**
     * Driven by intent extras. "close_button" picks the close or back icon, and "show_tool_bar"
     * (default true) shows or hides the toolbar. "show_close_img" set to false removes the
     * navigation icon after it was tinted.
     */
    private fun setUpToolbar() {
        AppMethodBeat.i(4439181);
        val closeButton = intent.getBooleanExtra("close_button", false)
        val icon = if (closeButton) R.mipmap.uni_ic_navbar_close else R.mipmap.uni_ic_navbar_back_black
        mToolbar?.setNavigationIcon(icon)
        // The tint is applied to the drawable just set, so it must follow setNavigationIcon.
        mToolbar?.navigationIcon?.setColorFilter(Color.parseColor(toolBarTitleColor ?: "#000000"),
                PorterDuff.Mode.SRC_ATOP)
        mToolbar?.setNavigationOnClickListener { v: View? ->
            navigationClick()
        }
        // The right item's click is handled by the web layer; a failure there is logged online
        // rather than thrown.
        mToolbarMore?.setOnClickListener { v: View? ->
            try {
                mHllWeb.handlerRightClick()
            } catch (e: Exception) {
                WebLogger.online("setRightItem:" + e.message)
            }
        }
        if (intent.getBooleanExtra("show_tool_bar", true)) {
            mToolbar?.visibility = View.VISIBLE
        } else {
            mToolbar?.visibility = View.GONE
        }
        val showCloseImg = intent.getBooleanExtra("show_close_img", true)
        if (!showCloseImg) {
            mToolbar?.navigationIcon = null
        }
        AppMethodBeat.o(4439181);
    }

    override fun setNavigationOnClickListener(onClick: (() -> Unit)?) {
    }

    /**
     * Assembles the HllWeb from the owner, the bridge list, the permission checker and the R.id.rl
     * container filled to match its parent. It also takes the current mUrl and a remote switch for
     * the data-directory suffix. registerJsBridge is evaluated here, so its own-domain check sees
     * the URL that initData produced. Any exception is logged online and leaves mHllWeb
     * unassigned.
     */
    private fun setupWebView() {
        AppMethodBeat.i(4439253);
        try {
            mHllWeb = HllWeb.Builder(this)
                    .setWebViewOwner(webViewOwner)
                    .registerJsBridgeHandlers(registerJsBridge())
                    .setPermissionCheck(getPermissionChecker())
                    .setWebViewParent(findViewById<View>(R.id.rl) as ViewGroup,
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT))
                    .setInitialUrl(mUrl)
                    .isEnableDataDirectorySuffix(EUpgradeManager.getBooleanValue("switch_uniweb_processes_bug", true))
                    .setPageCallback(object : IPageCallback {

                        override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
                            AppMethodBeat.i(4806181);
                            AppMethodBeat.o(4806181);
                        }

                        // The toolbar title and analytics are updated first, then the offline
                        // engine gets the same event. The three error callbacks only forward to
                        // the engine.
                        override fun onPageFinished(webView: WebView, url: String) {
                            AppMethodBeat.i(513334433);
                            setOnPageFinished(webView, url)
                            enhWebWidgetUseEngine.onPageFinished(webView, url)
                            AppMethodBeat.o(513334433);
                        }

                        override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                            AppMethodBeat.i(4497706);
                            enhWebWidgetUseEngine.onReceivedError(webView, request, error)
                            AppMethodBeat.o(4497706);
                        }

                        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                            AppMethodBeat.i(4828153);
                            enhWebWidgetUseEngine.onReceivedError(view, errorCode, description, failingUrl)
                            AppMethodBeat.o(4828153);
                        }

                        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                            AppMethodBeat.i(4609357);
                            enhWebWidgetUseEngine.onReceivedHttpError(view, request, errorResponse)
                            AppMethodBeat.o(4609357);
                        }
                    })
                    .build()

            // With no URL, for example when the intent had no extras, the web is built but nothing
            // is loaded.
            if (mUrl != null) {
                mHllWeb.go()
            }
            // Script logging is attached only when the web's callback is a DefaultJsCallback; any
            // other type leaves logging off.
            val defaultJsCallback = mHllWeb.getJsCallback() as? DefaultJsCallback
            defaultJsCallback?.injectLogData { jsCode ->
                HllLog.i("hll_uniweb_jsbridge", "defaultJsCallback :$jsCode")
            }
            // Pages are fetched from the network instead of the cache.
            mHllWeb.getWebCreator().get().settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        } catch (e: Exception) {
            HllLog.eOnline(TAG, "setupWebView error: " + e.message)
        }
        AppMethodBeat.o(4439253);
    }

    /**
     * Does nothing while the activity is finishing. The dialog cannot be dismissed by touching
     * outside it. Its button handling lives in LeaveLoanDialogListener, which gets both the dialog
     * and this activity.
     */
    private fun showLeaveLoanDialog() {
        AppMethodBeat.i(4797405);
        if (isFinishing) {
            AppMethodBeat.o(4797405);
            return
        }
        val dialog = TwoButtonDialog(this,
                getString(R.string.corporate_str_loan_request_not_finish_content),
                getString(R.string.corporate_str_loan_request_not_finish_title),
                getString(R.string.common_str_confirm_exit),
                getString(R.string.common_str_cancel),
                false)

        dialog.setDialogItemClickListener(LeaveLoanDialogListener(dialog, this))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOkColor(resources.getColor(R.color.corporate_color_exit_ok_btn)).show()
        AppMethodBeat.o(4797405);
    }

    /**
     * Finishes this page whenever the "event_finishcurrentactivity" tag is posted, whatever the
     * payload.
     */
    @Subscriber(tag = "event_finishcurrentactivity")
    open fun closeCurrent(result: String?) {
        AppMethodBeat.i(1076449012);
        HllLog.i(TAG, "关闭了当前页面：HllUniwebActivity")
        finish()
        AppMethodBeat.o(1076449012);
    }

    /**
     * Expects a "checkNumber" list and a "drivers" list; a missing key or a value of another type
     * makes the casts throw. Drivers are forwarded only when checkNumber is non-empty, and then
     * only those with isCheck set. With three drivers, two of them checked, the page gets
     * {"driver_list":[...two entries...]}.
     */
    @Subscriber(tag = "event_priority_drivers")
    open fun drivers(hashMap: HashMap<String, Any>) {
        AppMethodBeat.i(4431646);
        val hashMapH5: HashMap<String, Any> = hashMapOf()
        val checkNumberList: ArrayList<String> = hashMap.get("checkNumber") as ArrayList<String>
        val drivers: ArrayList<DriverInfo> = hashMap.get("drivers") as ArrayList<DriverInfo>
        val selectDriverList: ArrayList<DriverInfo> = arrayListOf()
        if (checkNumberList.size != 0) {
            drivers.forEach {
                if (it.isCheck) {
                    selectDriverList.add(it)
                }

            }
        }
        hashMapH5.put("driver_list", selectDriverList)
        val hashMapStr: String? = EGsonUtil.getEmptyGson().toJson(hashMapH5)
        HllLog.iOnline(TAG, "h5 选择了优先发送我的司机 hashMap=$hashMapStr")
        // The JSON is escaped because it is placed inside single quotes as the argument of the
        // function stored in mapDriverListCallback.
        mHllWeb?.go("javascript:${mapDriverListCallback}('${escapeForJsString(hashMapStr)}')")

        AppMethodBeat.o(4431646);
    }

    @Subscriber(tag = "event_place_order_finish_h5")
    fun finishActivity(result: String?) {
        AppMethodBeat.i(473800676);
        finish()
        AppMethodBeat.o(473800676);
    }

    /**
     * Returns the lazily created owner, creating it on the first call.
     */
    override fun getBaseWebViewOwner(): WebViewOwner {
        AppMethodBeat.i(148669326);
        val webViewOwner = webViewOwner
        AppMethodBeat.o(148669326);
        return webViewOwner
    }

    /**
     * Stores the session sent by the page after an H5 login. phone_no, token and sig are read
     * without a has() check, so a payload missing one of them throws. user_fid, user_id,
     * user_name, avatar_pic_url and role are stored only when present, and a non-empty user_fid is
     * also reported to the analytics SDK.
     */
    @Subscriber(tag = "action_h5_login_success")
    fun handleLoginInfo(loginInfo: String?) {
        AppMethodBeat.i(4802744);
        if (!EStringUtil.isEmpty(loginInfo)) {
            val jsonObject = EGsonUtil.getEmptyGson().fromJson(loginInfo, JsonObject::class.java)
            val phoneNo = jsonObject.getAsJsonPrimitive("phone_no").asString
            KVManager.getDefaultKV().put("userTel", phoneNo)
            val token = jsonObject.getAsJsonPrimitive("token").asString
            val sig = jsonObject.getAsJsonPrimitive("sig").asString
            KVManager.getDefaultKV().put("TOKEN", token)
            KVManager.getDefaultKV().put("SIG", sig)
            if (jsonObject.has("user_fid")) {
                val userFid = jsonObject.getAsJsonPrimitive("user_fid").asString
                KVManager.getDefaultKV().put("USER_FID", userFid)
                if (!EStringUtil.isEmpty(userFid)) {
                    ESensorsDataUtil.reportSensorsLogin(userFid)
                }
            }
            if (jsonObject.has("user_id")) {
                val userId = jsonObject.getAsJsonPrimitive("user_id").asString
                KVManager.getDefaultKV().put("USER_ID", userId)
            }
            if (jsonObject.has("user_name")) {
                val userName = jsonObject.getAsJsonPrimitive("user_name").asString
                KVManager.getDefaultKV().put("userinfo_name", userName)
            }
            if (jsonObject.has("avatar_pic_url")) {
                val userImg = jsonObject.getAsJsonPrimitive("avatar_pic_url").asString
                KVManager.getDefaultKV().put("userinfo_headimg", userImg)
            }
            if (jsonObject.has("role")) {
                val role: String = jsonObject.getAsJsonPrimitive("role").asString
                KVManager.getDefaultKV().put("role", role)
            }
            // After the session is stored, cached order state is cleared and the main tab screen
            // is asked to finish. The home screen is then opened in a fresh task (NEW_TASK with
            // CLEAR_TASK).
            ESharedUtil.clearOrderInfo(true)
            KVManager.getDefaultKV().put("LAST_ORDER_VEHICLE_ID", -1)
            KVManager.getDefaultKV().put("first_app_login_success", false)
            KVManager.getDefaultKV().put("max_address", -1)
            EventBus.getDefault().post("", "finishMainTabActivity")
            RouteNavigator.getInstance().build("/main/HomeActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation(this)
        }
        // Runs even when loginInfo is empty, so this page always closes on this event.
        finish()
        AppMethodBeat.o(4802744);
    }

    /**
     * Reads the extras into fields. The URL passes through the engine's rewriteUrl first, and
     * "intent_order_detail" is parsed from JSON into OrderDetailInfo. An empty URL is logged and
     * returns before the refresh-rate setup and the title.
     */
    open fun initData() {
        AppMethodBeat.i(4504884);
        if (intent.extras != null) {
            val bundle = intent.extras
            mUrl = enhWebWidgetUseEngine.rewriteUrl(bundle!!.getString("url"))
            mTitle = bundle.getString("title")
            source = bundle.getString("intent_source")
            couponParams = bundle.getString("intent_coupon_params")
            cargoInfo = bundle.getString("cargo_info")
            orderPostpositionPrice = bundle.getString("intent_order_postposition_price")
            isCargoInfo = bundle.getBoolean("intent_is_cargoinfo", false)
            payCandidateInfoObj = bundle.getSerializable("PayCandidateInfo")
            val orderInfo = bundle.getString("intent_order_detail")
            if (orderInfo != null) {
                orderDetailInfo = EGsonUtil.getEmptyGson().fromJson(orderInfo, OrderDetailInfo::class.java)
            }
            HllLog.iOnline(TAG, "HllUniWebActivity  source=$source")
            HllLog.iOnline(TAG, "HllUniWebActivity url=$mUrl")
            HllLog.iOnline(TAG, "HllUniWebActivity title=$mTitle")
        } else {
            WebLogger.online("web 数据携带有误")
        }
        if (TextUtils.isEmpty(mUrl)) {
            HllLog.eOnline(TAG, "url can't be null or empty")
            AppMethodBeat.o(4504884);
            return
        }
        EPhoneRefreshRateUtil.setRefreshRate(this)
        // In onCreate this runs before initView, so mToolbarTitle is still null at that point and
        // the title shown comes from setOnPageFinished instead.
        mToolbarTitle?.text = mTitle
        AppMethodBeat.o(4504884);
    }

    /**
     * Frees the web view while the app is in the background and restores it on return. "out"
     * schedules runnableDestory after the configured seconds. "in" cancels it and, if it already
     * ran, reloads the page. Any other status is ignored.
     */
    @Subscriber(tag = "action_order_detail_leave_or_back")
    fun leaveOrBackApp(status: String) {
        AppMethodBeat.i(1209664721);
        HllLog.iOnline(TAG, "leaveOrBackApp:$status,当前配置时间:${EUpgradeManager.getIntValue("destory_webview_time", 300)}")

        val destoryWebviewTime = EUpgradeManager.getIntValue("destory_webview_time", 300)

        // A configured time of zero or less turns the feature off.
        if (destoryWebviewTime <= 0) {
            AppMethodBeat.o(1209664721);
            return
        }

        // The feature is used only on Android 10 (Q) and newer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            AppMethodBeat.o(1209664721);
            return
        }

        //后台回来重新重建
        if ("in" == status) {
            // removeCallbacks drops every pending post of the runnable, so repeated "out" events
            // followed by one "in" leave nothing scheduled.
            if (mHllWeb != null) {
                EHandlerUtil.getHandler().removeCallbacks(runnableDestory)
                if (isDestoryWeb) {
                    HllLog.iOnline(TAG, "开始初始化webview")
                    //如果没有销毁就不需要初始化
                    if (!mHllWeb.isDestroy()) {
                        // The web reports itself alive, so it was rebuilt without this code; only
                        // the flag is cleared.
                        HllLog.iOnline(TAG, "后台hlluniweb已重建")
                        isDestoryWeb = false
                        AppMethodBeat.o(1209664721);
                        return
                    } else {
                        // Still destroyed: rebuild it and call go() again, as setupWebView does
                        // for the first load, then clear the flag.
                        HllLog.iOnline(TAG, "后台hlluniweb未重建，手动重建")
                        mHllWeb.onRebuild()
                        mHllWeb.go()
                        isDestoryWeb = false
                    }
                }
            }
        } else if ("out" == status) {
            //退出导致的销毁
            val destoryWebviewTime = EUpgradeManager.getIntValue("destory_webview_time", 300)
            // Seconds to milliseconds: the default 300 gives a 300000 ms delay.
            EHandlerUtil.postDelayed(runnableDestory, destoryWebviewTime * 1000L)
        }

        AppMethodBeat.o(1209664721);
    }

    /**
     * Toolbar back button. It reports an H5_return event with the last title and mUrl, which must
     * be non-null here, then picks the first matching case. The cases are: go back in web history
     * (or hand 'back' to the intercept callback), show the loan dialog, call willLeave() for cargo
     * pages, hand 'close' to the intercept callback, or exit.
     */
    open fun navigationClick() {
        AppMethodBeat.i(4507111);
        SensorsDataAPI.sharedInstance().trackViewAppClick(mToolbar)
        val hashMapSensors = hashMapOf<String, Any>()
        hashMapSensors.put("page_title", titleForSensor.toString())
        hashMapSensors.put("url", mUrl!!)
        ESensorsDataUtil.reportSensorsData("H5_return", hashMapSensors)
        HllLog.iOnline(TAG, "navigationClick web返回")

        if (mHllWeb.canGoBack()) {
            if (interceptPageBackType == 1 && interceptPageBackCallback != null) {
                mHllWeb.loadJavaScript("javascript:${interceptPageBackCallback}('back')")
                AppMethodBeat.o(4507111);
                return
            }
            mHllWeb.goBack()
        } else if (loanNotFinishAlert) {
            showLeaveLoanDialog()
        } else if (isCargoInfo) {
            mHllWeb.loadJavaScript("javascript:willLeave()")
        } else if (interceptPageBackType == 1 && interceptPageBackCallback != null) {
            mHllWeb.loadJavaScript("javascript:${interceptPageBackCallback}('close')")
        } else {
            // Exit path: report the stay time, then finish. A user who is not logged in and did
            // not arrive from login is instead sent to the one-key login flow, without finishing
            // here.
            webviewPageStayTimeSensor("点击退出")
            toolBarTitleColor = ""
            if (!intent.getBooleanExtra("intent_isfrom_login", false) && EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
                EOneKeyLoginUtil.getInstance(ZenverexUtils.getContext()).jumpToLogin(Bundle(), HllLibProgressDialog(this), this)
            } else {
                finish()
            }
        }
        AppMethodBeat.o(4507111);
    }


    /**
     * Activity results are forwarded to the web layer after the normal handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(4811915);
        super.onActivityResult(requestCode, resultCode, data)
        mHllWeb?.dispatchActivityResult(requestCode, resultCode, data)
        AppMethodBeat.o(4811915);
    }

    /**
     * The order matters. initWeb runs before anything uses the web utilities, EventBus
     * registration happens before events arrive, and the engine exists before initData. initData
     * runs before initView so the URL and intent fields exist when bridges and the web are built.
     * bindData comes last, with the final mUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppMethodBeat.i(4859926);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_uniweb_view)
        initWeb()
        ObjectCache.cacheTransient(this)
        EventBus.getDefault().register(this)
        EActivityManager.addActivity(this)
        initOffineline()
        initData()
        initView()
        CheckCounterObservable.getInstance().addObserver(this)
        enhWebWidgetUseEngine.bindData(this, mUrl)
        AppMethodBeat.o(4859926);
    }

    /**
     * Undoes onCreate's registrations, cancels any pending background destroy, and destroys the
     * engine and the web. Two refresh events are posted for other screens; the order-detail one is
     * skipped when "isOrderIssue" is true.
     */
    override fun onDestroy() {
        AppMethodBeat.i(4565519);
        super.onDestroy()
        if (!(intent.getBooleanExtra("isOrderIssue", false))) {
            EventBus.getDefault().post("", "action_order_detail_refresh")
        }
        CheckCounterObservable.getInstance().deleteObserver(this)
        EventBus.getDefault().post("", "event_refresh_home_fragment")
        ObjectCache.evict(this)
        EventBus.getDefault().unregister(this)
        EHandlerUtil.getHandler().removeCallbacks(runnableDestory)
        enhWebWidgetUseEngine.onDestroy()
        if (mHllWeb != null) {
            mHllWeb.onDestroy()
        }
        EActivityManager.removeActivity(this)
        AppMethodBeat.o(4565519);
    }

    /**
     * Rebuilds the user agent after a login so pages see the new token, then reloads. The channel
     * falls back to "zenverex" when empty.
     */
    @Subscriber(tag = "event_login_success")
    fun onEvent(loginSuccess: String?) {
        AppMethodBeat.i(4478299);
        HllLog.i(TAG, "EVENT_LOGIN_SUCCESS")
        HllLog.i(TAG, if (TextUtils.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) "token empty" else "token present")
        var channel: String? = ChannelUtil.getChannel(this)
        if (channel == null || channel == "") {
            channel = "zenverex"
        }
        var token = KVManager.getDefaultKV().get("TOKEN", "")
        token = if (TextUtils.isEmpty(token)) "" else token
        var userAgentString = mHllWeb.getWebCreator().get().settings.userAgentString
        // Anything from "/zenverex" onward is removed first, so logging in again does not stack a
        // second suffix on the user agent.
        if (userAgentString != null && userAgentString!!.indexOf("/zenverex") != -1) {
            // For example "Base/1.0/zenverex(old)" is cut back to "Base/1.0".
            userAgentString = userAgentString!!.substring(0, userAgentString!!.indexOf("/zenverex"))
        }
        // The app suffix, including the token, is added only for own-domain pages. Its fields are
        // comma-separated inside "/zenverex(...)".
        if (ENeedAbandonedUtil.isDomainHLL(mUrl)) {
            // Fields in order: version code, android, channel, version name, device model, device
            // id, token, stored USER_FID and package name, e.g.
            // "Base/1.0/zenverex(120,android,zenverex,1.2.0,Model,dev,tok,fid,pkg)".
            userAgentString = (userAgentString + "/zenverex(" + EAppManager.getInstance().getVersionCode(this) + "," + "android" + ","
                    + channel + "," + EAppManager.getInstance().getVersionName(this)
                    + "," + android.os.Build.MODEL + "," + ENeedAbandonedUtil.getDeviceId() + "," + token + ","
                    + KVManager.getDefaultKV().get("USER_FID", "") + "," + EAppManager.getInstance().getPackageName() + ")")
        }
        // 日志中隐去token
        HllLog.iOnline("userAgentString:", if (TextUtils.isEmpty(token)) userAgentString!! else userAgentString!!.replace(token, "***"))
        // The new agent applies to later requests, so the page is reloaded right after it is set.
        mHllWeb.getWebCreator().get().settings.userAgentString = userAgentString
        mHllWeb.getWebCreator().get().reload()

        AppMethodBeat.o(4478299);
    }

    /**
     * Hardware back key, with the same precedence as navigationClick but scripts run through go().
     * Handled cases return true to consume the key. Only the last case falls through: the login
     * jump (when not logged in and not from login) and the stay-time report run, then
     * super.onKeyDown carries out the default back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        AppMethodBeat.i(371511307);
        val mHllWeb = mHllWeb
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mHllWeb.canGoBack()) {
                if (interceptPageBackType == 1 && interceptPageBackCallback != null) {
                    mHllWeb.go("javascript:${interceptPageBackCallback}('back')")
                    AppMethodBeat.o(371511307);
                    return true
                }

                mHllWeb.goBack()
                AppMethodBeat.o(371511307);
                return true
            } else if (loanNotFinishAlert) {
                showLeaveLoanDialog()
                AppMethodBeat.o(371511307);
                return true
            } else if (isCargoInfo) {
                mHllWeb.go("javascript:willLeave()")
                AppMethodBeat.o(371511307);
                return true
            } else if (interceptPageBackType == 1 && interceptPageBackCallback != null) {
                mHllWeb.go("javascript:${interceptPageBackCallback}('close')")
                AppMethodBeat.o(371511307);
                return true
            } else if (!intent.getBooleanExtra("intent_isfrom_login", false) && EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
                // Unlike navigationClick, no progress dialog is passed here, and the key still
                // falls through to the default back handling.
                EOneKeyLoginUtil.getInstance(ZenverexUtils.getContext()).jumpToLogin(Bundle())
            }
            webviewPageStayTimeSensor("点击退出")
        }
        val onKeyDown = super.onKeyDown(keyCode, event)
        AppMethodBeat.o(371511307);
        return onKeyDown
    }

    /**
     * Keyboard changes are only logged.
     */
    override fun onKeyboardStateChanged(isActive: Boolean, keyboardHeight: Int) {
        AppMethodBeat.i(4587425);
        HllLog.i("onKeyboardStateChanged", "isActive:$isActive keyboardHeight:$keyboardHeight")
        AppMethodBeat.o(4587425);
    }

    /**
     * Restarts stay-time tracking. If a page function is registered, it is told the page is
     * visible again and passed the string {"url":"..."}, built from mUrl after
     * H5UrlReplaceBaseParams.
     */
    override fun onResume() {
        AppMethodBeat.i(808991433);
        super.onResume()
        webviewPageStayTimeSensorBool = false
        intoActivityTime = ENeedAbandonedUtil.getCurrentTimeStamp()
        if (!TextUtils.isEmpty(mVisibleCallback)) {
            mHllWeb.loadJavaScript("javascript:" + mVisibleCallback + "(\'" + "{\"url\":\"" +
                    ENeedAbandonedUtil.H5UrlReplaceBaseParams(this, mUrl) + "\"}" + "\')")
        }
        AppMethodBeat.o(808991433);
    }

    /**
     * Reports the stay time with exit type "其他" unless a report was already sent since onResume.
     */
    override fun onStop() {
        AppMethodBeat.i(4820069);
        super.onStop()
        if (!webviewPageStayTimeSensorBool) {
            webviewPageStayTimeSensor("其他")
        }
        AppMethodBeat.o(4820069);
    }

    /**
     * Opens nothing and always returns false.
     */
    override fun openApp(context: Context, url: String): Boolean {
        AppMethodBeat.i(4508332);
        AppMethodBeat.o(4508332);
        return false
    }


    /**
     * The picked number is accepted only when it has 11 characters and starts with "1" after
     * formatting. "13800000000" passes; "0123" or a 12-digit number shows an error toast. The
     * contact is then sent as escaped JSON to the function stored in phoneNumberCallback, and not
     * sent at all when no function was registered.
     */
    @Subscriber(tag = "open_contact")
    fun openContact(bundle: Bundle) {
        AppMethodBeat.i(4816244);
        val phoneNumber = EConstaceResultRestrainUtil.phoneNumberFormat(bundle.getString(BundleConstant.INTENT_RESULT_PHONE))
        val phoneName = EConstaceResultRestrainUtil.contactNameFormat(bundle.getString(BundleConstant.INTENT_RESULT_NAME));

        var isPhone = true;
        if (EStringUtil.isEmpty(phoneNumber) || phoneNumber.length != 11 || !phoneNumber.startsWith("1")) {
            isPhone = false;
        }
        if (!isPhone) {
            HllToast.showAlertToast(getString(R.string.common_error_webkit_correct_phone))
            AppMethodBeat.o(4816244);
            return
        }
        if (!TextUtils.isEmpty(phoneNumberCallback)) {
            var contactInfo = WebkitContactInfo(phoneNumber, phoneName);
            val jsonStr = EGsonUtil.toJson(contactInfo)
            if (mHllWeb != null) mHllWeb.loadJavaScript("javascript:" + phoneNumberCallback + "('${escapeForJsString(jsonStr)}')")
        }
        AppMethodBeat.o(4816244);
    }

    /**
     * Pages asking for a new web view get another instance of this activity through start.
     */
    override fun openNewWeb(context: Context, title: String?, url: String) {
        AppMethodBeat.i(4827304);
        start(context, title, url)
        AppMethodBeat.o(4827304);
    }

    /**
     * jsbridge 注册处
     */
    fun registerJsBridge(): List<JsBridgeHandlerFactory<WebViewOwner>> {
        // Lambdas passed to the bridges write this activity's fields, which the native side reads
        // later. Values such as source, couponParams and cargoInfo are passed as they stand when
        // this runs, after initData.
        AppMethodBeat.i(1055178864);
        //非自有域名下不注册jsbridge
        if (!ENeedAbandonedUtil.isDomainHLL(mUrl)) {
            val emptyList = emptyList<JsBridgeHandlerFactory<WebViewOwner>>()
            AppMethodBeat.o(1055178864);
            return emptyList
        }
        val handlerFactoryList = mutableListOf<JsBridgeHandlerFactory<WebViewOwner>>()
        handlerFactoryList.add(PerfecInfomationJsBridge.factory(source))
        handlerFactoryList.add(CanUseCouponJsBridge.factory(couponParams))
        handlerFactoryList.add(CleanRightItemJsBridge.factory(mToolbarMore))
        handlerFactoryList.add(PayCandidateInfoJsBridge.factory(payCandidateInfoObj))
        handlerFactoryList.add(NativeButtonJsBridge.factory(mToolbarMore, mUrl) { callback ->
            mTitleCallback = callback
            imgMoreClick()
        })
        handlerFactoryList.add(NativeLeftButtonJsBridge.factory { loanFlag ->
            loanNotFinishAlert = loanFlag
        })
        handlerFactoryList.add(CargoInfoBackJsBridge.factory(cargoInfo))
        handlerFactoryList.add(CargoInfoJsBridge.factory { data ->
            cargoInfo = data
        })
        // An empty callback name is stored as null, so the null checks in the back paths treat it
        // as no interception.
        handlerFactoryList.add(InterceptPageBackJsBridge.factory { type, callback ->
            interceptPageBackType = type
            if (EStringUtil.isEmpty(callback)) {
                interceptPageBackCallback = null
            } else {
                interceptPageBackCallback = callback
            }
        })

        handlerFactoryList.add(OpenContactJsBridge.factory { callback ->
            phoneNumberCallback = callback
        })

        handlerFactoryList.add(CantactJsBridge.factory(orderDetailInfo));

        handlerFactoryList.add(
                SetTitleJsBridge.factory { _, title ->
                    setToolbarTitle(title)
                }
        )
        handlerFactoryList.add(
                CarryJsBridge.factory())
        handlerFactoryList.add(PageDoneJsBridge.factory())
        //地址选择相关桥方法
        handlerFactoryList.add(JumpToMapLocationJsBridge.factory { callback ->
            mapLocationCallback = callback
        })
        handlerFactoryList.add(
                JumpToAddressListJsBridge.factory { callback ->
                    mapAddressListCallback = callback
                })
        handlerFactoryList.add(JumpToDriversListJsBridge.factory { callback ->
            mapDriverListCallback = callback
        })
        handlerFactoryList.add(JumpAppInterface.factory())

        // The visible callback name is stored for onResume to call.
        handlerFactoryList.add(CurrentPageVisible.factory(object : HllUniWebVisibleCallback {
            override fun jsCallbackMethod(callbackMethod: String?) {
                AppMethodBeat.i(923027078);
                mVisibleCallback = callbackMethod
                AppMethodBeat.o(923027078);
            }
        }))
        handlerFactoryList.add(JumpToAssociateOrder.factory());
        // This bridge only ever hides the close icon, passing false.
        handlerFactoryList.add(HideCloseButtonJsBridge.factory {
            AppMethodBeat.i(4435788);
            // 隐藏关闭按钮
            setCloseButtonVisibility(false)
            AppMethodBeat.o(4435788);
        });

        AppMethodBeat.o(1055178864);
        return handlerFactoryList;
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the toolbar layout does not shift.
     */
    override fun setCloseButtonVisibility(isShow: Boolean) {
        AppMethodBeat.i(4480188);
        mToolbarImg?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
        AppMethodBeat.o(4480188);
    }

    /**
     * Full screen hides the toolbar. With isHideStatusBar, the content is laid out under a
     * transparent status bar with dark icons, and systemUiVisibility is assigned, replacing any
     * flags set before. Otherwise, and when leaving full screen, setUpStatusBar restores the
     * normal bar.
     */
    override fun setFullScreen(isFullScreen: Boolean, isHideStatusBar: Boolean) {
        AppMethodBeat.i(753737343);
        if (mToolbar != null) {
            mToolbar!!.visibility = if (isFullScreen) View.GONE else View.VISIBLE
        }

        if (isFullScreen) {
            HllLog.e("setFullScreen", "设置全屏")
            if (isHideStatusBar) {
                HllLog.e("setFullScreen", "设置沉浸式全屏")
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) //  需要设置这个才能设置状态栏颜色
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) // 清除透明状态栏
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                window.statusBarColor = resources.getColor(android.R.color.transparent)//  设置状态栏颜色
            } else {
                HllLog.e("setFullScreen", "设置非沉浸式全屏")
                setUpStatusBar()
            }
        } else {
            HllLog.e("setFullScreen", "还原全屏")
            setUpStatusBar()
        }
        AppMethodBeat.o(753737343);
    }

    /**
     * Delegates to setRightBtn with the same arguments.
     */
    override fun setIconMenuItem(title: String?, iconUrl: String?, isShow: Boolean, titleColor: String?) {
        AppMethodBeat.i(4784168);
        setRightBtn(title, iconUrl, isShow, titleColor)
        AppMethodBeat.o(4784168);
    }

    override fun setKeyBackInterface(result: Boolean, callback: JsBridgeCallback) {
        AppMethodBeat.i(4558560);
        AppMethodBeat.o(4558560);
    }

    /**
     * Title precedence: a non-empty mTitle, otherwise the document title. The same choice is
     * reported as exposure_H5 and kept for later reports. mUrl is overwritten with the finished
     * URL, so later checks use the current page rather than the initial one.
     */
    open fun setOnPageFinished(view: WebView, url: String) {
        AppMethodBeat.i(4778225);
        HllLog.iOnline(TAG, "HllUniWebActivity  onPageFinished() url=$url")
        setToolbarTitle(if (EStringUtil.isEmpty(mTitle)) view.title else mTitle)
        val hashMapSensor = HashMap<String, Any>()
        hashMapSensor.put("page_title", (if (EStringUtil.isEmpty(mTitle)) view.title else mTitle).toString())
        hashMapSensor.put("url", url)
        ESensorsDataUtil.reportSensorsData("exposure_H5", hashMapSensor)
        titleForSensor = if (EStringUtil.isEmpty(mTitle)) view.title else mTitle
        mUrl = url

        if (!EStringUtil.isEmpty(orderPostpositionPrice)) {
            mHllWeb?.loadJavaScript("javascript:" + "taxPriceDetail($orderPostpositionPrice)");
        }
        AppMethodBeat.o(4778225);
    }

    /**
     * Returns early if the right item is missing or the activity is finishing or destroyed; the
     * rest runs on the UI thread. When not shown, the item becomes INVISIBLE. A title wins over an
     * icon; with neither, the item is made visible with whatever it held before. Exceptions inside
     * are swallowed.
     */
    open fun setRightBtn(title: String?, icon: String?, isShow: Boolean, titleColor: String?) {
        AppMethodBeat.i(4485832);
        if (mToolbarMore == null || isDestroyed || isFinishing) {
            AppMethodBeat.o(4485832);
            return
        }
        runOnUiThread {
            AppMethodBeat.i(484838999);
            try {
                if (!isShow) {
                    mToolbarMore?.visibility = View.INVISIBLE
                    AppMethodBeat.o(484838999);
                    return@runOnUiThread
                }
                if (!TextUtils.isEmpty(title)) {
                    this@HllUniWebActivity.setToolbarParams(ViewGroup.LayoutParams.WRAP_CONTENT)
                    mToolbarMore?.text = title
                    mToolbarMore?.setBackgroundColor(Color.TRANSPARENT)
                    // Colour parsing is left to ColorParser; a null colour keeps the current text
                    // colour.
                    if (titleColor != null) mToolbarMore?.setTextColor(ColorParser.parseHexColor(titleColor!!))

                } else if (!TextUtils.isEmpty(icon)) {
                    // Icons get a 24dp square, which is 72 px at density 3.0. The text is cleared
                    // first, and the image is loaded by Glide and set as the right compound
                    // drawable once ready.
                    val params = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt()
                    setToolbarParams(params)
                    mToolbarMore?.text = ""

                    Glide.with(this).load(icon).into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            AppMethodBeat.i(1047599410);
                            mToolbarMore?.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null)
                            AppMethodBeat.o(1047599410);
                        }
                    })
                }
                mToolbarMore?.visibility = View.VISIBLE
            } catch (e: Exception) {
            }
            AppMethodBeat.o(484838999);
        }
        AppMethodBeat.o(4485832);
    }

    /**
     * Looks up a vendor window flag by reflection. It sets the flag on the window when darkmode is
     * true and clears it when false, using the flag itself as the mask. On devices without that
     * class the lookup throws, and the exception is printed and ignored. The call goes through
     * HllPrivacyManager.invoke.
     */
    open fun setStatusBarDarkMode(darkmode: Boolean, activity: Activity) {
        AppMethodBeat.i(4589655);
        val clazz: Class<*> = activity.window.javaClass
        try {
            @SuppressLint("PrivateApi") val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField: Method = clazz.getMethod("setExtraFlags", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            HllPrivacyManager.invoke(extraFlagField, activity.window, if (darkmode) darkModeFlag else 0, darkModeFlag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppMethodBeat.o(4589655);
    }

    /**
     * The vendor flag is tried only when the manufacturer name matches. Every device then gets
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which replaces any other systemUiVisibility flags.
     */
    open fun setStatusTextColor() {
        AppMethodBeat.i(911789643);
        if (Build.MANUFACTURER.equals("xiaomi", ignoreCase = true)) {
            setStatusBarDarkMode(true, this)
        }
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        AppMethodBeat.o(911789643);
    }


    /**
     * Applies nothing unless both values are non-null and non-blank.
     */
    override fun setToolbarStyle(background: String?, titleColor: String?) {
        AppMethodBeat.i(1897556718);
        if (background != null && !background.isBlank() && titleColor != null && !titleColor.isBlank()) {
            setToolbarBackground(background, titleColor)
        }
        AppMethodBeat.o(1897556718);
    }

    /**
     * Null is ignored, and whitelisted links show the app name. Text longer than MAX_LENGTH is cut
     * to its first 10 characters plus "...", even when mTitle is set, so "Order details page"
     * shows "Order deta...". Shorter text gives way to a non-empty mTitle, and empty text with no
     * mTitle shows the app name.
     */
    override fun setToolbarTitle(title: String?) {
        AppMethodBeat.i(4810643);
        HllLog.iOnline(TAG, "setToolbarTitle() title :" + title)
        if (title == null) {
            AppMethodBeat.o(4810643);
            return
        }
        if (isInWhite(title)) {
            HllLog.iOnline(TAG, "setToolbarTitle()获取到了白名单链接${title}，展示默认内容");
            mToolbarTitle?.text = getString(R.string.app_name)
            AppMethodBeat.o(4810643);
            return;
        }
        val toolbarTitle = mToolbarTitle
        if (toolbarTitle != null) {
            //限制文字最大长度
            val titleBuilder =
                    if (title.length > MAX_LENGTH) {
                        title.substring(0, MAX_LENGTH) + "..."
                    } else {
                        HllLog.iOnline(TAG, "setToolbarTitle() mTitle=" + mTitle)
                        HllLog.iOnline(TAG, "setToolbarTitle  title=" + title)
                        if (!EStringUtil.isEmpty(mTitle)) {
                            mTitle
                        } else if (EStringUtil.isEmpty(title)) {
                            getString(R.string.app_name)
                        } else {
                            title
                        }
                    }

            toolbarTitle.text = titleBuilder
        }
        AppMethodBeat.o(4810643);
    }

    /**
     * Types 8 and 9 are handled the same way: eventDatas is copied into a JSONObject and reported
     * under eventName. A JSONException stops the copy, and whatever was copied so far is still
     * reported. Other types, or no data, are ignored.
     */
    override fun update(o: Observable, arg: Any?) {
        AppMethodBeat.i(4851813);
        if (o is CheckCounterObservable) {
            val info = o.getData()
            if (info != null && 8 == info.type) {
                val eventName: String? = info.eventName

                val datas = info.eventDatas
                val json = JSONObject()
                try {
                    for ((key, value) in datas) {
                        json.put(key, value)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ESensorsDataUtil.reportSensorsData(eventName, json)
            } else if (info != null && 9 == info.type) {
                val eventName: String? = info.eventName

                val datas = info.eventDatas
                val json = JSONObject()
                try {
                    for ((key, value) in datas) {
                        json.put(key, value)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                ESensorsDataUtil.reportSensorsData(eventName, json)
            }
        }
        AppMethodBeat.o(4851813);
    }

    /**
     * 上报价格详情页的停留时长
     *
     * @param type 退出类型
     */
    fun webviewPageStayTimeSensor(type: String) {
        AppMethodBeat.i(1520377);
        if (mUrl != null && mUrl!!.indexOf("exprnsrDetailsJumpToWebView") != -1) {
            //避免上报两次
            webviewPageStayTimeSensorBool = true
            val hashMapSensor = HashMap<String, Any>()
            hashMapSensor.put("stay_time", EConverterUtil.millisecondToSecond(ENeedAbandonedUtil.getCurrentTimeStamp() - intoActivityTime))
            hashMapSensor.put("exit_type", type)
            val paramValue: String = URLDecoder.decode(EUrlParseUtil.getValueByName(mUrl, "exprnsrDetailsJumpToWebView"))
            hashMapSensor.put("page_from", paramValue)
            ESensorsDataUtil.reportSensorsData("ep_pricedetailpage_stay_time", hashMapSensor)
        }
        AppMethodBeat.o(1520377);
    }

    /**
     * Ignored once the activity is destroyed. Each recognized event name turns a native address
     * choice into {"addressInfo":...} JSON and passes it, escaped, to the matching stored page
     * function. Other names are ignored.
     */
    open fun onEvent(hashMapEvent: Bundle2?) {
        AppMethodBeat.i(4799001);
        if (isDestroyed) {
            AppMethodBeat.o(4799001);
            return
        }
        when (hashMapEvent?.name) {
            "mapStops" -> {
                // Only stops coming from page index 3 are handled; a missing value reads as null
                // and also returns.
                val fromIndex: Int? = hashMapEvent!!.values.get("FROM_PAGE") as Int?
                if (fromIndex != 3) {
                    AppMethodBeat.o(4799001);
                    return
                }
                val stopMap: Any? = hashMapEvent.values.get("mapStop")
                if (stopMap != null) {
                    val hashMapStr: HashMap<String, Any> = hashMapOf()
                    // The stop is round-tripped through Gson to turn whatever map or object was
                    // posted into a Stop.
                    val stopJsonStr = EGsonUtil.getEmptyGson().toJson(stopMap)
                    val converStop: Stop = EGsonUtil.getEmptyGson().fromJson<Stop>(stopJsonStr, Stop::class.java)
                    val addressInfo: AddressInfo = ESdkModelConverterUtil.convertStopToAddressInfo(converStop)
                    // A city id of 0 is replaced by one looked up from the stop's city name.
                    if (addressInfo.getCity_id() == 0) {
                        //如果城市id为0，在进行一次转换
                        addressInfo.setCity_id(ESharedUtil.findCityIdByStr(converStop.getCity()))
                    }
                    hashMapStr.put("addressInfo", addressInfo)
                    val hashMapStrFinal: String? = EGsonUtil.getEmptyGson().toJson(hashMapStr)
                    mHllWeb?.go("javascript:${mapLocationCallback}('${escapeForJsString(hashMapStrFinal)}')")
                    HllLog.iOnline(TAG, "h5 地址信息选择完地址后的回调 hashMapStr=$hashMapStrFinal")
                }
            }
            "COMMON_LIST_TO_HOME_PAGE" -> {
                // The cast throws if "fromIndex" is missing.
                val fromIndex: Int = hashMapEvent!!.values.get("fromIndex") as Int
                val item: Any? = hashMapEvent.values.get("item")
                if (item != null) {
                    val hashMapStr: HashMap<String, Any> = hashMapOf()
                    // The item's toString must be AddressBook JSON for this parse to succeed.
                    val addressInfoItem: AddressBook = EGsonUtil.getEmptyGson().fromJson(item.toString(), AddressBook::class.java)
                    val addressInfo: AddressInfo = ESdkModelConverterUtil.convertAddressBookToAddressInfo(addressInfoItem);
                    hashMapStr.put("addressInfo", addressInfo)
                    val hashMapStrFinal: String? = EGsonUtil.getEmptyGson().toJson(hashMapStr)
                    mHllWeb?.go("javascript:${mapAddressListCallback}('${escapeForJsString(hashMapStrFinal)}')")
                    HllLog.iOnline(TAG, "h5  地址簿选择完地址后的回调 hashMapStr=$hashMapStrFinal")
                }
            }
        }

        AppMethodBeat.o(4799001);
    }

}
