/*
 * Hosts a web page in an HllWeb view beneath a toolbar that the page can restyle through the
 * UniWebViewOwner overrides. onCreate inflates the layout, reads the url and title extras, wires
 * the toolbar, and then builds HllWeb into the R.id.rl container and loads the url. mHllWeb is
 * only assigned at the end of that sequence, yet the lifecycle overrides, the back key and the
 * toolbar listeners all use it. The back key goes first to a page-registered callback, then to the
 * web history, and finally finishes the activity.
 */
package com.wellaria.zenverex.uniweb.web.ui

import app.util3.ColorParser
import app.util3.StatusBarUtils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.bumptech.glide.Glide
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.ActivityWebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.WebKitPermissionChecker
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.web.HllWeb
import app.ids.DrawableIds
import com.wellaria.zenverex.uniweb.web.R
import com.wellaria.zenverex.uniweb.web.UniWebViewOwner
import com.wellaria.zenverex.uniweb.web.impl.DefaultWebKitPermissionChecker

open class HllWebViewActivity : AppCompatActivity(), UniWebViewOwner {

    companion object {
        /**
         * These keys are read back in initData; start writes EXTRA_TITLE only when the title is
         * non-null.
         */
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        const val APP_NAME = "APP_NAME"
        const val AUTHORITIES = "AUTHORITIES"
        /**
         * Titles longer than this are cut in setToolbarTitle, e.g. a 12-character "OrderDetails"
         * shows as "OrderDetai...".
         */
        const val MAX_LENGTH = 10
        /**
         * The intent always targets this exact class, so openNewWeb opens every new page in a
         * fresh HllWebViewActivity rather than a subclass.
         */
        fun start(context: Context, url: String, title: String? = null, canShare: Boolean = false) {
            val intent = Intent(context, HllWebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                title?.let {
                    putExtra(EXTRA_TITLE, title)
                }
            }
            context.startActivity(intent)
        }
    }

