/*
 * Handles the page's setRightItem and hiddenRightItem bridge actions by delegating to functions
 * given at construction. factory registers both action names with the bridge and builds a handler
 * from the same three functions.
 */
package com.wellaria.zenverex.uniweb.web.bridge

import android.webkit.ValueCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * 功能描述: H5传递过来的rightItem
 */

internal class SetRightItemJsBridge(
    private val rightItemSetter: (JSONObject) -> Boolean,
    private val hidden: () -> Boolean,
    private val actionCallback: (JsBridgeCallback) -> Unit,
):JsBridgeHandler{

    private var moreCallback : JsBridgeCallback? = null

    companion object {
        private const val ACTION_SET_RIGHT_ITEM = "setRightItem"
        private const val ACTION_HIDDEN_RIGHT_ITEM = "hiddenRightItem"

        fun <T> factory(
            rightItemSetter: (JSONObject) -> Boolean,
            hidden: () -> Boolean,
            actionCallback: (JsBridgeCallback) -> Unit
        ): JsBridgeHandlerFactory<T> =
            createJsBridgeHandlerFactory(listOf(ACTION_SET_RIGHT_ITEM, ACTION_HIDDEN_RIGHT_ITEM)) {
                SetRightItemJsBridge(rightItemSetter, hidden, actionCallback)
            }
    }

    /**
     * Every call, even one with an unknown action, first passes its callback to actionCallback;
     * the result then comes from the setter applied to the data, from hidden, or is false.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        actionCallback.invoke(callBack)
        when(action){
            ACTION_SET_RIGHT_ITEM -> return rightItemSetter(data)
            ACTION_HIDDEN_RIGHT_ITEM -> return hidden()
            else -> return false
        }
    }

    /**
     * Passes the value callback on to moreCallback; does nothing while it is null.
     */
    fun getMoreUrl(valueCallback: ValueCallback<String>) {
        moreCallback?.onCallback(valueCallback)
    }

}
