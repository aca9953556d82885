/*
 * Serves the "getLunaTokenUploadId" bridge action. It reads mediaType (0 for image, 1 for video)
 * and from (1 for gallery, 2 for camera) from the page's JSON and routes to one of four capture
 * paths. Each path hands the resulting File to handleFile, which passes it to
 * FileSandboxManager.starHandle and returns the serialized response through the callback. The
 * camera paths first request the CAMERA permission through the owner's permissionChecker, while
 * the gallery paths get a denial lambda from the owner. Failures are sent back as HandlerResponse
 * JSON: -2 when permission is refused, -3 when the file is missing, and -1 when starHandle throws.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.Manifest
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeParam
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.FileSandboxManager
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerResponse
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.GsonUtils2
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeTaskExecutors
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import org.json.JSONObject
import java.io.File

/**
 * desc   : [JsBridgeHandler] getLunaTokenUploadId
 */
class GetLunaTokenUploadIdJsBridge(
    private val webViewOwner: WebViewOwner,
    private val imageQuality: Int = 80,
    private val highQuality: Boolean,
    private val durationLimit: Int?,
    private val sizeLimit: Int?
) : JsBridgeHandler {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun factory(
            imageQuality: Int = 80,
            highQuality: Boolean = true,
            durationLimit: Int? = 12,
            sizeLimit: Int? = null
        ): JsBridgeHandlerFactory<WebViewOwner> {
            // Registers only the "getLunaTokenUploadId" action name. The lambda builds a new
            // handler instance for each owner it receives.
            return createJsBridgeHandlerFactory(arrayListOf("getLunaTokenUploadId")) { owner ->
                GetLunaTokenUploadIdJsBridge(owner, imageQuality, highQuality, durationLimit, sizeLimit)
            }
        }
    }

    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        // If either key is missing, nothing runs and the callback never fires. The values are
        // compared by boxed equality, so JSON integers match, but a value such as the string "0"
        // or any unlisted number falls through without a reply.
        if (data.has("mediaType") && data.has("from")) {
            //图片
            if (data.get("mediaType") == 0) {
                //相册
                if (data.get("from") == 1) {
                    choosePhotoFromGallery(action, data, callBack)
                }
                //相机
                else if (data.get("from") == 2) {
                    takePhotoWithCamera(action, data, callBack)
                }
            }
            //视频
            else if (data.get("mediaType") == 1) {
                //相册
                if (data.get("from") == 1) {
                    chooseVideoFromGallery(action, data, callBack)
                }
                //相机
                else if (data.get("from") == 2) {
                    takeVideoWithCamera(action, data, callBack)
                }
            }
        }
        // Returns true for every input, so the action counts as handled even when no branch ran.
        return true
    }

    private fun choosePhotoFromGallery(action: String, data: JSONObject, callBack: JsBridgeCallback) {
        // The first lambda receives the picked file, and the second handles a refused permission.
        // The second ignores both of its arguments and returns true.
        webViewOwner.choosePhotoFromGallery({ file ->
            try {
                // Runs on whichever thread the owner calls back on; it is not moved to the async
                // executor. An exception here is only logged, so the page gets no reply.
                handleFile(file, data, false, true, callBack)
            } catch (e: Exception) {
                WebLogger.online("js-bridge-action:$action --- ${e.message}")
            }
        }) { _, _ ->
            callBack.onCallback(
                null, JsBridgeParam(HandlerResponse().apply {
                    code = -2
                    msg = "reject permission"
                }.let(GsonUtils2::toJson))
            )
            true
        }
    }

    private fun chooseVideoFromGallery(action: String, data: JSONObject, callBack: JsBridgeCallback) {
        // Same flow as the photo gallery path, but isVideo is true, so starHandle is given "2"
        // instead of "1".
        webViewOwner.chooseVideoFromGallery({ file ->
            try {
                handleFile(file, data, true, true, callBack)
            } catch (e: Exception) {
                WebLogger.online("js-bridge-action:$action --- ${e.message}")
            }
        }) { _, _ ->
            callBack.onCallback(
                null, JsBridgeParam(HandlerResponse().apply {
                    code = -2
                    msg = "reject permission"
                }.let(GsonUtils2::toJson))
            )
            true
        }
    }

    private fun takePhotoWithCamera(action: String, data: JSONObject, callBack: JsBridgeCallback) {
        // If permissionChecker is null, the safe call skips the request and no callback ever
        // reaches the page.
        webViewOwner.permissionChecker?.requestPermissions(object : OnRequestPermissionsCallback {
            override fun onRequestResult(isAllGranted: Boolean, granted: List<String>?, deniedForever: List<String>?, denied: List<String>?) {
                if (isAllGranted) {
                    webViewOwner.takePhotoWithCamera {
                        // Runs file handling on the async executor rather than on the owner's
                        // callback thread. An error thrown there is only logged.
                        JsBridgeTaskExecutors.getAsyncThreadExecutor().execute {
                            try {
                                handleFile(it, data, false, true, callBack)
                            } catch (e: Throwable) {
                                WebLogger.online("js-bridge-action:$action -- ${e.message}")
                            }
                        }
                    }
                } else {
                    callBack.onCallback(null, JsBridgeParam(HandlerResponse().apply {
                        code = -2
                        msg = "reject permission"
                    }.let(GsonUtils2::toJson)))
                }
            }
        }, Manifest.permission.CAMERA)
    }

    private fun takeVideoWithCamera(action: String, data: JSONObject, callBack: JsBridgeCallback) {
        webViewOwner.permissionChecker?.requestPermissions(object : OnRequestPermissionsCallback {
            override fun onRequestResult(isAllGranted: Boolean, granted: List<String>?, deniedForever: List<String>?, denied: List<String>?) {
                if (isAllGranted) {
                    // 优先使用input传进来的
                    val actualDurationLimit = if (data.has("cameraDuration")) data.getInt("cameraDuration") else durationLimit
                    // A cameraDuration sent by the page takes priority over the constructor value.
                    // For example, cameraDuration 30 with durationLimit 12 passes 30; without the
                    // key, 12 is passed, or null if the factory was given null.
                    webViewOwner.shootVideo(highQuality, actualDurationLimit, sizeLimit) {
                        try {
                            JsBridgeTaskExecutors.getAsyncThreadExecutor().execute {
                                handleFile(it, data, true, true, callBack)
                            }
                        } catch (e: Throwable) {
                            WebLogger.offline("js_bridge_action: $action, ${e.message}")
                        }
                    }
                } else {
                    callBack.onCallback(null, JsBridgeParam(HandlerResponse().apply {
                        code = -2
                        msg = "reject permission"
                    }.let(GsonUtils2::toJson)))
                }
            }
        }, Manifest.permission.CAMERA)
    }

    /**
     * isChoose defaults to false, but every caller here passes true. The parameter only chooses
     * the error code when the file is missing.
     */
    private fun handleFile(file: File?, data: JSONObject, isVideo: Boolean, isChoose: Boolean = false, callBack: JsBridgeCallback) {
        if (file == null || !file.exists()) {
            callBack.onCallback(null, JsBridgeParam(HandlerResponse().apply {
                // Because every caller passes true, a missing file yields -3. For a video the
                // message reads "video file is null or no exists".
                code = if (isChoose) -3 else -1
                msg = if (isVideo) {
                    "video"
                } else {
                    "img"
                } + " file is null or no exists"
            }.let(GsonUtils2::toJson)))
            return
        }
        // Only this argument differs between image and video. The other starHandle arguments are
        // fixed, apart from imageQuality.
        val starQuality = if (isVideo) "2" else "1"
        try {
            // The result arrives in the lambda. The request's mediaType is copied into
            // response.data, and the safe calls skip this when response or data is null. mediaType
            // is known to be an integer, because handler only reaches this point when it matched 0
            // or 1.
            FileSandboxManager.starHandle(
                webViewOwner,
                file, 2, starQuality, true, imageQuality, true,
                null, null, null, null, null
            ) { response ->
                response?.data?.mediaType = data.getInt("mediaType")
                // Serializes the whole response as it stands, including a null response.
                callBack.onCallback(null, JsBridgeParam(GsonUtils2.toJson(response)))
                WebLogger.offline("getLunaTokenUploadIdJsBridge response:$response")
            }
        } catch (e: Exception) {
            // Only exceptions thrown synchronously by starHandle are caught here, and the page
            // then receives code -1.
            e.printStackTrace()
            WebLogger.online("文件处理异常：" + e.message)
            callBack.onCallback(null, JsBridgeParam(HandlerResponse().apply {
                code = -1
                msg = "文件处理异常"
            }.let(GsonUtils2::toJson)))
        }
    }
}
