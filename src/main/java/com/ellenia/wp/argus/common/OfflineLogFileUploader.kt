/*
 * Fetches offline log upload tasks from the server, uploads one matching local file per task, and
 * reports every task's outcome back. createTaskThenUpload posts a new task and, on success, runs
 * queryTaskThenUploadWithRetry, which can also be called on its own. That method gets the task
 * list, finds files through FileReaderWrapper, checks each file's existence, extension and size,
 * and hands it to the subclass's doUpload. It then notifies registered external providers and
 * posts the trimmed results. Every step blocks the calling thread on network calls and on retry
 * sleeps of 10 seconds.
 */
package com.ellenia.wp.argus.common

import android.content.Context
import com.ellenia.wp.argus.android.utilities.ArgusUtilities
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import glog.android.Glog
import gnet.android.RawRequest
import gnet.android.http.RequestBody
import java.io.File
import java.util.UUID
import org.json.JSONObject

private const val TAG = "OfflineLogFileUploader"

/**
 * Subclasses supply only the transfer step, doUpload; task lookup, file checks, retries and
 * reporting stay here.
 */
abstract class OfflineLogFileUploader(private val context: Context, private val glog: Glog) {

    private val gson = Gson()

    /**
     * Returns the data field of the parsed reply, or null on a non-success HTTP code, on a null
     * client (requireNotNull throws, and the catch below handles it), or on any network or parse
     * exception.
     */
    private fun getUploadTaskInfo(): PollingTaskVo? {
        val json = JSONObject()
            .put("appId", ArgusCommInfo.appId)
            .put("platform", "Android")
            .put("userId", ArgusCommInfo.userId)
            .put("deviceId", ArgusCommInfo.deviceId)
            .toString()
        val requestBody = RequestBody.create(APPLICATION_JSON, json)
        val request = RawRequest.Builder()
            .url(ArgusCommInfo.logEnv + OfflineUrlProvider.GET_UPLOAD_TASK_INFO_URL)
            .post(requestBody)
            .build()
        return try {
            requireNotNull(ArgusGNetClient.maybeReuseClient()) { "Build GNet client failed" }
                .newCall(ArgusGNetClient.addCommonHeaders(request)).execute()
                .use { resp ->
                    if (resp.isSuccessful) {
                        val respStr = resp.body()?.string()
                        InternalLog.d(TAG, "getUploadTaskInfo resp:$respStr")
                        val dto = gson.fromJson<OfflineLogResp<PollingTaskVo>?>(
                            respStr,
                            object : TypeToken<OfflineLogResp<PollingTaskVo>>() {}.type
                        )?.data
                        // Because use is inline, this return leaves getUploadTaskInfo itself, and
                        // use still closes the response first.
                        return dto
                    } else {
                        InternalLog.d(TAG, "getUploadTaskInfo fail, code:${resp.code()}")
                        return null
                    }
                }
        } catch (e: Exception) {
            InternalLog.d(TAG, "fail to get offline upload task info, err:${e.message}")
            null
        }
    }

    /**
     * Contract as used below: return null on success, or a failure reason that is stored in the
     * task's result; it may be called twice for the same file.
     */
    abstract fun doUpload(
        taskInfo: PollingTaskVo,
        task: LogInfoDto,
        objectKey: String,
        filePath: String,
        logType: String,
    ): String?

    private fun isInternalFileType(logType: String): Boolean {
        // GLOG and NET_LOG count as internal types, and the match ignores case.
        return equalsLogType(logType, FileReaderWrapper.LogType.GLOG) ||
                equalsLogType(logType, FileReaderWrapper.LogType.NET_LOG)
    }

    /**
     * True only for a success HTTP code; a failure code, a null client or any exception gives
     * false.
     */
    private fun syncUploadResult(resultList: List<LogResultDto>): Boolean {
        val repostDto =
            RepostResultDto(
                ArgusCommInfo.userId,
                ArgusCommInfo.appId,
                "Android",
                resultList,
            )
        val requestBody = RequestBody.create(APPLICATION_JSON, gson.toJson(repostDto))
        val request =
            RawRequest.Builder()
                .url(ArgusCommInfo.logEnv + OfflineUrlProvider.SYNC_UPLOAD_RESULT_URL)
                .post(requestBody)
                .build()
        return try {
            requireNotNull(ArgusGNetClient.maybeReuseClient()) { "Build GNet client failed" }
                .newCall(ArgusGNetClient.addCommonHeaders(request)).execute()
                .use { resp ->
                    if (resp.isSuccessful) {
                        InternalLog.d(TAG, "syncUploadResult success, resp:${resp.body()?.string()}")
                        return true
                    } else {
                        InternalLog.d(TAG, "syncUploadResult fail, code:${resp.code()}")
                        return false
                    }
                }
        } catch (e: Exception) {
            InternalLog.e(TAG, " syncUploadResult fail", e)
            false
        }
    }

    private fun syncUploadResultWithRetry(resultList: List<LogResultDto>) {
        var retry = 1
        // At most two attempts: with retry = 1, the first failure decrements it to 0, which passes
        // the check, so the loop sleeps once; a second failure makes it -1 and ends the loop.
        while (!syncUploadResult(resultList) && --retry >= 0) {
            Thread.sleep(10 * 1000)
        }
    }

