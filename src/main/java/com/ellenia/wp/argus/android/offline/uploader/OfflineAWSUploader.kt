/*
 * Uploads one offline log file in two steps. It first obtains a destination URL from the
 * credential provider for this task, key and log type. It then sends the file's raw bytes there
 * with an HTTP PUT that carries the common headers. A null result means success, and any string
 * describes the failure.
 */
package com.ellenia.wp.argus.android.offline.uploader

import android.content.Context
import com.ellenia.wp.argus.android.offline.provider.OfflineAWSUploadCredentialProvider
import com.ellenia.wp.argus.common.ArgusGNetClient
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.argus.common.LogInfoDto
import com.ellenia.wp.argus.common.OfflineLogFileUploader
import com.ellenia.wp.argus.common.PollingTaskVo
import glog.android.Glog
import gnet.android.RawCall
import gnet.android.RawRequest
import gnet.android.http.RequestBody
import java.io.File

internal class OfflineAWSUploader(context: Context, glog: Glog) :
    OfflineLogFileUploader(context, glog) {
    override fun doUpload(
        taskInfo: PollingTaskVo,
        task: LogInfoDto,
        objectKey: String,
        filePath: String,
        logType: String
    ): String? {
        val credentialProvider = OfflineAWSUploadCredentialProvider(task.taskId, objectKey, logType)
        val awsCredential = credentialProvider.getUploadUrl()
        // A missing credential or a blank URL stops the upload before any file is read.
        if (awsCredential == null || awsCredential.url.isEmpty()) {
            return "get upload url fail"
        } else {
            val file = File(filePath)
            val requestBody = RequestBody.create(MEDIA_TYPE, file)
            val request = RawRequest.Builder().url(awsCredential.url).put(requestBody).build()
            return try {
                val factory: RawCall.Factory? = ArgusGNetClient.maybeReuseClient()
                if (factory == null) {
                    throw IllegalArgumentException("Build GNet client failed")
                } else {
                    // A non-success status returns a message with the code and response body, and
                    // use closes the response.
                    factory.newCall(ArgusGNetClient.addCommonHeaders(request)).execute()
                        .use { if (it.isSuccessful) null else "oss error, code:${it.code()}, response:${it.body()?.string()}" }
                }
            } catch (e: Exception) {
                // Exceptions, including a client that cannot be built, are logged as warnings and
                // returned as the failure message.
                InternalLog.w(TAG, "oss upload fail:${e.message}")
                "oss error, message:${e.message}"
            }
        }
    }
}
