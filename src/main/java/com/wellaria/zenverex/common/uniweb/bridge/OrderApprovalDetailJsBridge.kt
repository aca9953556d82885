/*
 * Opens the approval order detail screen for the bridge handler named "approvalDetail". The
 * companion factory builds a new handler each time its lambda runs. The handler checks the JSON
 * payload, copies the trimmed approval order id into a Bundle and routes to the order approval
 * activity. Every exit path closes the AppMethodBeat.i call made at entry with the same number.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import android.content.Intent
import android.os.Bundle
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wp.apm.evilMethod.core.AppMethodBeat
import org.json.JSONObject
import router.RouteNavigator

/**
 * 跳转审批订单详情
 */
class OrderApprovalDetailJsBridge : JsBridgeHandler {
    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4599814);
            // Each call of this lambda returns a new OrderApprovalDetailJsBridge and does not use
            // the owner it receives.
            val factory = createJsBridgeHandlerFactory("approvalDetail") {
                AppMethodBeat.i(4509084);
                OrderApprovalDetailJsBridge().also {
                    AppMethodBeat.o(4509084);
                }
            }
            AppMethodBeat.o(4599814);
            return factory
        }
    }

    override fun handler(
            action: String,
            data: JSONObject,
            callBack: JsBridgeCallback
    ): Boolean {
        AppMethodBeat.i(4819296);
        // The "action" field only has to be non-blank, and its value is not read anywhere else; if
        // it is missing or blank, the handler returns false.
        val dataAction = data.optString("action").trim()
        if (dataAction.isNotBlank()) {
            // Example: {"action":"open","approval_order_id":" A1 "} yields "A1", while a missing
            // or whitespace-only id falls through to return false without navigating.
            val orderUuid = if (data.has("approval_order_id")) data.optString("approval_order_id").trim() else ""
            if (orderUuid.isNotBlank()) {

                //跳转到审批订单详情
                val extras = Bundle()
                extras.putString("approval_order_id", orderUuid)

                // FLAG_ACTIVITY_SINGLE_TOP makes Android reuse the approval activity if it is
                // already on top of the task, instead of stacking a second copy.
                RouteNavigator
                        .getInstance()
                        .build("/order/OrderApprovalActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .with(extras)
                        .navigation()
                // True is returned only after navigation has been requested.
                AppMethodBeat.o(4819296);
                return true
            }
        }
        AppMethodBeat.o(4819296);
        return false
    }
}
