/*
 * Exposes a "camera" bridge action that asks for the camera permission through the owner's
 * permission checker. Once every requested permission is granted, it takes a photo, then
 * compresses and base64-encodes the file on a background executor before passing the string to the
 * callback. The companion factory binds the image quality into each handler it builds for an
 * owner.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.Manifest
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.ImageFormat
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeTaskExecutors
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.compressImageFile
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.encodeImageBase64
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.imageFormat
import com.wp.apm.evilMethod.core.AppMethodBeat
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import org.json.JSONObject

class CameraJsBridge(
    private val webViewOwner: WebViewOwner,
    private val imageQuality: Int
) : JsBridgeHandler {

    /**
     * Returns true at once, before the permission result or photo exist, and delivers the image
     * later through callBack. If permissionChecker is null, nothing is requested and callBack is
     * never invoked.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback) = true.let {
        AppMethodBeat.i(763438667)
        webViewOwner.permissionChecker?.requestPermissions(object : OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: List<String>?,
                deniedForever: List<String>?,
                denied: List<String>?
            ) {
                AppMethodBeat.i(4470307)
                // When any permission is denied, including denied forever, no photo is taken and
                // the web side gets no reply.
                if (isAllGranted) {
                    webViewOwner.takePhotoWithCamera { file ->
                        AppMethodBeat.i(4869041)
                        // Compress and encode the photo off the main thread
                        JsBridgeTaskExecutors.asyncThreadExecutor.execute {
                            AppMethodBeat.i(905940139)
                            // A null file, a null compression result or a thrown exception all
                            // leave callBack uncalled. Exceptions are caught by runCatching and
                            // logged with the action name.
                            file?.runCatching {
                                compressImageFile(quality = imageQuality)?.run {
                                    // Encodes using the file's detected format, falling back to
                                    // JPEG when imageFormat returns null.
                                    callBack.onCallback(encodeImageBase64(imageFormat() ?: ImageFormat.JPEG))
                                }
                            }?.onFailure {
                                WebLogger.online("js-bridge-action:$action -- ${it.message}")
                            }
                            AppMethodBeat.o(905940139)
                        }
                        AppMethodBeat.o(4869041)
                    }
                }
                AppMethodBeat.o(4470307)
            }
        }, Manifest.permission.CAMERA)
        AppMethodBeat.o(763438667)
        it
    }

    companion object {

        @JvmStatic
        @JvmOverloads
        fun factory(imageQuality: Int = 80): JsBridgeHandlerFactory<WebViewOwner> {
            AppMethodBeat.i(4805425)
            val factory: JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("camera") {
                AppMethodBeat.i(4498553)
                AppMethodBeat.o(4498553)
                return@createJsBridgeHandlerFactory CameraJsBridge(it, imageQuality)
            }
            AppMethodBeat.o(4805425)
            return factory
        }
    }
}
