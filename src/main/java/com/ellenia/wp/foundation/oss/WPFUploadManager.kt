/*
 * Uploads bytes or a local file to object storage in two blocking steps. It first posts the remote
 * file name to a signing endpoint to get a request URL and object key, then PUTs the data to that
 * URL and returns the key only if the PUT succeeds. A separate call posts an object key to a
 * download endpoint and reads a URL back from the "data" member. Every path logs failures and
 * returns null rather than throwing, and because each call uses execute() on the calling thread,
 * callers must stay off the Android main thread.
 */
package com.ellenia.wp.foundation.oss

import android.text.TextUtils

import androidx.annotation.Keep

import com.ellenia.wp.foundation.Foundation
import com.google.gson.JsonObject

import java.io.File

import kotlin.ReplaceWith

import okhttp3.OkHttpClient
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

/**
 * Keep stops R8/ProGuard from removing or renaming this object, so code that reaches it by name
 * still finds it.
 */
@Keep
object WPFUploadManager : IUploader {

    /**
     * Serves both as the log tag and as the key passed to the OkHttp factory when no client is
     * supplied.
     */
    private const val TAG = "WPFUploadManager"

    /**
     * Uses the configured appId when it is non-empty, else the application's package name, else an
     * empty string, so the signing and download requests always carry some appId value.
     */
    private fun getAppId(): String {
        return if (!TextUtils.isEmpty(Foundation.getWPFUserData().appId)) {
            Foundation.getWPFUserData().appId
        } else if (Foundation.getWPFApplication().applicationContext != null) {
            Foundation.getWPFApplication().applicationContext!!.packageName
        } else {
            ""
        }
    }

    /**
     * A null argument selects the shared client built by the factory under TAG; a non-null client
     * is used as given.
     */
    private fun getOkHttpClient(okHttpClient: OkHttpClient?): OkHttpClient {
        return if (okHttpClient == null) {
            Foundation.getWPFOkHttpManager().getWPFOkHttpFactory(TAG).okHttpClient
        } else {
            okHttpClient
        }
    }

    /**
     * Posts the JSON {"appId":…,"appType":1,"content":content}; for content "a/b.png" the body is
     * {"appId":"<id>","appType":1,"content":"a/b.png"}. It returns the parsed response only for a
     * 2xx reply with a non-empty body, and returns null for non-2xx replies, empty bodies and any
     * thrown error.
     */
    private fun signContent(
        content: String,
        uploadType: IUploader.UploadType,
        signHost: String?,
        okHttpClient: OkHttpClient?
    ): UploadSignatureRsp? {
        val jsonMap: MutableMap<String, Any?> = HashMap()
        jsonMap["appId"] = getAppId()
        jsonMap["appType"] = 1
        jsonMap["content"] = content
        val json: String = Foundation.getWPFGson().toJson(jsonMap)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        try {
            // The URL is built from signHost and the numeric type of uploadType, so the upload
            // type picks the signing endpoint.
            val request: Request = Request.Builder().post(body).url(
                UploadConstant.geUploadUrl(
                    signHost,
                    uploadType.type
                )
            ).build()
            val response: Response = getOkHttpClient(okHttpClient).newCall(
                Foundation.getWPFRequest().addCommonHeaders(request)
            ).execute()
            if (response.isSuccessful) {
                // string() reads the whole body and closes it, so the success path needs no
                // separate close().
                val rsp: String = response.body()!!.string()
                if (!TextUtils.isEmpty(rsp)) {
                    return Foundation.getWPFGson().fromJson(rsp, UploadSignatureRsp::class.java)
                }
            } else {
                Foundation.getLog().d(TAG, "fetch Oss sign failed response: " + response.message())
                response.close()
            }
        } catch (e: Throwable) {
            Foundation.getLog().onlineE(TAG, "fetch Oss sign error：" + e.message)
        }
        return null
    }

    /**
     * Returns null without any network call when the bytes are empty or the name is empty. Only
     * the remote name is signed, never the bytes.
     */
    override fun syncUploadContent(
        localContents: ByteArray,
        remoteFileName: String,
        uploadType: IUploader.UploadType,
        okHttpClient: OkHttpClient?,
        signHost: String?
    ): String? {
        if (localContents.isNotEmpty() && !TextUtils.isEmpty(remoteFileName)) {
            val rsp: UploadSignatureRsp? = signContent(remoteFileName, uploadType, signHost, okHttpClient)
            // A missing response or missing data object ends with null; only the nested requestUrl
            // is needed to continue.
            if (rsp?.data != null) {
                val uploadUrl: String? = rsp.data!!.requestUrl
                val uploadKey: String? = rsp.data!!.objectKey
                if (!TextUtils.isEmpty(uploadUrl)) {
                    // The body has a null media type, so it adds no Content-Type header of its
                    // own.
                    val body: RequestBody = RequestBody.create(null, localContents)
                    val request: Request = Request.Builder().url(uploadUrl).put(body).build()
                    try {
                        // Common headers are added to this PUT, while the file variant sends its
                        // PUT without them.
                        val response: Response = getOkHttpClient(okHttpClient).newCall(
                            Foundation.getWPFRequest().addCommonHeaders(request)
                        ).execute()
                        Foundation.getLog().d(
                            TAG,
                            "syncUploadContent() oss isSuccessful: " + response.isSuccessful + " , response: " + response.message()
                        )
                        // The response is closed before the status check; isSuccessful only reads
                        // the status code, so it still works after close().
                        response.close()
                        if (response.isSuccessful) {
                            // objectKey is nullable, so a successful PUT can still return null if
                            // the signing reply had no key.
                            return uploadKey
                        }
                    } catch (e: Throwable) {
                        Foundation.getLog().onlineE(TAG, "syncUploadContent() error：" + e.message)
                    }
                } else {
                    Foundation.getLog().d(TAG, "syncUploadContent() signature rsp failed uploadUrl is null")
                }
            }
            return null
        }
        return null
    }

