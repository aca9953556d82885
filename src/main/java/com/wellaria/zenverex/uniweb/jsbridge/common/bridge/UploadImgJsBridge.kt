/*
 * Handles the "uploadImg" bridge action by finding an image file and passing it, with upload
 * options read from the JSON data, to FileSandboxManager.starHandle. The image comes from the
 * gallery (`from` = 1), from the camera (`from` = 2) or from a local `filePath`. The manager's
 * result is sent back to the page as JSON. Failures are reported as a HandlerResponse: -1 for a
 * missing file or a processing error, -2 for a refused permission, and -3 for a missing file after
 * a gallery or camera pick.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.bridge

import android.Manifest
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeCallback
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandler
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeHandlerFactory
import com.wellaria.zenverex.uniweb.jsbridge.JsBridgeParam
import com.wellaria.zenverex.uniweb.jsbridge.common.owner.WebViewOwner
import com.wellaria.zenverex.uniweb.jsbridge.common.permission.OnRequestPermissionsCallback
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.FileSandboxManager
import com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity.HandlerResponse
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.GsonUtils2
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.filterValidAct
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.JsBridgeTaskExecutors
import com.wellaria.zenverex.uniweb.jsbridge.createJsBridgeHandlerFactory

import java.io.File
import java.util.HashMap

import org.json.JSONObject

/**
 * 上传图片文件扩展
 * image参数说明
 * {
 *     "server":"请求的服务器地址，默认为空",
 *     "filePath":"用于上传的图片"
 *     "uploadType": "上传类型，默认为0",
 *     "header":{
 *         "key1":"value1",
 *         "key2":"value2"
 *     }：请求头，默认为空
 *     "body":{
 *         "key1":"value1",
 *         "key2":"value2"
 *     }：请求体，默认为空
 * }
 */
