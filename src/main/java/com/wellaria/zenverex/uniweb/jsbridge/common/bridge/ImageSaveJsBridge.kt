/*
 * A bridge handler that strips any data URL prefix from the page's image, decodes the base64 with
 * asBase64toBitmap and inserts the bitmap into MediaStore through the owner's content resolver. It
 * answers through callBack whether or not the save worked, and it takes every call.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.provider.MediaStore
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.asBase64toBitmap
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * Saves the page's image (a base64 data URL or plain base64 under "url") to the gallery and
 * answers "1" when it was saved, else "0".
 */
class ImageSaveJsBridge(private val webViewOwner: WebViewOwner) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        val image = data.optString("url")
        // Keeps only what follows the first "base64,": for "data:image/png;base64,AAAA" that is
        // "AAAA". Text without the marker is used whole.
        val base64 = image.indexOf("base64,").let { if (it >= 0) image.substring(it + "base64,".length) else image }
        // Blank input skips decoding, so the page gets a "0" answer.
        val bitmap = if (base64.isBlank()) null else base64.asBase64toBitmap()
        // The && short-circuits, so the insert runs only for a decoded bitmap; insertImage returns
        // null when no row was made.
        val saved = bitmap != null && try {
            // Each save is titled with the current time in milliseconds.
            MediaStore.Images.Media.insertImage(
                webViewOwner.context.contentResolver, bitmap, "IMG_${System.currentTimeMillis()}", null
            ) != null
        } catch (e: Exception) {
            WebLogger.online("saveImg: ${e.message}")
            false
        }
        callBack.onCallback(if (saved) "1" else "0")
        return true
    }

    companion object {
        @JvmStatic
        fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(CommonAction.SAVE_IMG) { ImageSaveJsBridge(it) }
    }
}
