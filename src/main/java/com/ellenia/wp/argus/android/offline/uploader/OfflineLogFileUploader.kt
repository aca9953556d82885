/*
 * Runs the offline log upload flow against the log server and leaves the actual file transfer to a
 * subclass. createTaskThenUpload posts a create-task request and, only when it succeeds, calls
 * queryTaskThenUploadWithRetry. That method fetches pending tasks, maps each task to an archived
 * log file, calls uploadToServer for each file, and then reports one result per task. Every
 * request reads ids, the environment base and the enable flag from ArgusCommInfo, and all of them
 * share one Gson instance. Network calls are synchronous and retries sleep ten seconds, so the
 * caller blocks until the whole flow ends.
 */
package com.ellenia.wp.argus.android.offline.uploader

import android.content.Context

import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.ArgusCommInfo
import com.ellenia.wp.argus.android.offline.CreateTaskBean
import com.ellenia.wp.argus.android.offline.FileReaderWrapper
import com.ellenia.wp.argus.android.offline.LogInfoDto
import com.ellenia.wp.argus.android.offline.LogResultDto
import com.ellenia.wp.argus.android.offline.OfflineConfigTable
import com.ellenia.wp.argus.android.offline.OfflineLogResp
import com.ellenia.wp.argus.android.offline.OfflineUrlProvider
import com.ellenia.wp.argus.android.offline.PollingTaskVo
import com.ellenia.wp.argus.android.offline.RepostResultDto
import com.ellenia.wp.argus.android.utilities.ArgusGNetClient
import com.ellenia.wp.argus.android.utilities.ArgusUtilities

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import glog.android.Glog

import gnet.android.RawRequest
import gnet.android.http.RequestBody

import java.io.File
import java.util.UUID

import org.json.JSONObject

/**
 * 独立上传实现
 */
