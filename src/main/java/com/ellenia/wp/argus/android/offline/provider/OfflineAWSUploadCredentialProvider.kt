/*
 * Asks the log service for an upload destination for one log file. It sends a JSON body with the
 * app id, log type, object key and task id to the sign endpoint of the current log environment. It
 * then parses the reply as OfflineLogResp<OssDto> and returns its data. Every failure becomes a
 * logged null result: a client that cannot be built, a non-success status, a thrown network error,
 * or a body that Gson parses to null. Callers therefore need to check only for null.
 */
package com.ellenia.wp.argus.android.offline.provider

import com.ellenia.wp.argus.common.APPLICATION_JSON
import com.ellenia.wp.argus.common.ArgusCommInfo
import com.ellenia.wp.argus.common.ArgusGNetClient
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.argus.common.OfflineLogResp
import com.ellenia.wp.argus.common.OfflineUrlProvider
import com.ellenia.wp.argus.common.OssDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import gnet.android.RawCall
import gnet.android.RawRequest
import gnet.android.http.RequestBody
import java.io.IOException
import org.json.JSONObject

internal class OfflineAWSUploadCredentialProvider(
    private val taskId: Long,
    private val key: String,
    private val logType: String,
) {
    private val gson = Gson()
    fun getUploadUrl(): OssDto? {
        val json = JSONObject()
            .put("appId", ArgusCommInfo.appId)
            .put("logType", logType)
            .put("key", key)
            .put("taskId", taskId)
        val requestBody: RequestBody = RequestBody.create(APPLICATION_JSON, json.toString())
        val request = RawRequest.Builder()
            .url("${ArgusCommInfo.logEnv}${OfflineUrlProvider.GET_OSS_SIGN_CONTENT_URL}")
            .post(requestBody)
            .build()
        try {
            // A null factory is turned into an exception so that it takes the same logging path as
            // other failures.
            val factory: RawCall.Factory? = ArgusGNetClient.maybeReuseClient()
            if (factory == null) {
                throw IllegalArgumentException("Build GNet client failed")
            } else {
                // The return inside use leaves getUploadUrl directly, and use closes the response
                // on every path.
                factory.newCall(ArgusGNetClient.addCommonHeaders(request)).execute().use { response ->
                    return if (response.isSuccessful) {
                        val json = response.body()
                            ?.string()
                        // The TypeToken keeps the generic OssDto argument for Gson. A null result,
                        // such as from an empty body, is turned into an IOException.
                        val resp = gson.fromJson<OfflineLogResp<OssDto>?>(
                            json,
                            object : TypeToken<OfflineLogResp<OssDto>>() {}.type
                        ) ?: throw IOException("get upload url fail, response body == null")
                        resp.data
                    } else
                        throw IOException(
                            "get upload url fail, status code:${response.code()}, response:${
                                response.body()?.string()
                            }"

                        )
                }
            }
        } catch (e: Exception) {
            // The failure is logged at debug level only, and control falls through to the null
            // return.
            InternalLog.d(
                "OfflineAWSUploadCredentialProvider",
                "fail to get upload url, err:${e.message}"
            )
        }
        return null
    }
}
