/*
 * Handles the page's video action. The JSON picks a source: gallery, camera, or an existing file
 * path. The file then goes to FileSandboxManager.starHandle with optional upload type, header,
 * body, query and server values, and the response returns through the JsBridgeCallback as
 * serialized JSON. Error replies are HandlerResponse objects: code -2 means permission refused, -3
 * means no file from gallery or camera, and -1 means a missing direct-path file or a processing
 * exception. The camera path asks for CAMERA permission first, then runs file handling on the
 * async executor.
 */
package com.wellaria.zenverex.uniweb.jsbridge.shoot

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
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.filterValidAct
import java.io.File
import java.util.HashMap
import org.json.JSONObject

/**
 * The three limit fields are fixed per instance by factory and only read on the camera path, where
 * they are passed to shootVideo.
 */
class UploadVideoJsBridge(
    private val webViewOwner: WebViewOwner,
    private val highQuality: Boolean,
    private val durationLimit: Int?,
    private val sizeLimit: Int?
): JsBridgeHandler {

    /**
     * The first lambda gets the picked file, and the second handles refusal by answering code -2.
     * The file is handled with isZip and isChoose set, so a null or missing pick answers -3 rather
     * than -1.
     */
    private fun chooseVideoFromGallery(action: String, data: JSONObject, callBack: JsBridgeCallback) {
        webViewOwner.chooseVideoFromGallery({ file ->
            try {
                // This catch also covers JSONException from handleFile's typed getters, for
                // example a "header" key holding a string instead of an object.
                handleFile(file, data, isZip = true, isChoose = true, callBack)
            } catch (e: Exception) {
                WebLogger.online("js-bridge-action:${action} --- ${e.message}")
                answerFileError(callBack)
            }
        }, { _, _ ->
            callBack.onCallback(
                null, JsBridgeParam(
                    GsonUtils2.toJson(
                        HandlerResponse().apply {
                            code = -2
                            msg = "reject permission"
                        }
                    )
                )
            )
            true
        })
    }

    /**
     * Validates the file, converts the optional request fields, then hands everything to
     * starHandle, whose result callback sends the reply. Only the starHandle call is guarded here,
     * so parsing errors propagate to the caller.
     */
    private fun handleFile(file: File?, data: JSONObject, isZip: Boolean = false, isChoose: Boolean = false, callBack: JsBridgeCallback) {
        if (file == null || !file.exists()) {
            callBack.onCallback(
                null,
                JsBridgeParam(
                    GsonUtils2.toJson(
                        HandlerResponse().apply {
                            code = if (isChoose) -3 else -1
                            msg = "video file is null or no exists"
                        }
                    )
                )
            )
            return
        }
        // When "uploadType" is absent it defaults to 0; when present but not an int, getInt
        // throws.
        val uploadType = if (data.has(PARAM_UPLOAD_TYPE)) data.getInt(PARAM_UPLOAD_TYPE) else 0
        // Copies each key into a HashMap unchanged, so {"token":"x","n":1} becomes token→"x", n→1.
        // Nested objects stay as JSONObject values. Body and query below use the same copy.
        val header = if (data.has(PARAM_HEADER)) data.getJSONObject(PARAM_HEADER).let {
            val map = HashMap<String, Any>()
            val keys = it.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = it.get(key)
            }
            return@let map
        } else null
        val body = if (data.has(PARAM_BODY)) data.getJSONObject(PARAM_BODY).let {
            val map = HashMap<String, Any>()
            val keys = it.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = it.get(key)
            }
            return@let map
        } else null
        val query = if (data.has(PARAM_QUERY)) data.getJSONObject(PARAM_QUERY).let {
            val map = HashMap<String, Any>()
            val keys = it.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = it.get(key)
            }
            return@let map
        } else null
        // A missing "server" is passed on as null.
        val server = if (data.has(PARAM_SERVER)) data.getString(PARAM_SERVER) else null
        try {
            FileSandboxManager.starHandle(
                owner = webViewOwner,
                file = file,
                uploadType = uploadType,
                callType = "2",
                isZip = isZip,
                server = server,
                body = body,
                header = header,
                query = query
            ) {
                // The reply is sent from inside filterValidAct on the owner's context. The log
                // line after it runs whether or not that block does.
                webViewOwner.context.filterValidAct {
                    callBack.onCallback(null, JsBridgeParam(GsonUtils2.toJson(it)))
                }
                WebLogger.offline("uploadVideo response:${it}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            WebLogger.online("文件处理异常：${e.message}")
            answerFileError(callBack)
        }
    }

    private fun answerFileError(callBack: JsBridgeCallback) {
        callBack.onCallback(
            null,
            JsBridgeParam(
                GsonUtils2.toJson(
                    HandlerResponse().apply {
                        code = -1
                        msg = "文件处理异常"
                    }
                )
            )
        )
    }

    /**
     * The reply comes only after the permission result arrives, and only the CAMERA permission is
     * requested.
     */
    private fun takeVideoWithCamera(action: String, data: JSONObject, callBack: JsBridgeCallback) {
        webViewOwner.permissionChecker?.requestPermissions(object : OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: MutableList<String>?,
                deniedForever: MutableList<String>?,
                denied: MutableList<String>?
            ) {
                if (isAllGranted) {
                    // A page-supplied cameraDuration overrides the instance limit. For example,
                    // {"cameraDuration":30} gives 30, and without it the value is durationLimit,
                    // which is 12 under factory defaults.
                    val cameraDuration = if(data.has(PARAM_CAMERA_DURATION)) data.getInt(PARAM_CAMERA_DURATION) else durationLimit
                    webViewOwner.shootVideo(highQuality, cameraDuration, sizeLimit) { file: File? ->
                        JsBridgeTaskExecutors.asyncThreadExecutor.execute {
                            try {
                                handleFile(file, data, isZip = true, isChoose = true, callBack)
                            } catch (e: Throwable) {
                                WebLogger.offline("js_bridge_action: $action, ${e.message}")
                                answerFileError(callBack)
                            }
                        }
                    }
                } else {
                    callBack.onCallback(
                        null, JsBridgeParam(
                            GsonUtils2.toJson(
                                HandlerResponse().apply {
                                    code = -2
                                    msg = "reject permission"
                                }
                            )
                        )
                    )
                }
            }

        }, Manifest.permission.CAMERA)
    }

    /**
     * Dispatch compares the boxed "from" value with Int constants, so the string "1" matches
     * neither branch. Any other "from" value, or a message with neither key, gets no reply.
     * "filePath" is read only when "from" is absent and is handled on the calling thread without
     * zipping. The method returns true in every case.
     */
    override fun handler(action: String, data: JSONObject, callBack: JsBridgeCallback): Boolean {
        if (data.has(PARAM_FROM)) {
            if (data[PARAM_FROM] == FROM_ALBUM) {
                chooseVideoFromGallery(action, data, callBack)
            } else if (data[PARAM_FROM] == FROM_CAMERA) {
                takeVideoWithCamera(action, data, callBack)
            }
        } else if (data.has(PARAM_FILE_PATH)) {
            handleFile(File(data.optString(PARAM_FILE_PATH)), data, callBack = callBack)
        }
        return true
    }

    companion object {
        private const val ACTION = "uploadVideo"

        private const val PARAM_FROM = "from"
        private const val FROM_ALBUM = 1
        private const val FROM_CAMERA = 2

        private const val PARAM_CAMERA_DURATION = "cameraDuration"

        private const val PARAM_FILE_PATH = "filePath"

        private const val PARAM_UPLOAD_TYPE = "uploadType"
        private const val PARAM_HEADER = "header"
        private const val PARAM_BODY = "body"
        private const val PARAM_QUERY = "query"
        private const val PARAM_SERVER = "server"

        @JvmOverloads
        @JvmStatic
        fun factory(
            highQuality: Boolean = true,
            durationLimit: Int? = 12,
            sizeLimit: Int? = null
        ): JsBridgeHandlerFactory<WebViewOwner> {
            return createJsBridgeHandlerFactory(arrayListOf(ACTION)) {
                return@createJsBridgeHandlerFactory UploadVideoJsBridge(
                    it, highQuality, durationLimit, sizeLimit
                )
            }
        }
    }
}
