/*
 * Answers the position action by handing the call to a getCoordinates handler under that handler's
 * own action name, so both actions reply in the same form.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.callback.JsPositionCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * The "position" action: answers the same "latitude|longitude" as getCoordinates does.
 */
class RealTimePositionJsBridge(private val coordinates: RealTimeGetCoordinatesJsBridge) : JsBridgeHandler {

    /**
     * The action is swapped so the inner handler treats the call as getCoordinates, whatever name
     * the page used.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean =
        coordinates.handler(CommonAction.GET_COORDINATES, data, callBack)

    companion object {
        @JvmStatic
        fun factory(extraLatlon: ((JsPositionCallback) -> Unit)?, timeOut: Long = 5000): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(CommonAction.ACTION_POSITION) {
                // Each owner gets its own coordinates handler, built with the extra location
                // source and timeOut, which is 5000 by default.
                RealTimePositionJsBridge(RealTimeGetCoordinatesJsBridge(it, extraLatlon, timeOut))
            }
    }
}
