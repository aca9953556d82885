/*
 * Uploads one log file to OSS for the base class's retry loop. Each call builds a fresh OSSClient
 * from the task's endpoint, using a credential provider tied to the task id. It then puts the file
 * into the task's bucket under the given object key. It returns null on success, or a message
 * prefixed by the error kind if any exception is thrown.
 */
package com.ellenia.wp.argus.android.offline.uploader

import android.content.Context

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.offline.LogInfoDto
import com.ellenia.wp.argus.android.offline.PollingTaskVo
import com.ellenia.wp.argus.android.offline.provider.OfflineOSSUploadCredentialProvider

import glog.android.Glog

/**
 * OSS 上传实现
 */
class OfflineOSSUploader(private val context: Context, glog: Glog) :
    OfflineLogFileUploader(context, glog) {


    override fun uploadToServer(taskInfo: PollingTaskVo,
                                task: LogInfoDto,
                                objectKey: String,
                                filePath: String): String? {
        var failReason: String? = null
        Argus.internal().debug("upload to oss:$filePath, task id:${task.taskId}")
        // 上传逻辑实现
        val credentialProvider = OfflineOSSUploadCredentialProvider(task.taskId)
        val oss = OSSClient(context, taskInfo.endPoint, credentialProvider)
        val putObjectRequest = PutObjectRequest(taskInfo.bucket, objectKey, filePath)
        try {
            val res = oss.putObject(putObjectRequest)
            Argus.internal().debug("oss upload success, status code:" + res.statusCode)
        } catch (e: Exception) {
            // Server, client and other exceptions get distinct prefixes. The base class cuts this
            // message to 250 chars before reporting it.
            failReason = when (e) {
                is ServiceException -> "oss server error, message:" + e.message
                is ClientException -> "oss client error, message:" + e.message
                else -> "other error, message:" + e.message
            }
            Argus.internal().warn("oss upload fail:" + e.message)
        }

        return failReason
    }
}
