/*
 * Handles the "aliPay" bridge action by taking an order string from the JSON payload and passing
 * it to the AliPay SDK. It then reports "1" on success or "0" on failure through the bridge
 * callback. The companion factory builds one handler for each WebViewOwner. Both canHandler and
 * handlerAliPay are open, so a subclass can change which action is accepted or replace the payment
 * step.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay.alipay

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * 支付宝支付
 */
open class AliPayJsBridge(private val webViewOwner: WebViewOwner) :
        JsBridgeHandler {
    open fun canHandler(action: String): Boolean = action == ACTION_ALI_PAY

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        if (!canHandler(action)) {
            return false
        }
        // The payload is expected to look like {"content":"{\"orderString\":\"...\"}"}, so content
        // is itself a JSON string that is parsed a second time. A blank content sends no callback,
        // yet the method still returns true and the action counts as handled.
        val content = data.optString("content")
        if (content.isNotBlank()) {
            val orderString = JSONObject(content).optString("orderString")
            if (orderString.isNotBlank()) {
                handlerAliPay(orderString, callBack)
            } else { callBack.onCallback("0", "支付失败") }
        }
        return true
    }

    /**
     * 处理支付宝支付逻辑
     */
    open fun handlerAliPay(orderString: String, callBack: JsBridgeCallback) {
        // Without an activity the method returns before the SDK is called, and the callback is
        // never invoked.
        val activity = webViewOwner.getActivity() ?: return
        com.wellaria.zenverex.hllalipay.AliPay.pay(
                activity,
                object : com.wellaria.zenverex.hllalipay.AliPayListener {
                    override fun onPaySuccess(retcode: Int) {
                        callBack.onCallback("1", "支付成功")
                    }

                    override fun onPayFail(retcode: Int) {
                        callBack.onCallback("0", "支付失败")
                    }

                    override fun onPayWait(retcode: Int) {
                    }
                },
                orderString
        )
    }

    companion object {

        private const val ACTION_ALI_PAY = "aliPay"
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory(ACTION_ALI_PAY) {
                AliPayJsBridge(it)
            }
        }
    }
}
