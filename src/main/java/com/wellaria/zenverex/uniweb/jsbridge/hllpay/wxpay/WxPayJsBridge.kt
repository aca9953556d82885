/*
 * Handles the wxPay JS bridge action by building a payment request from the page's JSON and
 * passing it to WechatPay.genPayReq. The result reaches the waiting JS callback by two routes: the
 * WxPayResultDispatcher listeners, which callers outside this class fire, and a broadcast receiver
 * registered for each payment. Both routes read readyCallBack. When the owner's lifecycle reaches
 * ON_DESTROY, the callback, the listeners and the receiver are released so nothing outlives the
 * page.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay.wxpay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.wellaria.zenverex.hllwechatpay.WXPayInfo
import com.wellaria.zenverex.hllwechatpay.WechatPay
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getStringOrNull
import com.wellaria.zenverex.uniweb.jsbridge.hllpay.JsPayBroadcastManager
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.json.JSONObject

open class WxPayJsBridge(private val webViewOwner: WebViewOwner, private val defWxAppInfo: IWxAppInfo, private val wxPayResultCallBack: WxPayResultDispatcher) : JsBridgeHandler {
    /**
     * Set by handlerWxPay and read by both result routes, so a result goes to whichever callback
     * was stored last; nulled on ON_DESTROY.
     */
    private var readyCallBack: JsBridgeCallback? = null

    init {
        webViewOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // 释放资源
                    readyCallBack = null
                    wxPayResultCallBack.onWxPaySuccessListener = null
                    wxPayResultCallBack.onWxPayFailListener = null
                    // The observer removes itself, so this cleanup runs once per owner.
                    source.lifecycle.removeObserver(this)

                    // Drops a receiver still registered from a payment whose broadcast never
                    // arrived.
                    JsPayBroadcastManager.unRegisterJsPayReceiver(this@WxPayJsBridge.webViewOwner.context)
                }
            }
        })
    }

    override fun isMain(): Boolean {
        return super.isMain()
    }

    /**
     * Only ACTION_WX_PAY is accepted here; subclasses can override this check.
     */
    open fun canHandler(action: String): Boolean {
        return action == WxPayJsBridgeFactory.ACTION_WX_PAY
    }

    /**
     * Returns false only for actions it cannot handle; every other path returns true, even when no
     * payment is started.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        if (!canHandler(action)) {
            return false
        }
        // A new IWXAPI is created on each call without an app id; the id is passed to genPayReq
        // later.
        val wxapi = WXAPIFactory.createWXAPI(webViewOwner.context, null)
        if (!wxapi.isWXAppInstalled) {
            // "0" is the failure code used throughout this class, and "1" means success.
            callBack.onCallback("0", "支付失败，未安装微信，请安装后再操作")
            return true
        }
        // content holds the payment parameters as a JSON string nested inside data, so it is
        // parsed a second time below.
        val payInfo: String = data.optString("content")
        if (payInfo.isBlank()) {
            return true
        }
        val jsonObject = JSONObject(payInfo)
        val payReq = WXPayInfo()
        // optString never returns null, so a missing field is sent as an empty value rather than
        // failing here.
        payReq.prepayid = jsonObject.optString("prepayId")
        payReq.noncestr = jsonObject.optString("nonceStr")
        payReq.timestamp = jsonObject.optString("timeStamp")
        payReq.packageValue = jsonObject.optString("package")
        payReq.sign = jsonObject.optString("sign")
        val appId = jsonObject.getStringOrNull("appId")
        val mchId = jsonObject.getStringOrNull("mchId")
        // The JS ids are used only as a pair: for example, appId given with mchId missing falls
        // back to both defaults, never a mix.
        if (appId != null && mchId != null) {
            // 使用js的微信参数支付
            handlerWxPay(wxapi, payReq, appId, mchId, callBack)
        } else {
            // 使用默认的数据支付
            val defaultAppId = defWxAppInfo.appId
            val defaultMchId = defWxAppInfo.mchId
            if (defaultAppId != null && defaultMchId != null) {
                handlerWxPay(wxapi, payReq, defaultAppId, defaultMchId, callBack)
            } else {
                // Neither source supplies both ids, so payment is not started.
                callBack.onCallback("0", "支付失败")
            }
        }
        return true
    }

    open fun handlerWxPay(wxApi: IWXAPI, wxPayInfo: WXPayInfo, appId: String, mchId: String, callBack: JsBridgeCallback) {
        // Stored before the listeners and the receiver are installed, because either of them may
        // deliver the result.
        readyCallBack = callBack
        // 这两个Listener用于传递微信支付结果
        wxPayResultCallBack.onWxPayFailListener = { s, s2 ->
            onWxPayFail(readyCallBack, s, s2)
        }
        // Listeners read readyCallBack when they run instead of capturing callBack, so once
        // ON_DESTROY nulls it, late results are dropped.
        wxPayResultCallBack.onWxPaySuccessListener = {
            onWxPaySuccess(readyCallBack)
        }

        // 生成微信支付请求
        WechatPay.genPayReq(wxApi, wxPayInfo, appId, mchId)

        // 通过触发broadcast来回调到当前js
        JsPayBroadcastManager.registerJsPayReceiver(
            webViewOwner.context,
            action@ { _, intent ->
                JsPayBroadcastManager.unRegisterJsPayReceiver(webViewOwner.context)
                // The receiver unregisters itself before inspecting the intent, so it handles at
                // most one broadcast per payment; a null intent is ignored.
                intent ?: return@action

                // Other actions are ignored; a missing wx_pay_result extra counts as failure
                // because of the false default.
                if (intent.action == "action_wx_pay_result") {
                    val isSuccess = intent.getBooleanExtra("wx_pay_result", false)
                    if (isSuccess) {
                        onWxPaySuccess(readyCallBack)
                    } else {
                        // Broadcast failures carry no code or message, so onWxPayFail fills in its
                        // defaults.
                        onWxPayFail(readyCallBack, null, null)
                    }
                }
            }
        )
    }

    open fun onWxPayFail(callBack: JsBridgeCallback?, errorCode: String?, message: String?) {
        // A null code becomes "0" and a null message becomes the generic failure text; a null
        // callback reports nothing.
        callBack?.onCallback(errorCode ?: "0", message ?: "支付失败")
    }

    open fun onWxPaySuccess(callBack: JsBridgeCallback?) {
        callBack?.onCallback("1", "支付成功")
    }

    companion object {
        @JvmStatic
        fun factory(defWxAppInfo: IWxAppInfo): WxPayJsBridgeFactory {
            return WxPayJsBridgeFactory(defWxAppInfo)
        }

        @JvmStatic
        fun factory(defAppId: String, defMchId: String): WxPayJsBridgeFactory {
            // The fixed strings are never null, so handler's default-id path always starts the
            // payment.
            return WxPayJsBridgeFactory(object : IWxAppInfo {
                override val appId: String
                    get() = defAppId

                override val mchId: String
                    get() = defMchId
            })
        }
    }
}
