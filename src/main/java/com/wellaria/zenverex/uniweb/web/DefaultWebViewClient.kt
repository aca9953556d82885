/*
 * Adapts the X5 web view client: each URL load is first offered to an optional interceptor, page
 * start and finish are forwarded to an optional page callback, and on finish a JavaScript bridge
 * is injected and cookies are saved. SSL errors cancel the load.
 */
package com.wellaria.zenverex.uniweb.web

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.lang.ref.WeakReference

/**
 * 功能描述: 自带的一些webViewClient监听
 */
internal class DefaultWebViewClient(
    activity: Activity,
    private var pageCallback: IPageCallback? = null,
    private var urlOverrideUrlLoading: IUrlInterceptor? = null,
) : WebViewClient() {

    /**
     * Held weakly so the client does not keep the activity reachable after it is gone.
     */
    private val mActivityRef = WeakReference(activity)


    /**
     * Returns true, consuming the load, only when an interceptor exists and claims the URL; a
     * missing interceptor or a false answer falls through to the default handling.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        urlOverrideUrlLoading?.run {
            if (urlOverrideUrlLoading?.shouldOverrideUrlLoading(view, url) == true)
                return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Same rule as the URL overload, applied to the request form.
     */
    override fun shouldOverrideUrlLoading(
        webView: WebView,
        webResourceRequest: WebResourceRequest,
    ): Boolean {
        urlOverrideUrlLoading?.run {
            if (urlOverrideUrlLoading?.shouldOverrideUrlLoading(webView, webResourceRequest) == true)
                return true
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest)
    }

    override fun onPageStarted(webView: WebView, url: String, favicon: Bitmap?) {
        pageCallback?.onPageStarted(webView, url, favicon)
        super.onPageStarted(webView, url, favicon)
    }

    override fun onPageFinished(webView: WebView, url: String) {
        // Defines ZenverexJSBridge.invokeMethod on the page. Only calls with data.isSync true are
        // sent, as JSON {action, isHLL, data} through prompt. Other calls only log an error.
        val js = """javascript:eval(";(function(e){var f={};var g='[ZenverexJSBridge] invokeMethod';function invokeMethod(a,b){var c=a;var d=b;if(!c||'string'!=typeof c){console.error(g+' error: action name invalid.');return}var f={'action':c,'isHLL':true,'data':d,};if(d&&d.isSync==true){console.log(g+' Sync: ',f);return e.prompt(JSON.stringify(f))}else{console.error(g+' error: not support Async action.')}};f.invokeMethod=invokeMethod;e.ZenverexJSBridge=f})(this)");"""

        // A javascript: URL runs the script in the loaded page, so the bridge is defined again
        // after every page finish.
        webView.loadUrl(js)
        pageCallback?.onPageFinished(webView, url)
        // Cookies are enabled, then saved to storage: below Lollipop through CookieSyncManager,
        // otherwise by flush.
        CookieManager.getInstance().run{
            setAcceptCookie(true)

            getCookie(url)
            if (Build.VERSION.SDK_INT< Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.getInstance().sync()
            } else {
                CookieManager.getInstance().flush()
            }
        }
        super.onPageFinished(webView, url)
    }

    /**
     * Every SSL error is answered with cancel and super is not called, so such a page does not
     * load.
     */
    override fun onReceivedSslError(webView: WebView?, sslErrorHandler: SslErrorHandler?, sslError: SslError?) {
        sslErrorHandler?.cancel()
    }

}
