/*
 * Forwards pay requests to an IPayPrism supplied from outside, and sends global payment results
 * back to it. Until setPayPrism is called, each request method returns false. setPayPrism stores
 * the prism, and only its first call registers a PayGlobalCallback with PayGlobalListener. That
 * callback reads sPayPrism each time a result arrives, so replacing the prism later sends results
 * to the newest one.
 */
package com.wellaria.zenverex.hllpaykit.utils

import android.util.Log
import com.wellaria.zenverex.hllalipay.AliPayListener
import com.wellaria.zenverex.hllpaykit.utils.PayGlobalListener.PayGlobalCallback
import com.wellaria.zenverex.hllpaykit.utils.PayGlobalListener.addListener
import kotlin.jvm.JvmStatic

/**
 *
 * desc   : 提供给三方的路径
 */
object PayPrismUtil {
    private var sPayPrism: IPayPrism? = null
    private var payGlobalCallback: PayGlobalCallback? = null
    @JvmStatic
    fun requestWxPay(timestamp: String?): Boolean {
        Log.d("Prism", "sdk requestWxPay $sPayPrism")
        return sPayPrism?.requestWxPay(timestamp) ?: false
    }

    @JvmStatic
    fun requestUNIONPay(tn: String): Boolean {
        Log.d("Prism", "sdk requestUNIONPay $sPayPrism")
        return sPayPrism?.requestUNIONPay(tn) ?: false
    }

    @JvmStatic
    fun requestAliPay(
        aliPayListener: AliPayListener,
        param: String
    ): Boolean {
        Log.d("Prism", "sdk requestAliPay $sPayPrism")
        return sPayPrism?.requestAliPay(aliPayListener, param) ?: false
    }

    @JvmStatic
    fun setPayPrism(prism: IPayPrism) {
        sPayPrism = prism
        Log.d("Prism", "sdk setPayPrism $sPayPrism")
        // This guard keeps a single registered callback across repeated setPayPrism calls, so the
        // prism never gets the same result twice.
        if (payGlobalCallback == null) {
            payGlobalCallback = object : PayGlobalCallback {
                override fun onWxResp(from: String?, code: Int, msg: String?) {
                    // For WeChat, only code 0 counts as success. For example, 0 gives (true, 0)
                    // and 5 gives (false, 5).
                    sPayPrism?.onWxPayResult(code == 0, code)
                }

                // CMB results are not passed to the prism.
                override fun onCmbResp(from: String?, code: Int, msg: String?) {}

                override fun onUpPayResp(from: String?, code: Int, msg: String?) {
                    // For UnionPay, success is code 200, not WeChat's 0. A code of 0 here reports
                    // (false, 0).
                    sPayPrism?.onUnPayResult(code == 200, code)
                }

                override fun onAliSuccess(from: String?, code: Int) {
                    sPayPrism?.onAliPayResult(true, code)
                }

                override fun onAliFail(from: String?, code: Int) {
                    sPayPrism?.onAliPayResult(false, code)
                }
            }
            addListener(payGlobalCallback)
        }
    }

    interface IPayPrism {
        fun requestAliPay(aliPayListener: AliPayListener, param: String): Boolean
        fun requestUNIONPay(tn: String): Boolean
        fun requestWxPay(timestamp: String?): Boolean
        fun onAliPayResult(result: Boolean, errCode: Int)
        fun onUnPayResult(result: Boolean, errCode: Int)
        fun onWxPayResult(result: Boolean, errCode: Int)
    }
}
