/*
 * Uploads one local file to an image server as a multipart POST through the shared OkHttp client
 * and reports the outcome through the request's result callback. uploadFile checks the file, wraps
 * its bytes (optionally in a progress-reporting body), builds size and MD5 headers and picks the
 * target URL. getRequest then adds query parameters, and setBodyParams adds form fields ahead of
 * the file part. Only one call is tracked at a time in curCall: starting a new upload cancels the
 * previous one, and cancelUpload can abort it from outside. The JSON reply's ret field decides
 * success.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.upload.impl

import com.google.gson.JsonObject
import com.wellaria.zenverex.uniweb.jsbridge.common.config.UniWebGlobalConfig
import com.wellaria.zenverex.uniweb.jsbridge.common.network.JsApiConfig
import com.wellaria.zenverex.uniweb.jsbridge.common.network.JsNetworkManager
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.ProgressMultipartBody
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.api.IFileUploadStrategy
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity.FileUploadRequest
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity.FileUploadResponse
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.GsonUtils2
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getFileMD5
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getFileSize
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class UimgFileUpload : IFileUploadStrategy {

    /**
     * The in-flight call, shared by uploadFile and cancelUpload; it stays set after the call
     * completes until the next cancelUpload.
     */
    private var curCall: Call? = null

    override fun cancelUpload() {
        curCall?.cancel()
        curCall = null
    }

    override fun uploadFile(uploadRequest: FileUploadRequest) {
        WebLogger.offline("UimgFileUpload uploadFile() :$uploadRequest")

        // A missing or nonexistent file ends the upload with result=false before any request is
        // built; the later !! accesses on uploadFile depend on this check.
        if (uploadRequest.uploadFile == null || uploadRequest.uploadFile?.exists() != true) {
            uploadRequest.resultCallBack?.invoke(
                FileUploadResponse().apply {
                    result = false
                    msg = "上传文件异常，找不到"
                }
            )
            return
        }

        val requestBodyUnWrap = RequestBody.create(
            MediaType.parse("multipart/form-data"), uploadRequest.uploadFile!!
        )
        // The progress wrapper is used only when the caller supplied a progress callback;
        // otherwise the plain file body is sent.
        val requestBody = if (uploadRequest.progressCallBack != null) {
            ProgressMultipartBody(requestBodyUnWrap, uploadRequest.progressCallBack!!)
        } else {
            requestBodyUnWrap
        }

        // The part always uses form field "file_name" and filename "fileBody", whatever the local
        // file is called.
        val imageBodyPart = MultipartBody.Part.createFormData(
            "file_name", "fileBody", requestBody
        )

        val postUrlCommonParam: Map<String, Any?> = getUploadImageCommonParam(uploadRequest)
        val headers = getUploadImageHeaderParam(uploadRequest).build()
        // A non-empty server on the request overrides the global uimg URL; HttpUrl.parse returns
        // null for an unparsable string, which the next check handles.
        val postUrl = if (uploadRequest.server.isNullOrEmpty()) {
            UniWebGlobalConfig.uimgUrl()?.let { HttpUrl.parse(it) }
        } else {
            HttpUrl.parse(uploadRequest.server!!)
        }

        // A bad URL crashes debug builds but only reports result=false in release builds.
        if (postUrl == null) {
            if (JsApiConfig.isDebug()) {
                throw IllegalStateException("parse error uimgUrl :" + UniWebGlobalConfig.uimgUrl())
            } else {
                WebLogger.offline("parse error uimgUrl :" + UniWebGlobalConfig.uimgUrl())
                uploadRequest.resultCallBack?.invoke(
                    FileUploadResponse().apply {
                        result = false
                        msg = "parse error uimgUrl :" + UniWebGlobalConfig.uimgUrl()
                    }
                )
                return
            }
        }
        // Cancelling here, before curCall is replaced, stops an earlier upload from this instance;
        // OkHttp then reports that cancelled call to its own callback through onFailure.
        cancelUpload()

        val request = getRequest(uploadRequest, postUrl, headers, postUrlCommonParam, imageBodyPart)
        curCall = JsNetworkManager.getInstance().okhttpClient.newCall(request)

        // enqueue runs these callbacks on an OkHttp worker thread, so resultCallBack is not
        // invoked on the caller's thread.
        curCall?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                WebLogger.offline("uimg上传图片失败：" + e.message)
                uploadRequest.resultCallBack?.invoke(
                    FileUploadResponse().apply {
                        result = false
                        msg = "uimg上传图片失败"
                    }
                )
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val jsonObj = GsonUtils2.fromJson(
                        response.body()?.string(),
                        JsonObject::class.java
                    )
                    // Success depends only on the JSON, not the HTTP status:
                    // {"ret":0,"data":"a/b.png"} yields result=true and filePath "a/b.png". A
                    // non-numeric ret makes asInt throw and lands in the catch below.
                    if (jsonObj != null && jsonObj.has("ret") && jsonObj.get("ret")?.asInt == 0) {
                        // 成功
                        val uploadPath = jsonObj.get("data")?.asString
                        WebLogger.offline("UploadHandler uploadPath :$uploadPath")
                        uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                            result = true
                            msg = jsonObj.get("msg")?.asString
                            filePath = uploadPath
                        })
                    } else {
                        uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                            result = false
                            msg = "上传失败：" + (jsonObj?.toString() ?: "response 数据不合法")
                        })
                    }
                } catch (e: Exception) {
                    // Catches failures while reading the body or parsing the reply, so every
                    // response still ends in one result callback.
                    e.printStackTrace()
                    WebLogger.online("上传失败：uimg 文件上传异常: " + e.message)
                    uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                        result = false
                        msg = "上传失败：uimg 文件上传异常"
                    })
                }
            }
        })
    }


    private fun getRequest(
        uploadRequest: FileUploadRequest,
        postUrl: HttpUrl,
        headers: Headers,
        postUrlCommonParam: Map<String, Any?>?,
        imageBodyPart: MultipartBody.Part,
    ): Request {
        // Entries with null values are skipped and others use toString, e.g. {"a":1,"b":null} adds
        // only ?a=1 to the URL.
        val urlBuilder = postUrl.newBuilder()
        postUrlCommonParam?.apply {
            if (isNotEmpty()) {
                this.keys.forEach { key ->
                    val value = this[key]
                    value?.let {
                        urlBuilder.addQueryParameter(key, it.toString())
                    }
                }
            }
        }

        val url = urlBuilder.build()
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // Text form fields are added first and the file part last, so the file is the final part
        // of the body.
        setBodyParams(uploadRequest, builder)

        builder.addPart(imageBodyPart)
        WebLogger.offline("fetch url：$url")
        val request = Request.Builder()
            .url(url)
            .headers(headers)
            .post(builder.build())
            .build()
        return request
    }

    /**
     * @apiParam {String} img-md5 文件的md5
     * @apiParam {String} img-size 文件的大小（byte）
     */
    private fun getUploadImageHeaderParam(uploadRequest: FileUploadRequest): Headers.Builder {
        val headerBuilder = Headers.Builder()
        // Both headers are computed from the file on disk; a null MD5 is sent as an empty img-md5
        // value.
        val md5 = getFileMD5(uploadRequest.uploadFile!!)
        headerBuilder.add("img-size", uploadRequest.uploadFile!!.getFileSize().toString())
        headerBuilder.add("img-md5", md5 ?: "")

        if (!uploadRequest.headerParam.isNullOrEmpty()) {
            // Caller headers are appended with add, so a key equal to img-size or img-md5 produces
            // a second header rather than replacing the first.
            uploadRequest.headerParam!!.forEach { (key, value) ->
                headerBuilder.add(key, value.toString())
            }
        }
        return headerBuilder
    }

    private fun getUploadImageCommonParam(uploadRequest: FileUploadRequest): MutableMap<String, Any?> {
        // Copies the caller's query parameters into a fresh map; with none supplied it stays empty
        // and the URL is left unchanged.
        val map = mutableMapOf<String, Any?>()
        if (!uploadRequest.queryParams.isNullOrEmpty()) {
            uploadRequest.queryParams!!.forEach { (key, value) ->
                map[key] = value
            }
        }
        return map
    }

    /**
     * 设置post参数，imageBodyPart 在 getRequest 中单独添加
     *
     * @param uploadRequest
     * @param builder
     */
    private fun setBodyParams(uploadRequest: FileUploadRequest, builder: MultipartBody.Builder) {
        // 设置post提交的普通参数
        if (!uploadRequest.bodyParam.isNullOrEmpty()) {
            // 跳过值为 null 的参数
            val bodyParam = uploadRequest.bodyParam!!
            // Null-valued fields are skipped, and the rest are sent as text/plain using toString;
            // the default from_src field below is added only when bodyParam is null or empty.
            bodyParam.keys.forEach { key ->
                if (bodyParam[key] != null) {
                    builder.addFormDataPart(
                        key, null,
                        RequestBody.create(MediaType.parse("text/plain"), bodyParam[key].toString())
                    )
                }
            }
        } else {
            // 没有 bodyParam 时默认加上 from_src
            builder.addFormDataPart(
                "from_src", null,
                RequestBody.create(MediaType.parse("text/plain"), "secret")
            )
        }
    }
}
