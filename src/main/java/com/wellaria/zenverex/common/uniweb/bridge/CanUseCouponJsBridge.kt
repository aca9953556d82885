/*
 * Answers the "canUseCoupon" bridge action by giving the web page the coupon parameters fixed when
 * the factory was built. Because the factory captures couponParams, every bridge it creates
 * returns the same string. The handler ignores action and data, passes couponParams to callBack
 * even when it is null, and returns true.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

import org.json.JSONObject

/**
 * 获取优惠券列表的参数
 */
class CanUseCouponJsBridge(
    private val webViewOwner: WebViewOwner,
    private val couponParams: String?
) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory(couponParams: String?): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("canUseCoupon") {
                CanUseCouponJsBridge(it, couponParams)
            }
    }


    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        callBack.onCallback(couponParams)
        return true
    }
}