    /**
     * This owner is created on first use without synchronization, and the same instance goes to
     * the builder and to getBaseWebViewOwner.
     */
    private val webViewOwner: ActivityWebViewOwner by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWebViewOwner(this)
    }

    private var mUrl: String? = null
    private var mTitle: String? = null
    /**
     * It is assigned only in setupWebView, so any listener or lifecycle call that reads it before
     * initView completes throws.
     */
    private lateinit var mHllWeb: HllWeb

    /**
     * The page sets this through setKeyBackInterface; while it is true, the back key runs
     * keyBackCallback instead of navigating.
     */
    private var keyBackInterface: Boolean? = null
    private var keyBackCallback: JsBridgeCallback? = null
    /**
     * setUpToolbar reads this, and null falls back to black; the only assignment shown is "" just
     * before finishing.
     */
    private var toolBarTitleColor : String? = null

    private var mToolbar: Toolbar? = null
    private var mToolbarImg: ImageView? = null//关闭按钮
    private var mToolbarTitle: TextView? = null
    internal var mToolbarMore: TextView? = null//右侧文字或icon

    /**
     * A missing title becomes "" when extras exist, missing extras are only logged, and a null or
     * empty url throws, which aborts onCreate.
     */
    private fun initData() {
        intent.extras?.getString(EXTRA_URL)?.also {
            mUrl = it
        }
        intent.extras?.getString(EXTRA_TITLE,"")?.also {
            mTitle = it
        }
        if (intent.extras == null){
            WebLogger.e("x5 数据携带有误")
        }
        if (mUrl.isNullOrEmpty()) {
            throw RuntimeException("url can't be null or empty")
        }
    }

    /**
     * The views must be looked up before setUpToolbar attaches listeners, and the web view is
     * built last.
     */
    private fun initView() {
        mToolbar = findViewById(R.id.webview_toolbar)
        mToolbarImg = findViewById(R.id.ivClose)
        mToolbarImg?.setOnClickListener {
            finish()
        }
        mToolbarTitle = findViewById(R.id.webview_toolbar_title)
        mToolbarTitle?.text = mTitle
        mToolbarMore = findViewById(R.id.webview_toolbar_more)
        setUpToolbar()
        Log.d("webdev", "start init WebView")
        setupWebView()
        Log.d("webdev", "init WebView success")
    }

    /**
     * Only colors written with a "0x" prefix are applied; they are rewritten for Color.parseColor,
     * e.g. "0xFF3366" becomes "#FF3366". A value that is still malformed after the rewrite makes
     * parseColor throw.
     */
    private fun setToolbarBackground(backgroundColor: String, titleColor: String) {
        var backgroundColorStyle = backgroundColor
        var titleColorStyle = titleColor
        if (!TextUtils.isEmpty(backgroundColorStyle) && backgroundColorStyle.startsWith("0x")) {
            backgroundColorStyle = backgroundColorStyle.replace("0x", "#")
            mToolbar?.setBackgroundColor(Color.parseColor(backgroundColorStyle))

            // Set status bar color
            StatusBarUtils.setStatusBarColor2(this, backgroundColorStyle)
        }

        // The background may already be applied at this point; the title, close-icon and
        // navigation-icon colors need a prefixed titleColor.
        if (TextUtils.isEmpty(titleColorStyle) || !titleColorStyle.startsWith("0x")){
            return
        }

        // The title and icon colors are only set when titleColor has the "0x" prefix; their
        // backgrounds are set only when backgroundColor has the "0x" prefix too.
        titleColorStyle = titleColorStyle.replace("0x", "#")
        // This replace changes nothing if the background had no prefix, which is why the next
        // lines check the original argument.
        backgroundColorStyle = backgroundColorStyle.replace("0x", "#")
        if (backgroundColor.startsWith("0x")) mToolbarTitle?.setBackgroundColor(Color.parseColor(backgroundColorStyle))
        mToolbarTitle?.setTextColor(Color.parseColor(titleColorStyle))
        if (backgroundColor.startsWith("0x")) mToolbarImg?.setBackgroundColor(Color.parseColor(backgroundColorStyle))
        mToolbarImg?.setColorFilter(Color.parseColor(titleColorStyle), PorterDuff.Mode.SRC_ATOP) // 图标着色
        // Apply color filter to back button
        mToolbar?.navigationIcon?.setColorFilter(Color.parseColor(titleColorStyle), PorterDuff.Mode.SRC_ATOP)
    }

    /**
     * The view gets a width-by-width box at the right edge, vertically centered, with a 16dp right
     * margin converted to pixels.
     */
    private fun setToolbarParams(width: Int) {
        val params = Toolbar.LayoutParams(width, width, Gravity.RIGHT or Gravity.CENTER_VERTICAL)
        val rightMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        params.setMargins(0, 0, rightMargin, 0)
        mToolbarMore?.layoutParams = params
    }

    private fun setUpToolbar() {
        // The "close_button" extra chooses the close icon over the back arrow; start never sets
        // it, so its pages show the arrow.
        val closeButton = intent.getBooleanExtra("close_button", false)
        val drawableId = if (closeButton) DrawableIds.uni_ic_navbar_close else DrawableIds.uni_ic_navbar_back_black
        mToolbar?.setNavigationIcon(drawableId)

        // Apply color filter to back button
        mToolbar?.navigationIcon?.setColorFilter(
            Color.parseColor(toolBarTitleColor ?: "#000000"),
            PorterDuff.Mode.SRC_ATOP
        )

        // The navigation icon walks back through the web history first and finishes only when
        // there is nothing left to go back to.
        mToolbar?.setNavigationOnClickListener {
            mHllWeb.run {
                if (canGoBack()) {
                    goBack()
                } else {
                    toolBarTitleColor = ""
                    finish()
                }
            }
        }
        // Failures in the right-item handler are logged online and not rethrown to the click
        // dispatch.
        mToolbarMore?.setOnClickListener {
            try {
                mHllWeb.handlerRightClick()
            } catch (e: Exception) {
                WebLogger.online("setRightItem:" + e.message)
            }
        }
    }

    /**
     * Both colors must be non-blank, otherwise the call is ignored entirely.
     */
    override fun setToolbarStyle(backgroundColor: String?, titleColor: String?) {
        if (!backgroundColor.isNullOrBlank()
            && !titleColor.isNullOrBlank() ){

            setToolbarBackground(backgroundColor, titleColor)
        }
    }

    override fun setToolbarTitle(title: String?) {
        title?.let {
            mToolbarTitle?.text = if (it.length > MAX_LENGTH){
                it.substring(startIndex = 0, endIndex = MAX_LENGTH)+ "..."
            } else{
                it
            }
        }

    }

    override fun openApp(context: Context, url: String): Boolean {
        return false
    }

    override fun openNewWeb(context: Context, title: String?, url: String) {
       start(context = context,url = url,title = title)
    }

    override fun setNavigationOnClickListener(onClick: (() -> Unit)?) {
    }

    /**
     * INVISIBLE keeps the button's layout space, so the title keeps its position when the button
     * is hidden.
     */
    override fun setCloseButtonVisibility(isShow: Boolean) {
        mToolbarImg?.visibility = if (isShow) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Subclasses can override this; setupWebView calls it once while building HllWeb.
     */
    open fun getPermissionChecker(): WebKitPermissionChecker = DefaultWebKitPermissionChecker(this)

    fun registerJsBridge(): List<JsBridgeHandlerFactory<WebViewOwner>> {
        return emptyList()
    }

    /**
     * The web view fills the R.id.rl container, and go() loads the page only when mUrl is
     * non-null, which initData already ensures.
     */
    fun setupWebView() {
        HllWeb.Builder(this)
            .setWebViewOwner(webViewOwner)
            .registerJsBridgeHandlers(registerJsBridge())
            .setPermissionCheck(getPermissionChecker())
            .setMonitorCallback(MonitorCallback())
            .isEnableDataDirectorySuffix(false)
            .setWebViewParent(
                findViewById<View>(R.id.rl) as ViewGroup,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .setInitialUrl(mUrl)
            .build()
            .also {
                mHllWeb = it
            }

        mUrl?.apply {
            mHllWeb.go()
        }
    }

    override fun setIconMenuItem(
        text: String?,
        icon: String?,
        isShow: Boolean,
        titleColor: String?
    ) {
        setRightBtn(text, icon, isShow, titleColor)
    }

    override fun setKeyBackInterface(result: Boolean, callback: JsBridgeCallback) {
        keyBackInterface = result
        keyBackCallback = callback
    }

    /**
     * Only the toolbar visibility changes here; GONE releases its space for the web content.
     */
    override fun setFullScreen(isFullScreen: Boolean, isHideStatusBar: Boolean) {
        if (isFullScreen) {
            mToolbar?.visibility = View.GONE
        } else {
            mToolbar?.visibility = View.VISIBLE
        }
    }


    override fun getBaseWebViewOwner(): WebViewOwner? {
        return webViewOwner
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mHllWeb.dispatchActivityResult(requestCode, resultCode, data)
    }

    /**
     * setContentView must come before initView, which looks up views, and initData must run before
     * it to supply mUrl and mTitle.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uni_activity_web_view)
        initData()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mHllWeb.onDestroy()
    }

    /**
     * Back goes to the registered page callback first, then to web history; both consume the
     * event.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyBackInterface == true) {
                keyBackCallback?.onCallback()
                return true
            } else if (mHllWeb.canGoBack()) {
                mHllWeb.goBack()
                return true
            }else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The web view is paused before the activity's own pause and resumed after its resume, in
     * mirrored order.
     */
    override fun onPause() {
        mHllWeb.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mHllWeb.onResume()
    }



    /**
     * This returns early when the view is missing or the activity is ending; the work then runs on
     * the UI thread. Non-empty text takes priority over the icon, and any exception is swallowed.
     */
    open fun setRightBtn(
        title: String?,
        icon: String?,
        isShow: Boolean,
        titleColor: String?
    ) {
        if(mToolbarMore == null || isDestroyed|| isFinishing){
            return
        }
        runOnUiThread(java.lang.Runnable() {
            try {
                if (!isShow) {
                    mToolbarMore?.visibility = View.INVISIBLE
                    return@Runnable
                }

                val url = icon

                if (!title.isNullOrEmpty()) {//text

                    setToolbarParams(ViewGroup.LayoutParams.WRAP_CONTENT)
                    mToolbarMore?.text = title
                    // This clears any icon background left by an earlier call, so text and icon
                    // never show together.
                    mToolbarMore?.setBackgroundColor(0)
                    titleColor?.let {
                        mToolbarMore?.setTextColor(ColorParser.parseHexColor(titleColor))
                    }
                } else {
                    // If both title and icon are empty, the button is still made visible with
                    // whatever it showed before.
                    if (!url.isNullOrEmpty()) {
                        val margin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24f,
                            resources.displayMetrics
                        )
                            .toInt()
                        // The icon gets a 24dp square; the Glide target then sets the loaded
                        // drawable as this view's background.
                        setToolbarParams(margin)
                        mToolbarMore?.text = ""

                        Glide.with(this@HllWebViewActivity)
                            .load(url)
                            .into(ToolbarMoreIconTarget(this@HllWebViewActivity))
                    }
                }
                mToolbarMore?.visibility = View.VISIBLE
            } catch (e: Exception) {
            }
        })
    }
}
