/*
 * Creates a WxPayJsBridge for each web view owner, giving each bridge its own new
 * WxPayResultDispatcher while all of them share one IWxAppInfo. Only the dispatcher from the
 * latest create call is kept, so outside code can forward payment results to it.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay.wxpay

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

class WxPayJsBridgeFactory(private val iWxAppInfo: IWxAppInfo) : JsBridgeHandlerFactory<WebViewOwner> {
    override fun getActions(): List<String> {
        return listOf(ACTION_WX_PAY)
    }

    /**
     * Replaced on each create, so earlier dispatchers are no longer reachable from here.
     */
    private var _wxPayResultDispatcher: WxPayResultDispatcher? = null

    override fun create(webViewOwner: WebViewOwner): JsBridgeHandler {
        val wxPayResultDispatcher = WxPayResultDispatcher()
        _wxPayResultDispatcher = wxPayResultDispatcher
        return WxPayJsBridge(webViewOwner, iWxAppInfo, wxPayResultDispatcher)
    }

    companion object {
        const val ACTION_WX_PAY = "wxPay"
    }

    // 获取当前准备执行WxPay的Dispatcher对象（方便接受微信支付结果回调）
    fun getReadyWxPayResultDispatcher(): WxPayResultDispatcher? {
        // Null until create has run at least once.
        return _wxPayResultDispatcher
    }
}
