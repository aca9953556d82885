/*
 * Lets the page ask for a gallery photo. The owner's picker runs, and when a file comes back it is
 * re-encoded as JPEG at imageQuality on a background thread. The result is turned into a data url
 * and passed to the callback. The factory builds one such handler per owner under the picture
 * action.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.ImageFormat
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeTaskExecutors
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.compressImageFile
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.encodeImageBase64
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.imageFormat
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import org.json.JSONObject

/**
 * The gallery counterpart of CameraJsBridge: the user picks a photo, which is compressed at
 * imageQuality and handed to the page as a base64 data url.
 */
class PictureChooseJsBridge(
    private val webViewOwner: WebViewOwner,
    private val imageQuality: Int
) : JsBridgeHandler {

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // The picker answers later, so handler returns before the user has chosen anything, and
        // the result reaches the page only through the callback.
        webViewOwner.choosePhotoFromGallery { file ->
            JsBridgeTaskExecutors.asyncThreadExecutor.execute {
                // A null file skips the whole block, so the page gets no call. An exception from
                // compressing, encoding or calling back is caught here and only logged.
                file?.runCatching {
                    // compressImageFile gives null when the file can't be decoded as an image or
                    // can't be written, which also ends here without a callback.
                    compressImageFile(quality = imageQuality)?.run {
                        // The compressed copy is written as JPEG, so its header reads as JPEG; the
                        // JPEG fallback covers a null format.
                        callBack.onCallback(encodeImageBase64(imageFormat() ?: ImageFormat.JPEG))
                    }
                }?.onFailure {
                    WebLogger.online("js-bridge-action:$action -- ${it.message}")
                }
            }
        }
        return true
    }

    companion object {
        /**
         * With JvmOverloads, Java callers also get the default quality of 80.
         */
        @JvmStatic
        @JvmOverloads
        fun factory(imageQuality: Int = 80): JsBridgeHandlerFactory<WebViewOwner> =
            createJsBridgeHandlerFactory(CommonAction.ACTION_PICTURE) { owner: WebViewOwner ->
                PictureChooseJsBridge(owner, imageQuality)
            }
    }
}