abstract class OfflineLogFileUploader(private val context: Context,
                                      private val glog: Glog) {
    private val gson = Gson()

    /**
     * 生成OSS objectKey, 规则为 taskId + UUID
     */
    private fun genObjectKey(taskId: Long): String {
        // Task 42 gives a key of the form 42-<random uuid>.glog, so every call produces a distinct
        // key for the same task.
        return "$taskId-${UUID.randomUUID()}.glog"
    }

    /**
     * 获取离线上传任务
     */
    private fun getUploadTaskInfo(): PollingTaskVo? {
        // The request body carries the app, platform, user and device ids taken from
        // ArgusCommInfo.
        val param = JSONObject()
            .put("appId", ArgusCommInfo.appId)
            .put("platform", PLATFORM)
            .put("userId", ArgusCommInfo.userId)
            .put("deviceId", ArgusCommInfo.deviceId)
        val body = RequestBody.create(APPLICATION_JSON, param.toString())
        val url = "" + ArgusCommInfo.logEnv + OfflineUrlProvider.GET_UPLOAD_TASK_INFO_URL
        val req = RawRequest.Builder().url(url).post(body).build()
        try {
            // A missing client is turned into an exception so that it lands in the catch below,
            // and the method returns null as for any other failure.
            val client = ArgusGNetClient.maybeReuseClient()
                ?: throw java.lang.IllegalArgumentException("Build GNet client failed")
            // use closes the response on every exit, including the early returns inside the block.
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) {
                    Argus.internal().debug("getUploadTaskInfo fail, code:" + response.code())
                    return null
                }
                val responseBody = response.body()
                val respText: String? = responseBody?.string()
                Argus.internal().debug("getUploadTaskInfo resp:$respText")
                // If the body string is null, Gson returns null, so logResp is null and so is the
                // result. A response without data also yields null, which the caller treats as no
                // task.
                val logResp = gson.fromJson<OfflineLogResp<PollingTaskVo>>(
                    respText, object : TypeToken<OfflineLogResp<PollingTaskVo?>?>() {}.type
                )
                return logResp?.data
            }
        } catch (e: Exception) {
            Argus.internal().debug("fail to get offline upload task info, err:" + e.message)
        }
        return null
    }

    private fun safeSubstring(text: String, from: Int, to: Int): String {
        // Only the end index is clamped. With to 250, a 300-char text gives its first 250 chars,
        // while a 10-char text is returned whole.
        return text.substring(from, if (to > text.length) text.length else to)
    }

    /**
     * 原因文字进行截断
     */
    private fun shortReason(result: LogResultDto): LogResultDto {
        // Mutates the given result in place and returns it, so reasons over 250 chars are cut
        // before they are sent.
        result.reason = safeSubstring(result.reason, 0, 250)
        return result
    }

    /**
     * 同步上传结果
     */
    private fun syncUploadResult(resultList: MutableList<LogResultDto>): Boolean {
        val resultReq = RepostResultDto(
            ArgusCommInfo.userId,
            ArgusCommInfo.appId,
            PLATFORM,
            resultList
        )
        val body = RequestBody.create(APPLICATION_JSON, gson.toJson(resultReq))
        val url = "" + ArgusCommInfo.logEnv + OfflineUrlProvider.SYNC_UPLOAD_RESULT_URL
        val req = RawRequest.Builder().url(url).post(body).build()
        // Set to true only when the response reports success. HTTP errors and exceptions both
        // leave it false, which makes the caller retry.
        var success = false
        try {
            val client = ArgusGNetClient.maybeReuseClient()
                ?: throw java.lang.IllegalArgumentException("Build GNet client failed")
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) {
                    Argus.internal().debug("syncUploadResult fail, code:" + response.code())
                } else {
                    success = true
                    val responseBody = response.body()
                    val respText: String? = responseBody?.string()
                    Argus.internal().debug("syncUploadResult success, resp:$respText")
                }
            }
        } catch (e: Exception) {
            Argus.internal().error(" syncUploadResult fail", e)
        }
        return success
    }

    private fun syncUploadResultWithRetry(resultList: MutableList<LogResultDto>) {
        var countDown = DEFAULT_RETRY_COUNT
        // With DEFAULT_RETRY_COUNT 1 there are at most two attempts. The first failure drops
        // countDown to 0 and sleeps, and the second failure drops it to -1 and exits.
        while (!syncUploadResult(resultList) && --countDown >= 0) {
            Thread.sleep(DEFAULT_RETRY_INTERVAL_MILLIS)
        }
    }

    /**
     * 先创建上传任务，再查询上传任务并上传
     *
     * @param taskKey 离线上传任务key
     */
    fun createTaskThenUpload(taskKey: String) {
        // When Argus is disabled, no request is sent and nothing is uploaded.
        if (!ArgusCommInfo.enable) {
            Argus.internal()
                .debug("ArgusCommInfo.enable =" + ArgusCommInfo.enable + ", can't createTaskThenUpload")
            return
        }
        val param = CreateTaskBean(ArgusCommInfo.userId, ArgusCommInfo.appId, PLATFORM, taskKey)
        val body = RequestBody.create(APPLICATION_JSON, gson.toJson(param))
        val url = "" + ArgusCommInfo.logEnv + OfflineUrlProvider.CREATE_TASK_URL
        val req = RawRequest.Builder().url(url).post(body).build()
        try {
            val client = ArgusGNetClient.maybeReuseClient()
                ?: throw java.lang.IllegalArgumentException("Build GNet client failed")
            client.newCall(req).execute().use { response ->
                if (!response.isSuccessful) {
                    Argus.internal().debug("createTask fail, code:" + response.code())
                    return
                }
                val responseBody = response.body()
                val respText: String? = responseBody?.string()
                Argus.internal().debug("createTask success, resp:$respText")
                // The query runs inside the use block, so the whole upload flow finishes before
                // the create response is closed.
                queryTaskThenUploadWithRetry()
            }
        } catch (e: Exception) {
            // Exceptions from the create call and from the nested upload flow are logged here and
            // not rethrown.
            Argus.internal().error(" createTask fail", e)
        }
    }

    /**
     * 查询离线上传任务，上传日志并上报上传结果，携带重试逻辑
     */
    fun queryTaskThenUploadWithRetry() {
        if (!ArgusCommInfo.enable) {
            Argus.internal()
                .info("ArgusCommInfo.enable =" + ArgusCommInfo.enable + ", can't queryTaskThenUploadWithRetry")
            return
        }

        val taskInfo: PollingTaskVo? = getUploadTaskInfo()
        // No task, or an empty task list, ends the run without syncing any result.
        if (taskInfo == null || taskInfo.logInfoDtos.isEmpty()) {
            Argus.internal().debug("no offline upload task")
            return
        }

        val supportOfflineDays = taskInfo.supportOfflineDays
        if (supportOfflineDays != null) {
            val days = supportOfflineDays.toInt()

            // The server's retention is capped at DEFAULT_MAX_EXPIRE_DAYS and stored as seconds in
            // a string: 30 days becomes 15 * 86400 = 1296000, while 7 becomes 604800.
            OfflineConfigTable.singleton().loadFromBody(mutableMapOf(
                "supportOfflineDays" to days.coerceAtMost(
                    DEFAULT_MAX_EXPIRE_DAYS).times(24 * 60 * 60)
                    .toString()
            ))
        }

        var resultToSync: MutableList<LogResultDto> = mutableListOf()
        //获取日志路径列表
        var logFullPathList: MutableList<String?> = mutableListOf()
        val fileReader = FileReaderWrapper(context, taskInfo.logInfoDtos, glog)
        fileReader.flush()
        val timeZone = ArgusUtilities.currentZoneOffset
        for (task in taskInfo.logInfoDtos) {
            // Each task's logTime is shifted by the current zone offset and divided by 1000 before
            // archives are looked up for that date and log type.
            val filePath = fileReader.getArchivesOfDate(
                (task.logTime + timeZone) / 1000,
                task.logType
            )
            // logFullPathList holds one entry per task, in task order, with null where no archive
            // was found. This lets the second loop index it by task position.
            if (filePath.isNullOrEmpty()) {
                logFullPathList.add(null)
            } else {
                // Only the first match is uploaded; any extra matches are just logged.
                logFullPathList.add(filePath[0])
                if (filePath.size > 1) {
                    Argus.internal()
                        .warn("more than 1 log file found with date:" + task.logTime)
                }
            }
        }
        for ((index, task) in taskInfo.logInfoDtos.withIndex()) {
            // The key is made once per task, so every retry uploads under the same key, and the
            // reported result carries it.
            val objectKey = genObjectKey(task.taskId)
            // Each result starts as a success with an empty reason. Every failure branch below
            // clears success and sets a reason before adding the result.
            var resultItem = LogResultDto(task.taskId, true, objectKey, "")
            if (logFullPathList.isEmpty() || logFullPathList[index] == null) {
                resultItem.success = false
                resultItem.reason = OfflineUploadFailReason.FILE_NOT_EXISTS.message
                resultToSync.add(resultItem)
                continue
            }
            val filePath = logFullPathList[index]!!
            val file = File(filePath)
            // A directory, or a file gone since the lookup, is reported as missing.
            if (!file.isFile) {
                resultItem.success = false
                resultItem.reason = OfflineUploadFailReason.FILE_NOT_EXISTS.message
                resultToSync.add(resultItem)
                continue
            }
            // Files over 104857600 bytes (100 MiB) are never sent; a file of exactly that size
            // still is.
            if (file.length() > SINGLE_LOG_FILE_SIZE_LIMIT) {
                resultItem.success = false
                resultItem.reason = OfflineUploadFailReason.EXCEED_SIZE_LIMIT.message
                resultToSync.add(resultItem)
                continue
            }
            var countDown = DEFAULT_RETRY_COUNT
            var failReason: String?
            do {
                failReason = this.uploadToServer(taskInfo, task, objectKey, filePath)
                // A null reason means success. With DEFAULT_RETRY_COUNT 1, a task gets at most two
                // attempts 10 seconds apart, and the last reason is kept.
                if (failReason == null || --countDown < 0) {
                    // 上传成功或重试次数用尽，结束
                    break
                }
                Thread.sleep(DEFAULT_RETRY_INTERVAL_MILLIS)
            } while (true)

            if (failReason != null) {
                resultItem.success = false
                resultItem.reason = failReason
            } else {
                // 清理网络日志临时文件
                if (filePath.contains("netlog/tmp", ignoreCase = true)) {
                    if (!File(filePath).delete()) {
                        Argus.internal().warn("Delete net log file [$filePath] after uploaded fail")
                    }
                }
            }
            resultToSync.add(resultItem)
        }

        if (resultToSync.isEmpty()) {
            Argus.internal().debug("no upload result")
            return
        }
        for (result in resultToSync) {
            Argus.internal().debug("oss upload result:$result")
        }
        // 原因文字截断
        resultToSync = resultToSync.map {
            shortReason(it)
        }.toMutableList()
        syncUploadResultWithRetry(resultToSync)
    }

    /**
     * Subclasses send filePath under objectKey and return null on success or a reason on failure.
     * That reason triggers the retry and becomes the reported reason.
     */
    abstract fun uploadToServer(taskInfo: PollingTaskVo,
                                task: LogInfoDto,
                                objectKey: String,
                                filePath: String): String?
}