    /**
     * Does nothing when Argus is disabled; otherwise the query and upload run only after the
     * server accepts the task.
     */
    fun createTaskThenUpload(taskKey: String) {
        if (!InternalContext.getArgusEnabled()) {
            InternalLog.i(TAG, "Argus disabled, skip createTaskThenUpload")
            return
        }
        val requestBody =
            RequestBody.create(
                APPLICATION_JSON,
                gson.toJson(
                    CreateTaskBean(
                        ArgusCommInfo.userId,
                        ArgusCommInfo.appId,
                        "Android",
                        taskKey
                    )
                )
            )
        val request =
            RawRequest.Builder()
                .url(ArgusCommInfo.logEnv + OfflineUrlProvider.CREATE_TASK_URL)
                .post(requestBody)
                .build()
        try {
            requireNotNull(ArgusGNetClient.maybeReuseClient()) { "Build GNet client failed" }
                .newCall(ArgusGNetClient.addCommonHeaders(request)).execute()
                .use { resp ->
                    if (resp.isSuccessful) {
                        InternalLog.d(TAG, "createTask success, resp:${resp.body()?.string()}")
                        // Runs the whole upload pass while the response is still open, so any
                        // exception it throws is caught below and logged as a createTask failure.
                        queryTaskThenUploadWithRetry()
                    } else {
                        InternalLog.d(TAG, "createTask fail, code:${resp.code()}")
                    }
                }
        } catch (e: Exception) {
            InternalLog.e(TAG, " createTask fail", e)
        }
    }

