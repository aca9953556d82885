/*
 * Copies text from the bridge's JSON data to the Android clipboard and confirms the copy with a
 * short toast. Both factories register the handler under the PASTE action. One builds it from a
 * WebViewOwner's context, the other from a context passed in directly.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.R
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import org.json.JSONObject

class ClipboardJsBridge(private val context: Context) : JsBridgeHandler {

  // Copies the non-blank "content" value to the clipboard; true only when it was copied.
  override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean = data
    .optString("content")
    .takeIf(String::isNotBlank)
    ?.let { it ->
      context.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE)
        .let { it as? ClipboardManager }?.apply {
          // The label is only the clip's description; the text that gets copied is the content
          // value.
          ClipData.newPlainText("simple text copy", it)
            .also { clip -> setPrimaryClip(clip) }

          // This runs only when a ClipboardManager was found, so the toast always follows a real
          // copy.
          Toast.makeText(context.applicationContext, R.string.uni_message_copied, Toast.LENGTH_SHORT).show()
        }
    } != null

  companion object {
    @JvmStatic
    fun factory(): JsBridgeHandlerFactory<WebViewOwner> =
      createJsBridgeHandlerFactory(CommonAction.PASTE) {
        ClipboardJsBridge(it.context)
      }

    @JvmStatic
    fun <T> factory(context: Context): JsBridgeHandlerFactory<T> =
      createJsBridgeHandlerFactory<T>(CommonAction.PASTE) {
        // The owner passed to the lambda is ignored, and the captured context is used for every
        // owner type T.
        ClipboardJsBridge(context)
      }
  }
}
