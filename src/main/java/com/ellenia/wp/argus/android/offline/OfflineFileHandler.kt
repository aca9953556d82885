/*
 * Writes offline log records to a file writer and uploads them through a lazily built uploader.
 * The base handler gets fileWriter from createWriter, and publish encodes each record and passes
 * it on with that writer. The poller from createPoller and both schedule methods run uploads on
 * GlobalTaskScheduler. The uploader is built on first use and stays null if fileWriter was null at
 * that moment, in which case every upload call does nothing.
 */
package com.ellenia.wp.argus.android.offline

import android.content.Context
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.handler.FileLogHandler
import com.ellenia.wp.argus.android.logger.Formatter
import com.ellenia.wp.argus.android.logger.LogRecord
import com.ellenia.wp.argus.android.offline.uploader.OfflineAWSUploader
import com.ellenia.wp.argus.android.schedule.AbstractFixedDelayPoller
import com.ellenia.wp.argus.android.schedule.ApproximateDelayPoller
import com.ellenia.wp.argus.android.schedule.GlobalTaskScheduler
import com.ellenia.wp.argus.common.ArgusCommInfo
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.argus.common.OfflineConfigTable
import com.ellenia.wp.argus.common.OfflineLogFileUploader
import com.ellenia.wp.argus.online.model.OnlineLog
import glog.android.Glog
import glog.android.OOOO_2

private const val TAG = "OfflineFileHandler"

internal class OfflineFileHandler(
        private val context: Context,
        protoName: String,
        formatter: Formatter<OnlineLog.Log>,
        uploadType: Argus.UploadType,
        libraryLoader: Argus.LibraryLoader
) : FileLogHandler<OnlineLog.Log>(context, protoName, true, formatter, libraryLoader) {

    private val uploader: OfflineLogFileUploader? by lazy {
        val glog = fileWriter ?: return@lazy null
        // Both upload types build the same uploader; OSS only adds a deprecation warning.
        when (uploadType) {
            Argus.UploadType.OSS -> {
                InternalLog.w(TAG, "Use deprecated oss type")
                OfflineAWSUploader(context, glog)
            }
            Argus.UploadType.AWS -> OfflineAWSUploader(context, glog)
        }
    }

    override fun createPoller(
            context: Context,
            fileWriter: Glog,
            formatter: Formatter<OnlineLog.Log>
    ): AbstractFixedDelayPoller =
            object :
                    ApproximateDelayPoller(
                            context,
                            OFFLINE_LOG_UPLOAD_INITIAL_DELAY_SECONDS,
                            OFFLINE_LOG_UPLOAD_PERIOD_SECONDS,
                            "offline-polling",
                            GlobalTaskScheduler
                    ) {
                // Each poll period asks the uploader to query for a task and upload, with retries.
                override fun realAction() {
                    uploader?.queryTaskThenUploadWithRetry()
                }
            }

    override fun createWriter(context: Context, protoName: String): Glog =
            Glog.Builder(context)
                    .protoName(protoName)
                    .syncWrite(true)
                    .expireSeconds(OfflineConfigTable.singleton().offlineLogExpireSeconds)
                    .totalArchiveSize(512 * 1024 * 1024)
                    .build()

    override fun publish(record: LogRecord) {
        // Without a writer the record is dropped; encoding failures are logged and swallowed, so
        // publish does not throw to its caller.
        val writer = fileWriter ?: return
        try {
            val message = formatter.encodeToMessage(record)
            OOOO_2.OOOO(writer, message)
        } catch (e: Exception) {
            InternalLog.e(TAG, "encode record error", e)
        }
    }

    fun scheduleCreateTaskThenUpload(): String {
        // The user id and the time in milliseconds are joined with no separator, so user id 42 at
        // time 1000 gives "421000".
        val taskKey = ArgusCommInfo.userId.toString() + System.currentTimeMillis()
        GlobalTaskScheduler.schedule { uploader?.createTaskThenUpload(taskKey) }
        // The key is returned at once, before the scheduled upload has run.
        return taskKey
    }

    fun scheduleQueryTaskThenUpload() {
        GlobalTaskScheduler.schedule { uploader?.queryTaskThenUploadWithRetry() }
    }
}
