/*
 * Registers a "setupFullScreen" bridge action that toggles full-screen mode and the status bar
 * icon style from JSON flags. The handler gets its activity from the WebViewOwner that the factory
 * passes in. All changes run inside runOnUiThread, so handler may return before they are applied.
 * The isFullScreen and statusStyle keys are read independently, so one call can set either one or
 * both.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.entity.SystemEntry
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.StatusBarUtils
import org.json.JSONObject

/**
 * 全屏
 */
class SetUpFullScreenJsBridge(
    private val webViewOwner: WebViewOwner,
    private val setFullScreenCallback: (Boolean) -> Unit
) : JsBridgeHandler {

    /**
     * A single instance is passed to both enterFullScreen and exitFullScreen, so both calls on
     * this handler work with the same object.
     */
    private val systemEntry = SystemEntry()

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // When the owner has no activity, nothing is changed, but the call still returns true.
        webViewOwner.activity?.let { activity ->
            activity.runOnUiThread {
                if (data.has("isFullScreen")) {
                    val isFullScreen = data.getString("isFullScreen")
                    // Only the exact string "1" enters full screen. Any other value, such as "0"
                    // or "true", exits it.
                    if ("1" == isFullScreen) {
                        // The callback is notified before StatusBarUtils changes the window.
                        setFullScreenCallback(true)
                        StatusBarUtils.enterFullScreen(activity, systemEntry)
                    } else {
                        setFullScreenCallback(false)
                        StatusBarUtils.exitFullScreen(activity, systemEntry)
                    }
                }

                if (data.has("statusStyle")) {
                    val statusStyle = data.getString("statusStyle")
                    // Only "white" and "black" are handled. Any other statusStyle leaves the
                    // status bar as it is.
                    if ("white" == statusStyle) {
                        StatusBarUtils.setLightStatusBar(activity, false)
                    }
                    if ("black" == statusStyle) {
                        StatusBarUtils.setLightStatusBar(activity, true)
                    }
                }
            }
        }
        return true
    }

    companion object {
        @JvmStatic
        fun factory(
            setFullScreenCallback: (Boolean) -> Unit,
        ): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory("setupFullScreen") {
                // Here it is the WebViewOwner that the factory supplies for this handler.
                SetUpFullScreenJsBridge(it, setFullScreenCallback)
            }
    }
}