class UploadImgJsBridge(
    private val webViewOwner: WebViewOwner,
    private val imageQuality: Int
) : JsBridgeHandler {
    companion object {

        @JvmStatic
        @JvmOverloads
        fun factory(imageQuality: Int = 80): JsBridgeHandlerFactory<WebViewOwner> = createJsBridgeHandlerFactory("uploadImg") {
            UploadImgJsBridge(it, imageQuality)
        }
    }

    private fun choosePhotoFromGallery(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ) {
        // The first lambda gets the picked file. The second ignores its two arguments, answers -2
        // and returns true.
        webViewOwner.choosePhotoFromGallery({ file ->
            try {
                // isChoose is true, so a null or missing pick answers -3 rather than -1. JSON type
                // errors from handleFile's parsing are caught here and answered with -1.
                handleFile(file, data, true, true, callBack)
            } catch (throwable: Exception) {
                WebLogger.online("js-bridge-action:$action --- ${throwable.message}")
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
     * Reads the optional fields from `data` before uploading. uploadType defaults to 0. header,
     * body and query are copied key by key into new maps, and server is read as a string. Any
     * field that is absent stays null. This parsing sits outside the try block below, so a
     * JSONException is thrown to the caller.
     */
    private fun handleFile(
        file: File?,
        data: JSONObject,
        isZip: Boolean,
        isChoose: Boolean = false,
        callBack: JsBridgeCallback
    ) {
        //判断本地文件是否存在
        if (file == null || !file.exists()) {
            callBack.onCallback(
                null, JsBridgeParam(
                    GsonUtils2.toJson(
                        HandlerResponse().apply {
                            // For example, a camera returning null gives -3, while a `filePath` of
                            // "" makes File(""), which does not exist, and gives -1.
                            code = if (isChoose) -3 else -1
                            msg = "img file is null or no exists"
                        }
                    )
                )
            )
            return
        }
        //上传类型，默认为0
        var uploadTypePos = 0
        // getInt throws if the value cannot be read as an int.
        if (data.has("uploadType")) uploadTypePos = data.getInt("uploadType")
        //添加请求头(若不添加，默认为空)
        var header: HashMap<String, Any>? = null
        if (data.has("header")) {
            header = HashMap()
            val headerData = data.getJSONObject("header")
            headerData.keys().forEach {
                header[it] = headerData.get(it)
            }
        }
        //添加请求体(若不添加，默认为空)
        var body: HashMap<String, Any>? = null
        if (data.has("body")) {
            body = HashMap()
            val bodyData = data.getJSONObject("body")
            bodyData.keys().forEach {
                body[it] = bodyData.get(it)
            }
        }

        //添加请求参数(若不添加，默认为空)
        var query: HashMap<String, Any>? = null
        if (data.has("query")) {
            query = HashMap()
            val queryData = data.getJSONObject("query")
            queryData.keys().forEach {
                query[it] = queryData.get(it)
            }
        }

        //上传服务器地址，默认为空
        var server: String? = null
        if (data.has("server")) server = data.getString("server")
        try {
            // The result lambda serialises the manager's result object as the reply. The logging
            // sits outside the filterValidAct block.
            FileSandboxManager.starHandle(
                webViewOwner, file, uploadTypePos, "1", isZip, imageQuality,
                server = server, body = body, header = header, query = query, fileName = null
            ) {
                filterValidAct(webViewOwner.context) {
                    callBack.onCallback(
                        null,
                        JsBridgeParam(GsonUtils2.toJson(it))
                    )
                }
                WebLogger.offline("uploadImg response:${it}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            WebLogger.online("文件处理异常：" + e.message)
            answerFileError(callBack)
        }
    }

    /**
     * Shared failure reply. It uses the same code, -1, as a missing `filePath` file, so the page
     * cannot tell those two cases apart by code.
     */
    private fun answerFileError(callBack: JsBridgeCallback) {
        callBack.onCallback(
            null,
            JsBridgeParam(GsonUtils2.toJson(HandlerResponse().apply {
                code = -1
                msg = "文件处理异常"
            }))
        )
    }

    private fun takePhotoWithCamera(action: String, data: JSONObject, callBack: JsBridgeCallback) {
        // Asks for CAMERA first. Only when every permission is granted does capture start. Any
        // denial, including "denied forever", answers -2.
        webViewOwner.permissionChecker?.requestPermissions(object :
            OnRequestPermissionsCallback {
            override fun onRequestResult(
                isAllGranted: Boolean,
                granted: MutableList<String>?,
                deniedForever: MutableList<String>?,
                denied: MutableList<String>?
            ) {
                if (isAllGranted) {
                    webViewOwner.takePhotoWithCamera {
                        // File handling is moved to the async executor. The catch here takes any
                        // Throwable, which is wider than the Exception caught in the gallery path.
                        JsBridgeTaskExecutors.asyncThreadExecutor.execute {
                            try {
                                handleFile(
                                    it, data, true, isChoose = true, callBack = callBack
                                )
                            } catch (throwable: Throwable) {
                                WebLogger.online("js-bridge-action:$action -- ${throwable.message}")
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

    override fun handler(
        action: String,
        data: JSONObject,
        callBack: JsBridgeCallback
    ): Boolean {
        //图片来源，1表示相册，2表示拍照
        if (data.has("from")) {
            // org.json stores a whole number as a boxed Integer, so 1 matches here. A string "1",
            // or any value other than 1 or 2, starts nothing, yet the method still returns true.
            if (data.get("from") == 1) {
                choosePhotoFromGallery(
                    action = action,
                    data = data,
                    callBack = callBack
                )
            } else if (data.get("from") == 2) {
                takePhotoWithCamera(
                    action = action,
                    data = data,
                    callBack = callBack
                )
            }
            return true
        }

        //图片路径，直接上传本地文件
        if (data.has("filePath")) {
            // isZip is false and isChoose keeps its default of false, so a missing file answers
            // -1. No catch wraps this call, and it runs on the calling thread.
            handleFile(File(data.optString("filePath")), data, false, callBack = callBack)
            return true
        }
        // Returns false only when neither `from` nor `filePath` is present.
        return false
    }
}