    fun queryTaskThenUploadWithRetry() {
        if (!InternalContext.getArgusEnabled()) {
            InternalLog.i(TAG, "Argus disabled, skip queryTaskThenUploadWithRetry")
            return
        }
        val taskInfo = getUploadTaskInfo()
        // Neither a null task nor an empty task list triggers any file reads, uploads or result
        // sync.
        if (taskInfo == null || taskInfo.logInfoDtos.isNullOrEmpty()) {
            InternalLog.d(TAG, "no offline upload task")
            return
        }
        val cstLimitDays = 15
        // The server's retention is capped at 15 days and stored in seconds, e.g.
        // supportOfflineDays = 30 gives 15 * 86400 = 1,296,000.
        OfflineConfigTable.singleton().offlineLogExpireSeconds = taskInfo.supportOfflineDays.coerceAtMost(cstLimitDays) * 24 * 3600
        val resultList = mutableListOf<LogResultDto>()
        val filePaths = mutableListOf<String?>()
        val readerWrapper = FileReaderWrapper(context, taskInfo.logInfoDtos, glog)
        // Flushed before any archive is looked up.
        readerWrapper.flush()
        // Added to logTime before the division by 1000, so it is in the same unit as logTime.
        val offset = ArgusUtilities.currentZoneOffset
        // From here on, every index refers to this sorted list, and filePaths, errorMap and
        // resultList all follow it.
        val logInfoDtos = sortLogInfoDtos(taskInfo.logInfoDtos)
        // Maps a task index to the reason why no file was found, when the reader returned one.
        val errorMap = mutableMapOf<Int, String>()
        for ((index, logInfoDto) in logInfoDtos.withIndex()) {
            val result = readerWrapper.getArchivesOfDate(
                (logInfoDto.logTime + offset) / 1000,
                logInfoDto.logType,
                taskInfo.otherLimitFileSize
            )
            val lastLogDateStr = result.first
            val logFilePaths = result.second
            // A null entry is still added so that filePaths stays index-aligned with logInfoDtos.
            if (logFilePaths.isNullOrEmpty()) {
                filePaths.add(null)
                lastLogDateStr?.let { errorMap[index] = it }
            } else {
                // Only the first match is uploaded; any others are just logged.
                filePaths.add(logFilePaths[0])
                if (logFilePaths.size > 1) {
                    InternalLog.w(
                        TAG,
                        "more than 1 log file found with date:${logInfoDto.logTime}"
                    )
                }
            }
        }
        for ((index, logInfoDto) in logInfoDtos.withIndex()) {
            // Example: taskId 42 with type GLOG gives "42-<random uuid>.glog"; any other type gets
            // ".zip".
            val subKey = genObjectKey(logInfoDto.taskId) + if (equalsLogType(
                    logInfoDto.logType,
                    FileReaderWrapper.LogType.GLOG
                )
            ) ".glog" else ".zip"
            // Starts as a success, and each check below may turn it into a failure with a reason.
            val result = LogResultDto(logInfoDto.logType, logInfoDto.taskId, true, "")
            // These checks run in order: lookup error, missing file, wrong extension, size limit,
            // then upload. The first one that fails records its reason and skips the rest.
            if (errorMap[index] != null) {
                result.success = false
                result.reason = errorMap[index]!!
                resultList.add(result)
                continue
            }
            // A null or empty path becomes "Empty", which is not a file, so the next check reports
            // it as FILE_NOT_EXISTS.
            val filePath = if (filePaths.isNotEmpty()) filePaths[index].let {
                if (it.isNullOrEmpty()) {
                    "Empty"
                } else {
                    filePaths[index]!!
                }
            } else {
                "Empty"
            }
            if (!File(filePath).isFile) {
                result.success = false
                result.reason =
                    OfflineUploadFailReason.FILE_NOT_EXISTS.message + ", file path:" + filePath
                resultList.add(result)
                continue
            }
            val ext = File(filePath).extension
            // External types must arrive as .zip archives; internal types may have any extension.
            if (!isInternalFileType(logInfoDto.logType) && ext != "zip") {
                result.success = false
                result.reason = OfflineUploadFailReason.INVALID_EXTENSION.message + ": " + ext
                resultList.add(result)
                continue
            }
            // Internal logs are checked against appLimitFileSize, and all other types against
            // otherLimitFileSize.
            val limitFileSize =
                if (isInternalFileType(logInfoDto.logType)) taskInfo.appLimitFileSize else taskInfo.otherLimitFileSize
            val fileSize = File(filePath).length()
            if (fileSize > limitFileSize) {
                result.success = false
                result.reason = OfflineUploadFailReason.EXCEED_SIZE_LIMIT.message +
                        ", file size:" + ArgusUtilities.toReadableSize(fileSize) + ", limit size:" + ArgusUtilities.toReadableSize(
                    limitFileSize.toLong()
                )
                resultList.add(result)
                continue
            }
            var uploadRet: String? = null
            var retry = 1
            // Same pattern as syncUploadResultWithRetry: at most two doUpload calls with one
            // 10-second sleep, stopping as soon as a call returns null.
            do {
                uploadRet = doUpload(taskInfo, logInfoDto, subKey, filePath, logInfoDto.logType)
                if (uploadRet == null || --retry < 0) {
                    break
                }
                Thread.sleep(10 * 1000)
            } while (true)
            if (uploadRet != null) {
                result.success = false
                result.reason = uploadRet
            } else if (filePath.contains("netlog/tmp", true)) {
                if (!File(filePath).delete()) {
                    InternalLog.w(TAG, "Delete net log file [$filePath] after uploaded fail")
                }
            }
            // Each task adds exactly one result, so resultList[index] matches logInfoDtos[index].
            resultList.add(result)
        }
        if (resultList.isEmpty()) {
            InternalLog.d(TAG, "no upload result")
            return
        }
        for ((index, result) in resultList.withIndex()) {
            InternalLog.d(TAG, "oss upload result:$result")
            val logType = result.logType
            if (isInternalFileType(logType)) {
                continue
            }
            // The map is looked up with the logType string exactly as sent, unlike equalsLogType,
            // which ignores case.
            val callback = ExternalFileProviderHolder.providerForTypes[logType]
            if (callback != null) {
                // Passes the task's logTime converted to seconds, or -1 when no task exists at
                // that index.
                callback.onUploadFinished(
                    if (logInfoDtos.size > index)
                        logInfoDtos[index].logTime / 1000
                    else
                        -1L,
                    result.logType,
                    result.success,
                    result.reason
                )
            } else {
                InternalLog.w(TAG, "Upload callback for type $logType not registered")
            }
        }
        val shorterResultList = ArrayList<LogResultDto>(resultList.size)
        for (item in resultList) {
            // shortReason changes the same objects in place, so resultList's reasons are cut as
            // well.
            shorterResultList.add(item.shortReason())
        }
        // Posted once per pass and not at all when there are no results; failures beyond the
        // second attempt are dropped.
        syncUploadResultWithRetry(shorterResultList)
    }

    private fun equalsLogType(logType: String, type: FileReaderWrapper.LogType): Boolean {
        return type.text.equals(logType, true)
    }

    /**
     * Example: taskId 7 gives "7-" followed by a random UUID, so every upload gets a new key.
     */
    private fun genObjectKey(taskId: Long): String {
        val s = UUID.randomUUID().toString()
        return "$taskId-$s"
    }

    private fun safeSubstring(string: String, startIndex: Int, endIndex: Int): String {
        // Clamps only the end index, e.g. a 40-character string with endIndex 250 is returned
        // whole.
        return string.substring(startIndex, if (endIndex > string.length) string.length else endIndex)
    }

    /**
     * Limits reason to its first 250 characters, e.g. a 300-character reason keeps characters 0 to
     * 249.
     */
    private fun LogResultDto.shortReason(): LogResultDto {
        this.reason = safeSubstring(this.reason, 0, 250)
        return this
    }

    // Internal log types (glog, net log) are placed before external ones
    private fun sortLogInfoDtos(logInfoDtos: List<LogInfoDto>): List<LogInfoDto> {
        // sortedWith is stable, so tasks within the internal group and within the external group
        // keep their received order.
        return logInfoDtos.sortedWith(Comparator { o1, o2 ->
            return@Comparator if (isInternalFileType(o1.logType) && !isInternalFileType(o2.logType)) {
                -1
            } else if (isInternalFileType(o2.logType) && !isInternalFileType(o1.logType)) {
                1
            } else 0
        })
    }
}
