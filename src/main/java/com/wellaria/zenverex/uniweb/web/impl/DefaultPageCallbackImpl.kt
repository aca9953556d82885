/*
 * Wraps two optional host page callbacks. Each page event is reported to WebMonitor against
 * hllWeb's owner, then passed to pageCallback and after that to extraPageCallback. A callback that
 * is null is skipped. Start and finish are also logged offline, but errors are only monitored.
 */
package com.wellaria.zenverex.uniweb.web.impl

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebMonitor
import com.wellaria.zenverex.uniweb.web.HllWeb
import com.wellaria.zenverex.uniweb.web.callback.IPageCallback

/**
 * Passes the page's load events on to the host's callbacks, and logs and monitors them for the
 * page's owner.
 */
class DefaultPageCallbackImpl(
    private val pageCallback: IPageCallback?,
    private val extraPageCallback: IPageCallback?,
    private val hllWeb: HllWeb
) : IPageCallback {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        WebLogger.offline("onPageStarted: $url")
        // The owner is read from hllWeb on every event, not kept by this class.
        WebMonitor.handle(hllWeb.webViewOwner, "webPageStart", url)
        pageCallback?.onPageStarted(view, url, favicon)
        extraPageCallback?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        WebLogger.offline("onPageFinished: $url")
        WebMonitor.handle(hllWeb.webViewOwner, "webPageFinish", url)
        pageCallback?.onPageFinished(view, url)
        extraPageCallback?.onPageFinished(view, url)
    }

    override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // A null request or error prints as the text "null", giving for example "null: null".
        WebMonitor.error(hllWeb.webViewOwner, "webPageError", "${request?.url}: ${error?.description}")
        pageCallback?.onReceivedError(webView, request, error)
        extraPageCallback?.onReceivedError(webView, request, error)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        WebMonitor.error(hllWeb.webViewOwner, "webPageError", "$failingUrl: $errorCode $description")
        pageCallback?.onReceivedError(view, errorCode, description, failingUrl)
        extraPageCallback?.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        WebMonitor.error(hllWeb.webViewOwner, "webPageHttpError", "${request?.url}: ${errorResponse?.statusCode}")
        pageCallback?.onReceivedHttpError(view, request, errorResponse)
        extraPageCallback?.onReceivedHttpError(view, request, errorResponse)
    }
}
