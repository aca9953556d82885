/*
 * Lets the page set or hide a right-hand item, handing each incoming callback to actionCallback so
 * the host can keep it. The factory maps both action names to this handler type and ignores the
 * owner.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.webkit.ValueCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

class SetRightItemJsBridge(private val rightItemSetter: (JSONObject)->Unit, private val hidden: () -> Unit, private val actionCallback : (JsBridgeCallback) -> Unit) :
    JsBridgeHandler {
    private var moreCallback: JsBridgeCallback? = null
    /**
     * Forwards valueCallback through moreCallback with no extra arguments, and does nothing while
     * moreCallback is null.
     */
    fun getMoreUrl(valueCallback: ValueCallback<String>) {
        if (moreCallback != null) {
            moreCallback!!.onCallback(valueCallback, *arrayOf<String>())
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // Runs before the action is checked, so the callback is passed on even for an unlisted
        // action.
        actionCallback(callBack)
        when (action) {
            "setRightItem" -> {
                rightItemSetter(data)
            }
            "hiddenRightItem" -> {
                hidden()
            }
        }
        // Returns true for every action, including unlisted ones.
        return true
    }

    companion object {
        fun <T> factory(
            rightItemSetter: (JSONObject)->Unit,
            hidden: () -> Unit,
            callback: (JsBridgeCallback) -> Unit
        ) = createJsBridgeHandlerFactory(listOf("setRightItem", "hiddenRightItem")) { _: T ->
            SetRightItemJsBridge(
                rightItemSetter,
                hidden,
                callback
            )
        }
    }
}
