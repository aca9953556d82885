/*
 * Supplies the OSS SDK with request signatures fetched from the Argus server instead of computing
 * them locally. When the SDK calls signContent with the string to sign, the provider posts it as
 * JSON to the sign-content endpoint. The JSON also carries the app id, the platform, the user id
 * and the single task id given at construction. The signature is then read from the response's
 * data. A missing input, a non-success status, an empty body or a missing signature each reaches
 * the SDK as an IOException.
 */
package com.ellenia.wp.argus.oss

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.ellenia.wp.argus.common.APPLICATION_JSON
import com.ellenia.wp.argus.common.ArgusCommInfo
import com.ellenia.wp.argus.common.ArgusGNetClient
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.argus.common.OfflineLogResp
import com.ellenia.wp.argus.common.OfflineUrlProvider
import com.ellenia.wp.argus.common.OssDto
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wp.apm.evilMethod.core.AppMethodBeat
import gnet.android.RawRequest
import gnet.android.http.RequestBody
import java.io.IOException
import org.json.JSONArray
import org.json.JSONObject

private const val TAG = "OfflineOSSUploadCredentialProvider"

class OfflineOSSUploadCredentialProvider(private val taskId: Long) :
    OSSCustomSignerCredentialProvider() {
    private val gson = Gson()

    /**
     * Never returns a placeholder: null or empty content and a missing signature both end in an
     * IOException.
     */
    override fun signContent(content: String?): String {
        AppMethodBeat.i(4769733)
        InternalLog.d(TAG, "offline oss sign origin content:$content")
        if (null == content || 0 == content.length) {
            throw IOException("get sign content fail, illegal origin content(is null or empty):$content")
                .also { AppMethodBeat.o(4769733) }
        }
        val ossDto = getSignContent(content, taskId)
        return if (null != ossDto && null != ossDto.signContent) {
            ossDto.signContent
        } else {
            throw IOException("get sign content fail, sign content == null")
                .also { AppMethodBeat.o(4769733) }
        }.also { AppMethodBeat.o(4769733) }
    }

    private fun getSignContent(originContent: String, taskId: Long): OssDto? {
        AppMethodBeat.i(4834878)
        // The task id is sent as a one-element array, for example [42] for taskId 42.
        val taskIds = JSONArray(listOf(taskId))
        val requestJsonMap = JSONObject()
            .put("appId", ArgusCommInfo.appId)
            .put("platform", "Android")
            .put("userId", ArgusCommInfo.userId)
            .put("content", originContent)
            .put("taskIds", taskIds)
        val requestBody = RequestBody.create(
            APPLICATION_JSON,
            requestJsonMap.toString()
        )
        // The URL is the configured log environment base with the sign path appended, so logEnv
        // must already hold the scheme and host.
        val request = RawRequest.Builder()
            .url(ArgusCommInfo.logEnv + OfflineUrlProvider.GET_OSS_SIGN_CONTENT_URL)
            .post(requestBody)
            .build()
        return try {
            // A null client becomes an exception, so the catch below logs and rethrows it like any
            // other failure.
            val client = ArgusGNetClient.maybeReuseClient() ?: throw IllegalArgumentException("Build GNet client failed")
            val call = client.newCall(ArgusGNetClient.addCommonHeaders(request))
            val response = call.execute()
            // use closes the response on both the success and the error branch.
            response.use { resp ->
                if (resp.isSuccessful) {
                    // Gson gives null for an empty body, which becomes an IOException. A body
                    // whose data is null returns null here, and signContent then rejects it.
                    val offlineLogResp = gson.fromJson<OfflineLogResp<OssDto>>(
                        resp.body()?.string(),
                        object : TypeToken<OfflineLogResp<OssDto>>() {}.type
                    ) ?: throw IOException("get sign content fail, response body == null")
                    offlineLogResp.data
                } else {
                    throw IOException("get sign content fail, status code:" + resp.code() + ", response:" + resp.body()?.string())
                }
            }
        } catch (e: Exception) {
            InternalLog.d(
                TAG,
                "fail to get offline oss sign content, err:" + e.message
            )
            AppMethodBeat.o(4834878)
            throw e
        }.also { AppMethodBeat.o(4834878) }
    }
}
