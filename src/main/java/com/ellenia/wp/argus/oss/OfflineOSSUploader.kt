/*
 * Uploads one log file to an OSS bucket for a polled task, plugging into the
 * OfflineLogFileUploader base through doUpload. Each call builds a fresh OSS client for the task's
 * endpoint, and OfflineOSSUploadCredentialProvider signs that client's requests remotely. The file
 * is then sent with a blocking put under the given object key. The result is null on success, or a
 * message describing the failure.
 */
package com.ellenia.wp.argus.oss

import android.content.Context
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.common.OSSLogToFileUtils
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.argus.common.LogInfoDto
import com.ellenia.wp.argus.common.OfflineLogFileUploader
import com.ellenia.wp.argus.common.PollingTaskVo
import com.wp.apm.evilMethod.core.AppMethodBeat
import glog.android.Glog

private const val TAG = "OfflineOSSUploader"

class OfflineOSSUploader(
    private val context: Context,
    glog: Glog,
) : OfflineLogFileUploader(context, glog) {

    companion object {
        init {
            AppMethodBeat.i(4834317)
            // Runs once, when the class is first used and before any client is built, and keeps
            // the SDK's file logging off external storage.
            OSSLogToFileUtils.getInstance().setUseSdCard(false)
            AppMethodBeat.o(4834317)
        }
    }

    override fun doUpload(
        taskInfo: PollingTaskVo,
        task: LogInfoDto,
        objectKey: String,
        filePath: String
    ): String? {
        AppMethodBeat.i(4810574)
        InternalLog.d(
            TAG,
            "upload to oss:" + filePath + ", task id:" + task.taskId
        )
        var errorMsg: String? = null
        val ossClient = OSSClient(
            context,
            if (taskInfo.endPoint.startsWith("http")) taskInfo.endPoint else "https://" + taskInfo.endPoint,
            OfflineOSSUploadCredentialProvider(task.taskId)
        )
        // The bucket comes from the polled task info, and the object key and local path come from
        // the base uploader.
        val put = PutObjectRequest(taskInfo.bucket, objectKey, filePath)
        try {
            val putRes = ossClient.putObject(put)
            InternalLog.d(
                TAG,
                "oss upload success, status code:" + putRes.statusCode
            )
        } catch (e: Exception) {
            // Failures are caught, not thrown; the prefix separates server-side, client-side and
            // other errors in the returned message.
            if (e is ServiceException) {
                errorMsg = "oss server error, message:" + e.message
            } else if (e is ClientException) {
                errorMsg = "oss client error, message:" + e.message
            } else {
                errorMsg = "other error, message:" + e.message // 其它错误
            }
            InternalLog.w(TAG, "oss upload fail:" + e.message)
        }
        // Null means the put succeeded, since errorMsg is set only in the catch.
        return errorMsg.also { AppMethodBeat.o(4810574) }
    }
}
