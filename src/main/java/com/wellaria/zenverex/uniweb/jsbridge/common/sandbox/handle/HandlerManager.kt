/*
 * Holds one process-wide chain of request handlers and exposes its entry points. Requests enter at
 * FileHandler and continue through UploadHandler and StoreHandler to HostHandler, while resource
 * lookup and URL matching go straight to the same StoreHandler and HostHandler instances used in
 * the chain.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.handle

import android.webkit.WebResourceResponse
import android.webkit.WebView

import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerRequest

object HandlerManager {

    private val hostHandler: HostHandler
    private val storeHandler: StoreHandler
    private val handler: IHandler

    init {
        hostHandler = HostHandler()
        storeHandler = StoreHandler(hostHandler)
        handler = FileHandler(UploadHandler(storeHandler))
    }
    fun getWebResourceResponse(view: WebView?, url: String?): WebResourceResponse? {
        return this.storeHandler.getWebResourceResponse(view,url)
    }
     fun handler(request: HandlerRequest) {
        this.handler.handle(request)
    }

     fun urlMatcher(view: WebView?, url: String?): Boolean {
        return this.hostHandler.urlMatcher(view, url)
    }
}
