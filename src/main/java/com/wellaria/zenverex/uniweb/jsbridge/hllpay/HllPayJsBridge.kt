/*
 * Handles the "payService" bridge action: it reads a pay token from the page's data, starts an
 * HllPayHelper payment, and reports the outcome both to the page through JsBridgeCallback and to
 * the native resultCallback. The result comes back asynchronously through a pay broadcast receiver
 * that is registered after pay() starts and unregisters itself when an intent arrives. Each
 * instance observes its owner's lifecycle from construction, and on destroy it unregisters the
 * receiver and removes itself as an observer. Codes sent are 1 success, 2 cancelled, 3 unknown or
 * failed, and 4 missing token; the page also receives "2" when the SDK is not initialised.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.wellaria.zenverex.hllpaykit.HllPayHelper
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.hllpay.utils.HllPayManager

import org.json.JSONException
import org.json.JSONObject

class HllPayJsBridge(
    private val webViewOwner: WebViewOwner, // 支付结果回调
    private var resultCallback: (Int, String) -> Unit
) : JsBridgeHandler, LifecycleObserver {
    /**
     * Needed so onDestroy runs when the owner reaches ON_DESTROY.
     */
    init {
        webViewOwner.lifecycle.addObserver(this)
    }

    companion object {
        // 支付 action
        private const val ACTION_HLL_PAY = "payService"

        /**
         * Every handler the factory creates shares this resultCallback; the default one ignores
         * results.
         */
        @JvmStatic
        fun factory(resultCallback: (Int, String) -> Unit = { _, _ -> }): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory(ACTION_HLL_PAY) { f ->
                HllPayJsBridge(
                    f,
                    resultCallback
                )
            }
        }
    }

    private fun canHandler(action: String) = action == ACTION_HLL_PAY

    /**
     * Returns false for other actions, an uninitialised SDK or a pay call that throws; otherwise
     * it returns true, including when the token is missing.
     */
    @Throws(JSONException::class)
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        if (!canHandler(action)) {
            return false
        }
        if (!HllPayManager.isInit()) {
            callBack.onCallback("2", "hllPay sdk 未初始化")
            return false
        }
        // A top-level "token" takes priority over content.token; getJSONObject throws
        // JSONException if "content" is not an object. Example: {"content":{"token":"\"ab\""}}
        // yields "\"ab\"", which the next step turns into ab.
        var token: String? = if (data.has("token")) { //msg格式
            data.getString("token")
        } else if (data.has("content")) { // 内容格式
            val dataJson = data.getJSONObject("content")
            if (dataJson.has("token")) dataJson.getString("token") else null
        } else null

        // Removes every double quote, including quotes in the middle of the token.
        if (token != null && token.contains("\"")) {
            token = token.replace("\"", "")
        }

        // The run branch handles a null token, so the pay and receiver steps run only when a token
        // was found.
        token?.let {
            try {
                HllPayHelper.Builder()
                    .withContext(webViewOwner.activity)
                    .withToken(it)
                    .pay()
            } catch (e: Exception) {
                // A failed pay call is reported to the page and resultCallback; no result receiver is registered.
                e.printStackTrace()
                resultCallback.invoke(3, "未知原因")
                callBack.onCallback("3", "未知原因")
                // The page has already received "3", but false still tells the caller the action
                // was not handled.
                return false
            }

            // 注册 javascript 支付结果广播
            JsPayBroadcastManager.registerJsPayReceiver(webViewOwner.context ) { _: Context?, intent: Intent? ->
                // 注销广播
                JsPayBroadcastManager.unRegisterJsPayReceiver(webViewOwner.context )

                // The receiver unregisters before this action check, so the first intent it
                // receives ends listening even if its action is different.
                intent?.let {
                    if (it.action == "com.wellaria.zenverex.hllpay_result") {
                        // A missing extra defaults to 3; any value other than 1 or 2 reports 未知原因
                        // but keeps its own code, so 5 reaches the page as "5".
                        val payResult = it.getIntExtra("pay_result", 3)
                        val payMsg = when (payResult) {
                            1 -> "支付成功"
                            2 -> "支付取消"
                            else -> "未知原因"
                        }
                        resultCallback.invoke(payResult, payMsg)
                        callBack.onCallback("$payResult", payMsg)
                    }
                }
            }
        } ?: run {
            // Unlike the other paths, the page callback runs before resultCallback here.
            callBack.onCallback("4", "token异常")
            resultCallback.invoke(4, "token异常")
        }
        return true
    }

    /**
     * Unregisters the receiver in case no result broadcast arrived before the owner was destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // 注销广播
        JsPayBroadcastManager.unRegisterJsPayReceiver(webViewOwner.context)
        webViewOwner.lifecycle.removeObserver(this)
    }
}
