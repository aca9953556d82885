/*
 * Answers the "jumpToStaffManage" action by opening the staff management screen with the web view
 * owner's context. It reads no page data and always reports the action as handled.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class JumpToStaffManagementJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        ESkipUtil.jumStaffManagement(webViewOwner.context)
        // callBack is never invoked, so the page receives no result.
        return true
    }

    companion object {


        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> {
            // Here a single action name is registered, not a list.
            return createJsBridgeHandlerFactory("jumpToStaffManage") { webViewOwner ->
                JumpToStaffManagementJsBridge(
                    webViewOwner
                )
            }
        }
    }
}
