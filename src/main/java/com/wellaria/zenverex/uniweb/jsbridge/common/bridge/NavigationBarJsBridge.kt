/*
 * Forwards the data object of a "configNavigationBar" call unchanged to a function supplied by the
 * caller, and that function's result becomes the handler's return value.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class NavigationBarJsBridge(private val navigationBarConfig:(data: JSONObject)->Boolean) : JsBridgeHandler {



    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        return navigationBarConfig.invoke(data)
    }



    companion object {
        /**
         * Generic in the owner type because the factory lambda ignores the owner it receives.
         */
        fun <T> factory(navigationBarConfig:(data: JSONObject)->Boolean): JsBridgeHandlerFactory<T> =
            createJsBridgeHandlerFactory<T>("configNavigationBar") { NavigationBarJsBridge(navigationBarConfig) }
    }
}
