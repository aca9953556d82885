/*
 * Routes two web bridge actions to callbacks supplied by the host. "setRightItem" passes the whole
 * JSON payload to rightItemSetter, and "hiddenRightItem" calls hidden. Each callback's Boolean is
 * returned as the handled result, and any other action returns false. The companion factory
 * registers both action names for this one handler type.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * 设置导航栏右侧按钮
 *
 */
class SetRightItemJsBridge(
    private val rightItemSetter: (JSONObject) -> Boolean,
    private val hidden: () -> Boolean
) : JsBridgeHandler {

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        return when (action) {
            // The setter gets data as it stands, so reading its fields is left to the supplied
            // lambda.
            ACTION_SET_RIGHT_ITEM -> rightItemSetter.invoke(data)
            // The payload is not used when hiding.
            ACTION_HIDDEN_RIGHT_ITEM -> hidden.invoke()
            else -> false
        }
    }

    companion object {

        private const val ACTION_SET_RIGHT_ITEM = "setRightItem"
        private const val ACTION_HIDDEN_RIGHT_ITEM = "hiddenRightItem"

        fun <T> factory(
            rightItemSetter: (JSONObject) -> Boolean,
            hidden: () -> Boolean
        ): JsBridgeHandlerFactory<T> {
            return createJsBridgeHandlerFactory(
                listOf(
                    ACTION_SET_RIGHT_ITEM,
                    ACTION_HIDDEN_RIGHT_ITEM
                )
            ) {
                SetRightItemJsBridge(
                    rightItemSetter = rightItemSetter,
                    hidden = hidden,
                )
            }

        }

    }
}
