/*
 * Sends a payment-candidate object to the web page as JSON under the bridge name
 * "payCandidateInfo". The value is given to the factory, and each handler the factory creates for
 * a WebViewOwner serializes that same object. The request data is ignored.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.entity.PayCandidateInfo
import com.wellaria.zenverex.common.utils.EGsonUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class PayCandidateInfoJsBridge(
    private val payCandidateInfo: Any?,
    private val webViewOwner: WebViewOwner
) : JsBridgeHandler {

    companion object {
        @JvmStatic
        fun factory(payCandidateInfo: Any?) = createJsBridgeHandlerFactory("payCandidateInfo") { webViewOwner ->
            PayCandidateInfoJsBridge(payCandidateInfo, webViewOwner)
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // When the factory was given null, the callback is never invoked and false is returned.
        if (payCandidateInfo != null) {
            val gson = EGsonUtil.getEmptyGson()
            // The cast needs the stored value to be a PayCandidateInfo; any other non-null type
            // throws ClassCastException here.
            val json = gson.toJson(payCandidateInfo as PayCandidateInfo)
            callBack.onCallback(json)
            return true
        }
        return false
    }

}
