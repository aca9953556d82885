/*
 * Handles the "orderDetail" bridge call. It validates a JSON payload, posts an event announcing
 * that an open order detail should close, and then passes an order uuid and scenario to
 * ESkipUtil.jumpToOrderDetail. The companion factory creates a new handler each time its lambda
 * runs and ignores the owner. The handler returns true only when the jump was started, and every
 * return path balances the AppMethodBeat.i call made at entry.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.os.Bundle
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * 外部H5 跳转订单详情
 */
class OrderDetailJsBridge : JsBridgeHandler {
    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(2072434575);
            val factory = createJsBridgeHandlerFactory("orderDetail") {
                AppMethodBeat.i(4775310);
                OrderDetailJsBridge().also {
                    AppMethodBeat.o(4775310);
                }
            }
            AppMethodBeat.o(2072434575);
            return factory
        }
    }

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        AppMethodBeat.i(1824941214);
        // The "action" field only has to be non-blank, and its value is not passed on.
        val actionExtra = data.optString("action").trim()
        if (actionExtra.isNotBlank()) {
            val orderUuid = if (data.has("order_id")) data.optString("order_id").trim() else ""
            // getInt throws JSONException when the key exists but holds a non-numeric value, so
            // only an absent key falls back to 0; the same applies to scenario.
            val orderType = if (data.has("orderType")) data.getInt("orderType") else 0
            val scenario = if (data.has("scenario")) data.getInt("scenario") else 0
            if (orderUuid.isNotBlank()) {
                //订单详情关闭事件
                EventBus.getDefault().post("", "orderdetail_close")
                val extras = Bundle()
                extras.putString(
                        "intent_order_uuid",
                        orderUuid
                )

                extras.putInt(
                        "intent_scenario",
                        scenario
                )
                // Any nonzero orderType becomes true: orderType 2 passes true, while an absent key
                // gives 0 and passes false.
                ESkipUtil.jumpToOrderDetail(extras, orderType != 0)
                AppMethodBeat.o(1824941214);
                return true
            }
        }
        AppMethodBeat.o(1824941214);
        return false
    }
}