    /**
     * Follows the same sign-then-PUT flow as the byte variant. The path is only checked for
     * emptiness here; the file is read when the request is sent.
     */
    override fun syncUploadFile(
        localFilePath: String,
        remoteFileName: String,
        uploadType: IUploader.UploadType,
        okHttpClient: OkHttpClient?,
        signHost: String?
    ): String? {
        if (!TextUtils.isEmpty(localFilePath) && !TextUtils.isEmpty(remoteFileName)) {
            val rsp: UploadSignatureRsp? = signContent(remoteFileName, uploadType, signHost, okHttpClient)
            if (rsp?.data != null) {
                val uploadUrl: String? = rsp.data!!.requestUrl
                val uploadKey: String? = rsp.data!!.objectKey
                if (!TextUtils.isEmpty(uploadUrl)) {
                    val body: RequestBody = RequestBody.create(null, File(localFilePath))
                    val request: Request = Request.Builder().url(uploadUrl).put(body).build()
                    try {
                        // Sent without addCommonHeaders, unlike the signing request and the byte
                        // upload.
                        val response: Response = getOkHttpClient(okHttpClient).newCall(request).execute()
                        Foundation.getLog().d(
                            TAG,
                            "syncUploadFile() oss isSuccessful: " + response.isSuccessful + " , uploadKey: " + uploadKey
                        )
                        response.close()
                        if (response.isSuccessful) {
                            return uploadKey
                        }
                    } catch (e: Throwable) {
                        Foundation.getLog().onlineE(TAG, "syncUploadFile() error：" + e.message)
                    }
                } else {
                    Foundation.getLog().d(TAG, "syncUploadFile() signature rsp failed uploadUrl is null")
                }
            }
            return null
        }
        return null
    }

    /**
     * Forwards with a null download host and a null client, so the default host and the shared
     * client are used.
     */
    override fun syncGetDownloadUrl(objectKey: String): String? {
        return syncGetDownloadUrl(objectKey, null, null)
    }

    /**
     * Sends the same JSON shape as signing, but with the object key as content. The URL is taken
     * from the "data" member of the reply; a non-2xx reply or any error leaves the result null.
     */
    override fun syncGetDownloadUrl(objectKey: String, downloadHost: String?, okHttpClient: OkHttpClient?): String? {
        var downloadUrl: String? = null
        val jsonMap: MutableMap<String, Any?> = HashMap()
        jsonMap["appId"] = getAppId()
        jsonMap["appType"] = 1
        jsonMap["content"] = objectKey
        val json: String = Foundation.getWPFGson().toJson(jsonMap)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        try {
            val request: Request = Request.Builder().post(body).url(UploadConstant.getDownloadUrl(downloadHost)).build()
            val response: Response = getOkHttpClient(okHttpClient).newCall(
                Foundation.getWPFRequest().addCommonHeaders(request)
            ).execute()
            if (response.isSuccessful) {
                response.body()
                val rspString: String = response.body()!!.string()
                val jsonObject: JsonObject = Foundation.getWPFGson().fromJson(rspString, JsonObject::class.java)
                // asJsonObject on a JsonObject returns the same object, so data is the top-level
                // reply.
                val data: JsonObject = jsonObject.asJsonObject
                downloadUrl = Foundation.getWPFGson().optString(data, "data")
                Foundation.getLog().d(TAG, "syncGetDownloadUrl result: $rspString")
            } else {
                Foundation.getLog().d(TAG, "syncGetDownloadUrl failed response: " + response.message())
                response.close()
            }
        } catch (e: Throwable) {
            Foundation.getLog().onlineE(TAG, "syncGetDownloadUrl error：" + e.message)
        }
        return downloadUrl
    }


    /**
     * Uploads the given contents directly to Oss.
     *
     * @param localContents Contents to be uploaded
     * @param remoteFileName Server Upload file address
     * @return OssKey : Upload file storage path (storage path)
     */
    @Deprecated("pls use the api with 5 parameters ",
        replaceWith = ReplaceWith("syncUploadContent(localContents, remoteFileName, IUploader.UploadType.DEFAULT, null, null)", "com.ellenia.wp.foundation.oss.WPFUploadManager.syncUploadContent")
    )
    override fun syncUploadContent(localContents: ByteArray, remoteFileName: String, okHttpClient: OkHttpClient?): String? {
        // Forwards the given client with the DEFAULT upload type and a null sign host.
        return syncUploadContent(localContents, remoteFileName, IUploader.UploadType.DEFAULT, okHttpClient, null)
    }

    /**
     * Uploads the local file to Oss.
     *
     * @param localFilePath Local files to be uploaded
     * @param remoteFileName Server Upload file address
     * @return OssKey : Upload file storage path (storage path)
     */
    @Deprecated("pls use the api with 5 parameters",
        replaceWith = ReplaceWith("syncUploadFile(localFilePath, remoteFileName, IUploader.UploadType.DEFAULT, null, null)", "com.ellenia.wp.foundation.oss.WPFUploadManager.syncUploadFile")
    )
    override fun syncUploadFile(localFilePath: String, remoteFileName: String, okHttpClient: OkHttpClient?): String? {
        // Forwards the given client with the DEFAULT upload type and a null sign host.
        return syncUploadFile(localFilePath, remoteFileName, IUploader.UploadType.DEFAULT, okHttpClient, null)
    }

}
