/*
 * Sets up the HllPayHelper SDK and posts payment outcomes as local broadcasts. initHllPay maps
 * this module's environment constant to the SDK's own numbering, configures TLS through SslHelper,
 * and installs a WebView router callback. It also sets a flag that isInit reads later. The two
 * handle methods broadcast a boolean result on the application context. Only handleWxPayResult's
 * action is one that JsPayBroadcastManager listens for.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay.utils

import android.content.Context
import android.content.Intent
import androidx.annotation.MainThread
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.wellaria.zenverex.hllpaykit.HllPayHelper
import com.wellaria.zenverex.hllpaykit.callback.WebViewRouterCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger

/**
 * HLLPayManager
 * 支付SDK初始化及支付结果广播
 */
object HllPayManager {
    @Retention(AnnotationRetention.SOURCE)
    annotation class Env {
        companion object {
            const val ENV_STG = 1
            const val ENV_PRE = 2
            const val ENV_PRD = 3
        }
    }

    /**
     * Set to true at the very start of initHllPay, before any SDK configuration runs.
     */
    var isHllPayInit = false

    @MainThread
    fun handlePayResult(context: Context, result: Boolean) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context.applicationContext)
        val intent = Intent()
        // This action string is not one of those defined in JsPayBroadcastConstants.
        intent.action = "com.wellaria.zenverex.hllpaykit"
        intent.putExtra("onpayresult", result)
        localBroadcastManager.sendBroadcast(intent)
    }

    @MainThread
    fun handleWxPayResult(context: Context, result: Boolean) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context.applicationContext)
        val intent = Intent()
        intent.action = JsPayBroadcastConstants.ACTION_WX_PAY_RESULT
        intent.putExtra(JsPayBroadcastConstants.WX_PAY_RESULT, result)
        localBroadcastManager.sendBroadcast(intent)
    }

    @MainThread
    fun initHllPay(context: Context, @Env env: Int, callback: WebViewRouterCallback?) {
        isHllPayInit = true
        // 配置HllPayHelper环境
        val hllPayEnv: Int
        // Maps STG 1 to 2, PRE 2 to 1 and PRD 3 to 4. Any other value falls back to 4, the same
        // value used for production.
        when (env) {
            Env.ENV_STG -> hllPayEnv = 2
            Env.ENV_PRE -> hllPayEnv = 1
            Env.ENV_PRD -> hllPayEnv = 4
            else -> hllPayEnv = 4
        }
        HllPayHelper.configEnv(context.applicationContext, hllPayEnv)
        val sslSettings = SslHelper.getSslSettings(context.applicationContext)
        // 配置支付SDK网络
        HllPayHelper.initOkHttpClient(sslSettings.socketFactory, sslSettings.trustManager, null)
        // 配置拦截器
        HllPayHelper.setWebViewRouterCallback(callback)
        WebLogger.online("HllPayManager initHllPay success")
    }

    @MainThread
    fun isInit() = isHllPayInit
}
