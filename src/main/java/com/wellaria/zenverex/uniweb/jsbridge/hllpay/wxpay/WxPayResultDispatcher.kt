/*
 * Relays payment outcomes from outside callers to listeners installed by
 * WxPayJsBridge.handlerWxPay; with no listener set, dispatching does nothing.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay.wxpay

class WxPayResultDispatcher {
    internal var onWxPayFailListener: ((String?, String?) -> Unit)? = null
    internal var onWxPaySuccessListener: (() -> Unit)? = null

    fun dispatchWxPayFail(errorCode: String?, message: String?) {
        onWxPayFailListener?.invoke(errorCode, message)
    }

    fun dispatchWxPaySuccess() {
        onWxPaySuccessListener?.invoke()
    }
}
