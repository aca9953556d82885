/*
 * Answers the "billConfirm" bridge action by opening the finance bill page for the stored account
 * number. The handler reads account_number from the default KV store. If that value is not empty,
 * it fills the finance_bill URL template from the meta config and navigates there. The handler
 * never calls callBack and always returns false.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

import org.json.JSONObject

class BillConfirmJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    companion object {
        /**
         * Each owner gets its own bridge, which is bound to that owner's context.
         */
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("billConfirm") {
                BillConfirmJsBridge(it)
            }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val accountNumber = KVManager.getDefaultKV().get("account_number", "")
        // A missing or empty account number skips navigation silently.
        if (!(EStringUtil.isEmpty(accountNumber))) {
            //具体的 url 规则
            val finance_bill =
                ESharedUtil.getMeta().h5_list.finance_bill.replace("{account_number}", accountNumber)

            ESkipUtil.navigation(webViewOwner.context, 1, finance_bill)
        }
        return false
    }
}
