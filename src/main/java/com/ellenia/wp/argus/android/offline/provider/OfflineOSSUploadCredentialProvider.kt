/*
 * Signs OSS upload requests for one offline-log task by posting the content to be signed, with
 * app, user and task identifiers, to a signing endpoint and returning the signature from its JSON
 * reply. signContent checks the input and turns a missing signature into an IOException.
 * getSignContent builds the JSON body, runs the call synchronously on a shared GNet client and
 * parses the OfflineLogResp<OssDto> envelope. The taskId given at construction goes into every
 * signing request.
 */
package com.ellenia.wp.argus.android.offline.provider

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.ArgusCommInfo
import com.ellenia.wp.argus.android.offline.OfflineLogResp
import com.ellenia.wp.argus.android.offline.OfflineUrlProvider
import com.ellenia.wp.argus.android.offline.OssDto
import com.ellenia.wp.argus.android.offline.uploader.APPLICATION_JSON
import com.ellenia.wp.argus.android.utilities.ArgusGNetClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import gnet.android.RawRequest
import gnet.android.http.RequestBody

import java.io.IOException

import org.json.JSONArray
import org.json.JSONObject

class OfflineOSSUploadCredentialProvider(private val taskId: Long) :
    OSSCustomSignerCredentialProvider() {

    /**
     * One Gson instance per provider, reused to parse each signing response.
     */
    private val gson = Gson()

    override fun signContent(content: String?): String {
        Argus.internal().debug("offline oss sign origin content:$content")
        // Null or empty content is rejected before any network call is made.
        if (content.isNullOrEmpty()) {
            throw IOException("get sign content fail, illegal origin content(is null or empty):$content")
        }
        val ossDto = getSignContent(content, taskId)
        // A null OssDto and a null signContent both end as an IOException, so this method never
        // returns a missing signature.
        return ossDto?.signContent ?: throw IOException("get sign content fail, sign content == null")
    }

    private fun getSignContent(originContent: String, taskId: Long): OssDto? {
        // The single task id is wrapped in a JSON array, so 42 is sent as [42].
        val taskIds = JSONArray(listOf(taskId))
        val requestBody = JSONObject()
            .put("appId", ArgusCommInfo.appId)
            .put("platform", "Android")
            .put("userId", ArgusCommInfo.userId)
            .put("content", originContent)
            .put("taskIds", taskIds).let {
                RequestBody.create(APPLICATION_JSON, it.toString())
            }
        val request = RawRequest.Builder()
            .url(ArgusCommInfo.logEnv + OfflineUrlProvider.GET_OSS_SIGN_CONTENT_URL)
            .post(requestBody)
            .build()
        try {
            val client = ArgusGNetClient.maybeReuseClient()
                ?: throw IllegalArgumentException("Build GNet client failed")
            val call = client.newCall(request)
            // use closes the response on every path, including when an IOException is thrown
            // inside the block.
            return call.execute().use {
                if (!it.isSuccessful) {
                    throw IOException("get sign content fail, status code:${it.code()}, response:${it.body()?.string()}")
                }
                val resp = gson.fromJson<OfflineLogResp<OssDto>>(
                    it.body()?.string(),
                    object : TypeToken<OfflineLogResp<OssDto>>() {}.type
                ) ?: throw IOException("get sign content fail, response body == null")
                return@use resp.data
            }
        } catch (e: Exception) {
            Argus.internal().debug("fail to get offline oss sign content, err:${e.message}")
            // The error is logged and then rethrown unchanged, so signContent's caller sees the
            // original exception.
            throw e
        }
    }
}
