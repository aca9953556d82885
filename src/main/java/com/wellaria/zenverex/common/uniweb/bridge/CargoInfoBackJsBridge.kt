/*
 * Answers the "cargoInfoBack" bridge call by sending the stored cargo info string back to the page
 * through the callback, or an empty string when none was given; the companion factory captures
 * that string for every handler it creates.
 */
package com.wellaria.zenverex.common.uniweb.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner

import kotlin.jvm.JvmStatic

import org.json.JSONObject

class CargoInfoBackJsBridge(private val webViewOwner: WebViewOwner, private var cargoInfo : String?) : JsBridgeHandler{

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // The callback fires on every call, whatever the action or data; the method then returns
        // false.
        callBack.onCallback(cargoInfo ?: "")
        return false
    }

    override fun isMain(): Boolean {
        return super.isMain()
    }

    companion object {

        /**
         * 获取货物信息
         */
        @JvmStatic
        fun  factory(cargoInfo:String?): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("cargoInfoBack") {
            CargoInfoBackJsBridge(it,cargoInfo)
        }

    }
}
