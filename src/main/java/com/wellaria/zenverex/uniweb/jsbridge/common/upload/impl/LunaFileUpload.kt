/*
 * Uploads one local file to a Luna upload endpoint through OkHttp and reports the outcome through
 * the request's resultCallBack. uploadFile picks the target URL, then either sends the whole file
 * in one multipart POST or splits it into pieces. The pieces are posted one after another, each
 * next piece being sent from the previous piece's success callback. Piece responses fill eTags and
 * partNumbers in step, and after the last piece a merge request sends those lists back with the
 * stored upload id and cloud file name. curCall holds the in-flight single or piece request so
 * cancelUpload can stop it, and piece files are deleted once the split upload ends in a callback.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.upload.impl

import android.os.Build
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.wellaria.zenverex.uniweb.jsbridge.common.config.UniWebGlobalConfig
import com.wellaria.zenverex.uniweb.jsbridge.common.network.JsApiConfig
import com.wellaria.zenverex.uniweb.jsbridge.common.network.JsNetworkManager
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.ProgressMultipartBody
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.api.IFileUploadStrategy
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity.FileUploadRequest
import com.wellaria.zenverex.uniweb.jsbridge.common.upload.entity.FileUploadResponse
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.AppUtils
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.GsonUtils2
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.checkLimitSize
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getCutSectionFile
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getFileMD5
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.getFileSize
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

class LunaFileUpload : IFileUploadStrategy {

    /**
     * Token copied from bodyParam by singleFileUpload and written into the single-file body as
     * uploadToken; it keeps the last value between calls on this instance.
     */
    var lunaSingleToken: String? = ""
    /**
     * Upload id and cloud file name are set by mutliFileUpload from bodyParam before any piece is
     * sent; every piece body and the merge body read them, so they must be set first.
     */
    var lunaMutliUploadId: String? = ""
    var lunaMutliCloudFileName: String? = ""
    /**
     * Part numbers returned by each piece, kept index-aligned with eTags so that entry i of both
     * lists comes from piece i. Both lists are recreated empty at the start of each split upload.
     */
    var partNumbers: MutableList<String?>? = null
    /**
     * The current single-file or piece call, replaced before each new request after the previous
     * one is cancelled. The merge call is never stored here.
     */
    private var curCall: Call? = null
    var eTags: MutableList<String?>? = null

    /**
     * Copies every headerParam entry into a fresh builder, turning values into text with toString;
     * a null or empty map yields a builder with no headers. Each request gets its own builder.
     */
    private fun getUploadFileHeaderParam(uploadRequest: FileUploadRequest): Headers.Builder {
        val headerBuilder = Headers.Builder()
        uploadRequest.headerParam?.let {
            if (it.isNotEmpty()) {
                it.forEach { (key, value) ->

                    headerBuilder.add(key, value.toString())
                }
            }
        }
        return headerBuilder
    }

    /**
     * Fails through resultCallBack without sending anything when uploadFile is null; otherwise it
     * resolves the URL and routes by file size.
     */
    override fun uploadFile(uploadRequest: FileUploadRequest) {
        if (uploadRequest.uploadFile == null) {
            uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                result = false
                msg = "uploadFile 不存在"
            })
            return
        }

        // A non-empty server string wins; otherwise the globally configured Luna URL is used.
        // HttpUrl.parse returns null for text it cannot parse, which lands in the branch below.
        var lunaUrl: HttpUrl? = null
        val serverUrl = uploadRequest.server
        if (!serverUrl.isNullOrEmpty()) {
            lunaUrl = HttpUrl.parse(serverUrl.toString())
        } else {
            UniWebGlobalConfig.lunaUrl()?.let {
                lunaUrl = HttpUrl.parse(it)
            }
        }
        if (lunaUrl == null) {
            // Debug builds throw so a bad URL surfaces at once; other builds log it and report a
            // failed response instead.
            if (JsApiConfig.isDebug()) {
                throw IllegalStateException("parse error lunaUrl :" + UniWebGlobalConfig.lunaUrl())
            } else {
                WebLogger.offline("parse error lunaUrl :" + UniWebGlobalConfig.lunaUrl())
                uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                    result = false
                    msg = "parse error lunaUrl " + lunaUrl
                })
            }
            return
        }

        // checkLimitSize is asked about a 5.0 "M" limit; when it returns true the whole file goes
        // out in one request, otherwise the split path is taken. lunaUrl is non-null here because
        // the null case returned above.
        if (checkLimitSize(uploadRequest.uploadFile!!, 5.0, "M")) {
            singleFileUpload(
                uploadRequest,
                lunaUrl!!
            )
        } else {
            mutliFileUpload(
                uploadRequest, lunaUrl!!
            )
        }
    }

    /**
     * Reads uploadId and cloudFileName from bodyParam with toString, so a number such as 12
     * becomes "12", then starts the split upload.
     */
    private fun mutliFileUpload(uploadRequest: FileUploadRequest, lunaUrl: HttpUrl) {
        lunaMutliUploadId = uploadRequest.bodyParam?.get("uploadId")?.toString() ?: ""
        lunaMutliCloudFileName = uploadRequest.bodyParam?.get("cloudFileName")?.toString() ?: ""
        handleUploadFile(uploadRequest, lunaUrl)
    }

    private fun singleFileUpload(uploadRequest: FileUploadRequest, lunaUrl: HttpUrl) {
        // If uploadToken is absent, an empty string is stored and sent in the body.
        lunaSingleToken = uploadRequest.bodyParam?.get("uploadToken")?.toString() ?: ""
        handleUploadSingleFile(uploadRequest, lunaUrl)
    }

    /**
     * Resets the ETag and part number lists before splitting, so results from an earlier upload on
     * this instance do not reach the merge body. Pieces of 4.0 "M" are written under
     * getCutFileParentPath, which can be null. A null or empty piece list fails without any
     * request, and otherwise upload starts at index 0 with the piece count as the end bound.
     */
    private fun handleUploadFile(uploadRequest: FileUploadRequest, lunaUrl: HttpUrl) {
        WebLogger.offline("LunaFileUpload handleUploadFile() :" + uploadRequest)
        eTags = mutableListOf<String?>()
        partNumbers = mutableListOf<String?>()
        val cutFileParentPath = getCutFileParentPath(uploadRequest)
        val cutSectionFile =
            getCutSectionFile(uploadRequest.uploadFile!!, 4.0, "M", cutFileParentPath)
        if (cutSectionFile == null || cutSectionFile.isEmpty()) {
            uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                result = false
                msg = "上传失败：文件分割数量为0"
            })
            return
        }
        uploadMutliFile(
            uploadRequest,
            lunaUrl,
            cutSectionFile,
            0,
            cutSectionFile.size
        )
    }

    /**
     * Sends the whole file as one multipart POST: the body_data part carries the JSON from
     * getSingleFileFromBody, and the file part carries the file under its own name.
     */
    private fun handleUploadSingleFile(uploadRequest: FileUploadRequest, lunaUrl: HttpUrl) {
        WebLogger.offline("LunaFileUpload handleUploadSingleFile() :" + uploadRequest)
        var fileRequestBody: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"), uploadRequest.uploadFile!!
        )

        // When a progress callback is supplied, the file body is wrapped in ProgressMultipartBody
        // together with it; otherwise the plain file body is sent.
        if (uploadRequest.progressCallBack != null) {
            fileRequestBody = ProgressMultipartBody(
                fileRequestBody,
                uploadRequest.progressCallBack
            )
        }

        val imageBodyPart = MultipartBody.Part.createFormData(
            "file",
            uploadRequest.uploadFile!!.name,
            fileRequestBody
        )

        val request: Request = getSingleFileRequest(
            uploadRequest,
            lunaUrl,
            getSingleFileFromBody(uploadRequest),
            imageBodyPart,
            getUploadFileHeaderParam(uploadRequest)
        )

        // Any request still tracked in curCall is cancelled first, so this instance tracks at most
        // one request at a time.
        cancelUpload()
        curCall = JsNetworkManager.getInstance().okhttpClient.newCall(request)
        // enqueue runs the request asynchronously and calls these methods on an OkHttp worker
        // thread, so resultCallBack is reached off the caller's thread.
        curCall?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                WebLogger.offline("LunaSingleFileUpload 上传失败：" + e.message)
                uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                    result = false
                    msg = "luna上传文件失败"
                })
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val jsonObject = GsonUtils2.fromJson(
                        response.body()?.string(), JsonObject::class.java
                    )
                    WebLogger.offline("LunaSingleFileUpload 上传完成：" + jsonObject)
                    var filePath: String? = null
                    // Success needs a JSON object with ret equal to 0, and the link is then read
                    // from data.fileLink. A missing or non-object data throws and lands in the
                    // catch block as a failure.
                    if (jsonObject != null && jsonObject.has("ret") && jsonObject["ret"].asInt == 0) {
                        filePath = jsonObject.getAsJsonObject("data")["fileLink"]?.asString
                        uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                            result = true
                            this.filePath = filePath
                        })
                    } else {
                        uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                            result = false
                            msg = "上传失败：luna 文件上传异常: " + (jsonObject?.toString()
                                ?: "response 数据不合法")
                        })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    WebLogger.online("上传失败：luna 文件上传异常: " + e.message)
                    uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                        result = false
                        msg = "上传失败：luna 文件上传异常"
                    })
                }
            }
        })
    }

    /**
     * Piece folder: externalCacheDir/webTemp/ is tried first and created if needed, then
     * cacheDir/webTemp/. The path ends with a separator, and null means neither folder could be
     * used or there is no context.
     */
    private fun getCutFileParentPath(uploadRequest: FileUploadRequest) =
        (if (uploadRequest.webViewOwner?.context?.externalCacheDir != null) File(
            uploadRequest.webViewOwner?.context?.externalCacheDir?.path + "/webTemp" + File.separator
        ).let {
            if (it.exists() || it.mkdirs()) {
                uploadRequest.webViewOwner?.context?.externalCacheDir?.path + "/webTemp" + File.separator
            } else {
                null
            }
        } else
            null)
                ?: if (uploadRequest.webViewOwner?.context?.cacheDir != null) File(
                    uploadRequest.webViewOwner?.context?.cacheDir?.path + "/webTemp" + File.separator
                ).let {
                    if (it.exists() || it.mkdirs()) {
                        uploadRequest.webViewOwner?.context?.cacheDir?.path + "/webTemp" + File.separator
                    } else {
                        null
                    }
                } else null

    /**
     * Uploads piece fileIndex and, from that piece's success callback, calls itself with fileIndex
     * + 1, so pieces go out one at a time and in order. For three pieces the calls run with index
     * 0, 1 and 2, sending chunkId 1, 2 and 3, and the call with index 3 reaches the merge step.
     * Any failure stops the chain, reports the piece index and deletes all pieces.
     */
    internal fun uploadMutliFile(
        uploadRequest: FileUploadRequest,
        lunaUrl: HttpUrl,
        files: List<File>,
        fileIndex: Int,
        fileSize: Int
    ) {
        // fileSize is the piece count, so reaching it means every piece succeeded and the merge
        // request can be sent.
        if (fileIndex >= fileSize) {
            mutliFileAggregate(uploadRequest, lunaUrl, files)
            return
        }

        files[fileIndex].let { file ->
            var fileRequestBody: RequestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file
            )
            if (uploadRequest.progressCallBack != null) {
                fileRequestBody = ProgressMultipartBody(
                    fileRequestBody,
                    uploadRequest.progressCallBack
                )
            }
            val imageBodyPart = MultipartBody.Part.createFormData(
                "file",
                file.name,
                fileRequestBody
            )

            val request: Request = getMutliFileRequest(
                uploadRequest,
                lunaUrl,
                getMutliFileFromBody(uploadRequest, fileIndex),
                imageBodyPart,
                getUploadFileHeaderParam(uploadRequest)
            )

            // By this point the previous piece has already completed, since the next piece is only
            // started from its success callback; the cancel clears the old tracked call before
            // this one replaces it.
            cancelUpload()
            curCall = JsNetworkManager.getInstance().okhttpClient.newCall(request)
            curCall?.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    WebLogger.offline("LunaMutliFileUpload 上传失败：fileIndex:" + fileIndex + " exception: " + e.message)
                    uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                        result = false
                        msg = "luna上传文件失败：fileIndex:" + fileIndex
                    })
                    cutFileClear(files)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val jsonObject = GsonUtils2.fromJson(
                            response.body()?.string(), JsonObject::class.java
                        )
                        WebLogger.offline("LunaMutliFileUpload 上传成功：fileIndex:" + fileIndex + "  " + jsonObject)
                        // A successful piece must return data.ossPartETag. Its eTag and partNumber
                        // are appended in the same step so the two lists stay aligned by index for
                        // the merge body, and absent fields are stored as null entries.
                        if (jsonObject != null && jsonObject.has("ret") && jsonObject["ret"].asInt == 0) {

                            val ossPartETag =
                                jsonObject.getAsJsonObject("data")
                                    .getAsJsonObject("ossPartETag")
                            val eTag = ossPartETag["eTag"]?.asString
                            val partNumber = ossPartETag["partNumber"]?.asString

                            this@LunaFileUpload.eTags?.add(eTag)
                            this@LunaFileUpload.partNumbers?.add(partNumber)
                            // The next piece is started from inside this callback, on the OkHttp
                            // thread, which keeps the chain strictly sequential.
                            uploadMutliFile(
                                uploadRequest,
                                lunaUrl,
                                files,
                                fileIndex + 1,
                                fileSize
                            )
                        } else {
                            uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                                result = false
                                msg = "上传失败：luna 文件上传异常：fileIndex:" + fileIndex + "  " + (jsonObject?.toString()
                                    ?: "response 数据不合法")
                            })
                            cutFileClear(files)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        WebLogger.online("上传失败：luna 文件上传异常：fileIndex:" + fileIndex + "  " + e.message)
                        uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                            result = false
                            msg = "上传失败：luna 文件上传异常：fileIndex:" + fileIndex + "  "
                        })
                        cutFileClear(files)
                    }
                }
            })
        }
    }

    /**
     * Builds a piece request of the same shape as getSingleFileRequest. Query parameters with
     * non-null values are appended to the URL, and the body is a multipart form holding body_data
     * followed by the piece part.
     */
    private fun getMutliFileRequest(
        uploadRequest: FileUploadRequest, lunaUrl: HttpUrl,
        fromBody: RequestBody, imageBodyPart: MultipartBody.Part, headerBuilder: Headers.Builder
    ): Request {
        val urlBuilder = lunaUrl.newBuilder()
        uploadRequest.queryParams?.let {
            if (it.isNotEmpty()) {
                it.forEach { (key, value) ->
                    if (value != null) {
                        urlBuilder.addQueryParameter(key, value.toString())
                    }
                }
            }
        }
        val url = urlBuilder.build()
        val requestBody = MultipartBody.Builder()
        requestBody.setType(MultipartBody.FORM)
        requestBody.addFormDataPart("body_data", null, fromBody)
        requestBody.addPart(imageBodyPart)
        WebLogger.offline("getMutliFileRequest lunaUrl url：$url")
        return Request.Builder().headers(headerBuilder.build())
            .url(url)
            .post(requestBody.build())
            .build()
    }

    /**
     * Deletes every piece file that still exists, then empties the list when it is mutable; a
     * read-only list keeps its entries. Called after the split upload ends, whether it succeeded
     * or failed.
     */
    internal fun cutFileClear(files: List<File>) {
        files.forEach {
            if (it.exists())
                it.delete()
        }
        if (files is MutableList) {
            files.clear()
        }
    }

    /**
     * Sends the merge request after all pieces. This call is not stored in curCall, so
     * cancelUpload does not reach it, and piece files are deleted after the response is handled,
     * whatever its outcome.
     */
    private fun mutliFileAggregate(
        uploadRequest: FileUploadRequest,
        lunaUrl: HttpUrl,
        files: List<File>
    ) {
        val request: Request = getMutliFileAggregateRequest(
            uploadRequest,
            lunaUrl,
            getMutliFileAggregateBody(uploadRequest),
            getUploadFileHeaderParam(uploadRequest)
        )

        JsNetworkManager.getInstance().okhttpClient.newCall(request)
            .enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    WebLogger.offline("LunaMutliFileUpload 文件聚合失败：" + e.message)
                    uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                        result = false
                        msg = "luna文件聚合失败"
                    })
                    cutFileClear(files)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        val jsonObject = GsonUtils2.fromJson(
                            response.body()?.string(), JsonObject::class.java
                        )
                        WebLogger.offline("LunaMutliFileUpload 文件聚合成功：" + jsonObject)
                        var filePath: String? = null
                        // On ret 0 the merged file's location is read as the string value of data
                        // itself, unlike the single path, which reads data.fileLink.
                        if (jsonObject != null && jsonObject.has("ret") && jsonObject["ret"].asInt == 0) {
                            filePath = jsonObject["data"]?.asString
                            uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                                result = true
                                this.filePath = filePath
                            })
                        } else {
                            uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                                result = false
                                msg = "文件聚合失败：" + (jsonObject?.toString()
                                    ?: "response 数据不合法")
                            })
                        }
                        cutFileClear(files)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        WebLogger.online("文件聚合失败：" + e.message)
                        uploadRequest.resultCallBack?.invoke(FileUploadResponse().apply {
                            result = false
                            msg = "文件聚合失败"
                        })
                        cutFileClear(files)
                    }
                }
            })
    }

    /**
     * Builds the merge request like a piece request, but posts the merge JSON directly as the
     * body, without a multipart wrapper.
     */
    private fun getMutliFileAggregateRequest(
        uploadRequest: FileUploadRequest, lunaUrl: HttpUrl,
        fromBody: RequestBody, headerBuilder: Headers.Builder
    ): Request {
        val urlBuilder = lunaUrl.newBuilder()
        uploadRequest.queryParams?.let {
            if (it.isNotEmpty()) {
                it.forEach { (key, value) ->
                    if (value != null) {
                        urlBuilder.addQueryParameter(key, value.toString())
                    }
                }
            }
        }
        val url = urlBuilder.build()
        WebLogger.offline("getMutliFileAggregateRequest lunaUrl url：$url")
        return Request.Builder().headers(headerBuilder.build())
            .url(url).post(fromBody).build()
    }

    /**
     * Builds the merge JSON: name and version at the top, and under data the cloud file name,
     * upload id and a partETags array with one entry per collected ETag.
     */
    private fun getMutliFileAggregateBody(uploadRequest: FileUploadRequest): RequestBody {
        val params = JsonObject()
        val data = JsonObject()
        params.addProperty("name", "mutipartupload.mutipartChunkMerge")
        params.addProperty("version", "1.0")
        params.add("data", data)
        data.addProperty("cloudFileName", lunaMutliCloudFileName)
        data.addProperty("uploadId", lunaMutliUploadId)
        val partETags = JsonArray()
        // Entry i pairs eTags[i] with partNumbers[i]; if partNumbers is shorter, that entry is
        // sent without a partNumber.
        this@LunaFileUpload.eTags?.forEachIndexed { index, it ->
            val partETag = JsonObject()
            partETag.addProperty("eTag", it)
            this@LunaFileUpload.partNumbers?.let {
                if (index < it.size) {
                    partETag.addProperty("partNumber", it[index])
                }
            }
            partETags.add(partETag)
        }
        data.add("partETags", partETags)

        // bodyParam entries are copied into data after the fixed fields, so a key with the same
        // name replaces the fixed value. Only numbers, booleans, strings and chars are copied;
        // nulls and other value types are skipped.
        uploadRequest.bodyParam?.let {
            if (it.isNotEmpty()) {
                for (key in it.keys) {
                    when (val value = it[key]) {
                        is Number ->
                            data.addProperty(key, value)
                        is Boolean ->
                            data.addProperty(key, value)
                        is String ->
                            data.addProperty(key, value)
                        is Char ->
                            data.addProperty(key, value)
                        null -> {
                        }
                    }
                }
            }
        }
        // The JSON text is sent with a text/plain media type.
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), params.toString())
        return requestBody
    }

    /**
     * Builds the JSON for the piece at index. chunkId is one-based, so index 0 sends chunkId 1,
     * and bodyParam entries are merged into data as in the merge body.
     */
    private fun getMutliFileFromBody(uploadRequest: FileUploadRequest, index: Int): RequestBody {
        val params = JsonObject()
        val data = JsonObject()
        params.addProperty("name", "mutipartupload.mutipartChunkUpload")
        params.addProperty("version", "1.0")
        params.add("data", data)
        data.addProperty("cloudFileName", lunaMutliCloudFileName)
        data.addProperty("chunkId", index + 1)
        data.addProperty("uploadId", lunaMutliUploadId)

        uploadRequest.bodyParam?.let {
            if (it.isNotEmpty()) {
                for (key in it.keys) {
                    when (val value = it[key]) {
                        is Number ->
                            data.addProperty(key, value)
                        is Boolean ->
                            data.addProperty(key, value)
                        is String ->
                            data.addProperty(key, value)
                        is Char ->
                            data.addProperty(key, value)
                        null -> {
                        }
                    }
                }
            }
        }
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), params.toString())
        return requestBody
    }

    /**
     * 拼接参数，
     * lunaUrl：上传url
     * uploadRequest.queryParams单独在此配置
     */
    private fun getSingleFileRequest(
        uploadRequest: FileUploadRequest, lunaUrl: HttpUrl,
        fromBody: RequestBody, imageBodyPart: MultipartBody.Part, headerBuilder: Headers.Builder
    ): Request {
        val urlBuilder = lunaUrl.newBuilder()
        uploadRequest.queryParams?.let {
            if (it.isNotEmpty()) {
                it.forEach { (key, value) ->
                    if (value != null) {
                        urlBuilder.addQueryParameter(key, value.toString())
                    }
                }
            }
        }
        val url = urlBuilder.build()
        val requestBody = MultipartBody.Builder()
        requestBody.setType(MultipartBody.FORM)
        requestBody.addFormDataPart("body_data", null, fromBody)
        requestBody.addPart(imageBodyPart)
        WebLogger.offline("getSingleFileRequest lunaUrl url：$url")
        return Request.Builder().headers(headerBuilder.build())
            .url(url).post(requestBody.build()).build()
    }

    /**
     * Builds the single-file JSON. The method name is risk.uploadFile when bodyParam has a
     * business key, even one with a null value, and fileUpload otherwise.
     */
    private fun getSingleFileFromBody(uploadRequest: FileUploadRequest): RequestBody {
        val params = JsonObject()
        val data = JsonObject()
        if (uploadRequest.bodyParam != null && uploadRequest.bodyParam!!.keys.contains("business")) {
            params.addProperty("name", "risk.uploadFile")
        } else {
            params.addProperty("name", "fileUpload")
        }
        params.addProperty("version", "1.0")

        // appKey, when present, goes at the top level next to name and version, not under data,
        // and is turned into text with toString.
        if (uploadRequest.bodyParam?.get("appKey") != null)
            params.addProperty("appKey", uploadRequest.bodyParam?.get("appKey").toString())
        params.add("data", data)
        // Device and file details fill data: the file's size and MD5, the SDK level, model and
        // brand, a fixed clientType of 1, and the app version code from the web view's context.
        data.addProperty("uploadToken", lunaSingleToken)
        data.addProperty("os", "android")
        data.addProperty("imgSize", uploadRequest.uploadFile?.let { getFileSize(it) })
        data.addProperty("imgMd5", uploadRequest.uploadFile?.let { getFileMD5(it) })
        data.addProperty("osVersion", Build.VERSION.SDK_INT)
        data.addProperty("deviceType", Build.MODEL)
        data.addProperty("brand", Build.BRAND)
        data.addProperty("clientType", 1)
        data.addProperty(
            "revision",
            AppUtils.getVersionCode(uploadRequest.webViewOwner?.context).toString()
        )

        // bodyParam values are copied after the fixed fields with the same type filter as the
        // piece body, so a key such as os given in bodyParam replaces the fixed value.
        uploadRequest.bodyParam?.let {
            if (it.isNotEmpty()) {
                for (key in it.keys) {
                    when (val value = it[key]) {
                        is Number ->
                            data.addProperty(key, value)
                        is Boolean ->
                            data.addProperty(key, value)
                        is String ->
                            data.addProperty(key, value)
                        is Char ->
                            data.addProperty(key, value)
                        null -> {
                        }
                    }
                }
            }
        }
        val requestBody = RequestBody.create(MediaType.parse("text/plain"), params.toString())
        return requestBody
    }


    /**
     * Cancels the tracked call, if any, and forgets it. OkHttp reports a cancelled enqueued call
     * through onFailure, so for a piece this also ends the chain and deletes the piece files.
     */
    override fun cancelUpload() {
        curCall?.cancel()
        curCall = null
    }
}
