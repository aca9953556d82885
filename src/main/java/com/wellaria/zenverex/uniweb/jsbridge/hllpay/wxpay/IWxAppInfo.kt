/*
 * Supplies fallback app and merchant ids when JS omits them.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay.wxpay

interface IWxAppInfo {
    val appId: String?
    val mchId: String?
}
