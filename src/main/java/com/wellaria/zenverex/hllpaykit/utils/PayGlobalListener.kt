/*
 * Sends payment results from the Alipay, WeChat, CMB and UnionPay monitors to every registered
 * PayGlobalCallback. init() registers one bridge listener per channel, and each bridge loops over
 * the shared callback list. Results reach callbacks only after init() has done this registration.
 * The CMB and UnionPay bridges are registered only when PayUtils.isSupportAndroidPay() returns
 * true. Callbacks can be added or removed at any time, before or after init().
 */
package com.wellaria.zenverex.hllpaykit.utils

import com.wellaria.zenverex.cmbpay.CmbPayMonitor
import com.wellaria.zenverex.hllalipay.AliPay
import com.wellaria.zenverex.hllalipay.IGlobalPayListener
import com.wellaria.zenverex.hllpaykit.monitor.IWXPayListener
import com.wellaria.zenverex.hllpaykit.monitor.WxPayMonitor
import com.wellaria.zenverex.upppay.monitor.UpPayMonitor
import kotlin.jvm.JvmStatic
import java.util.concurrent.CopyOnWriteArrayList

object PayGlobalListener {
    /**
     * CopyOnWriteArrayList lets callbacks be added or removed during dispatch. Each for loop walks
     * a snapshot, so a callback removed mid-loop still gets the current result.
     */
    private val sPayGlobalCallbackList: MutableList<PayGlobalCallback> = CopyOnWriteArrayList()//监听支付的回调
    @JvmStatic
    fun init() {
        //支付宝
        AliPay.initGlobalPayListener(object : IGlobalPayListener {
            override fun onPaySuccess(from: String, code: Int) {
                for (callback in sPayGlobalCallbackList) {
                    callback.onAliSuccess(from, code)
                }
            }

            override fun onPayFail(from: String, code: Int) {
                for (callback in sPayGlobalCallbackList) {
                    callback.onAliFail(from, code)
                }
            }

            // Alipay wait results are not passed on to any callback.
            override fun onPayWait(from: String, code: Int) {

            }
        })
        //微信
        WxPayMonitor.registerWXPayListener(object : IWXPayListener {
            override fun onPayResp(from: String?, code: Int, msg: String?) {
                for (callback in sPayGlobalCallbackList) {
                    callback.onWxResp(from, code, msg)
                }
            }
        })
        if (PayUtils.isSupportAndroidPay()) {
            initAndroidPayMonitor()
        }
    }

    private fun initAndroidPayMonitor() {
        //招商
        try {
            // Any Throwable thrown while registering is caught and ignored, so a failure here
            // still lets the UnionPay registration run.
            CmbPayMonitor.registerPayListener(object : CmbPayMonitor.PayListener {
                override fun onPayResp(from: String?, code: Int, msg: String?) {
                    for (callback in sPayGlobalCallbackList) {
                        callback.onCmbResp(from, code, msg)
                    }
                }
            })
        } catch (throwable: Throwable) {
        }
        //银联
        try {
            // Caught the same way, so init() returns normally even if neither channel registers.
            UpPayMonitor.registerPayListener(object : UpPayMonitor.PayListener {
                override fun onPayResp(from: String?, code: Int, msg: String?) {
                    for (callback in sPayGlobalCallbackList) {
                        callback.onUpPayResp(from, code, msg)
                    }
                }
            })
        } catch (throwable: Throwable) {
        }
    }

    /**
     * 添加全局支付结果监听
     */
    @JvmStatic
    fun addListener(callback: PayGlobalCallback?) {
        // A null callback is ignored rather than stored, so the dispatch loops never see null.
        if (callback == null) {
            return
        }
        // Uses equals to block duplicates, so one callback receives each result once even if it is
        // added twice.
        if (!sPayGlobalCallbackList.contains(callback)) {
            sPayGlobalCallbackList.add(callback)
        }
    }

    @JvmStatic
    fun removeListener(callback: PayGlobalCallback?) {
        if (callback == null) {
            return
        }
        // Removing a callback that was never added does nothing.
        sPayGlobalCallbackList.remove(callback)
    }

    /**
     * 支付宝/微信/招商/银联 全局的回调监听
     */
    interface PayGlobalCallback {
        fun onWxResp(from: String?, code: Int, msg: String?)

        fun onCmbResp(from: String?, code: Int, msg: String?)

        fun onUpPayResp(from: String?, code: Int, msg: String?)

        fun onAliSuccess(from: String?, code: Int)

        fun onAliFail(from: String?, code: Int)
    }
}
