/*
 * Action names and extra keys for the payment broadcasts. The three ACTION_ values are exactly the
 * actions that JsPayBroadcastManager's filter accepts.
 */
package com.wellaria.zenverex.uniweb.jsbridge.hllpay.utils

/**
 * JsBridge　回调　上下文调用BroadcastReceiver 所需的广播Action
 */
object JsPayBroadcastConstants {
    const val ACTION_HLL_PAY_RESULT = "com.wellaria.zenverex.hllpay_result"
    const val HLL_PAY_RESULT = "pay_result"

    const val ACTION_HLL_REFRESH_PAY_LIST = "com.wellaria.zenverex.refresh_data"

    const val ACTION_WX_PAY_RESULT = "action_wx_pay_result"

    const val WX_PAY_RESULT = "wx_pay_result"
}
