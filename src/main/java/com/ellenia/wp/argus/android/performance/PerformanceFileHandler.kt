/*
 * Writes each performance metric record to a Glog file and starts uploads of that file in two
 * ways. publish encodes the record, appends the bytes, and increments the counter shared through
 * PerformanceUploader. Once that counter reaches uploadLength, it schedules an upload. Separately,
 * the poller from createPoller uploads on every uploadPeriodSeconds tick, and its period follows
 * config changes. Both paths check and set PerformanceUploader.currentTaskIsDoing before calling
 * upload, so a new upload starts only while that flag is false.
 */
package com.ellenia.wp.argus.android.performance

import android.content.Context
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.handler.FileLogHandler
import com.ellenia.wp.argus.android.logger.Formatter
import com.ellenia.wp.argus.android.logger.LogRecord
import com.ellenia.wp.argus.android.schedule.AbstractFixedDelayPoller
import com.ellenia.wp.argus.android.schedule.ApproximateDelayPoller
import com.ellenia.wp.argus.android.schedule.GlobalTaskScheduler
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.argus.monitor.model.MonitorMetric
import glog.android.Glog

private const val TAG = "PerformanceFileHandler"

/**
 * Performance日志处理器
 *
 * **1.收到实时日志需要进行记录到文件中**
 *
 * **2.满足条件需要进行上传**
 */
class PerformanceFileHandler(
    context: Context,
    protoName: String,
    formatter: Formatter<MonitorMetric.MetricItem>,
    libraryLoader: Argus.LibraryLoader
) :
    FileLogHandler<MonitorMetric.MetricItem>(context, protoName, true, formatter, libraryLoader) {

    /**
     * 定时上传周期
     */
    private val periodSec =
        PerformanceConfigTable.singleton().uploadPeriodSeconds

    /**
     * Built on first use from fileWriter; stays null when there is no writer, and the `?.` calls
     * below then skip the upload.
     */
    private val uploader by lazy {
        fileWriter?.let {
            PerformanceUploader(context, it, formatter, PerformanceUploadEngine())
        }
    }

    override fun createPoller(
        context: Context,
        fileWriter: Glog,
        formatter: Formatter<MonitorMetric.MetricItem>
    ): AbstractFixedDelayPoller {

        val poller = object : ApproximateDelayPoller(
            context,
            5,
            PerformanceConfigTable.singleton().uploadPeriodSeconds,
            "performance-polling",
            GlobalTaskScheduler
        ) {
            override fun realAction() {
                // Same flag that publish sets, so a timed upload is not started while a
                // count-triggered one is marked as running; this path passes true where publish
                // passes false.
                if (!PerformanceUploader.currentTaskIsDoing) {
                    PerformanceUploader.currentTaskIsDoing = true
                    uploader?.upload(true)
                }
            }

        }

        // 上传周期配置变化时重置轮询周期
        PerformanceConfigTable.singleton().addOnPropertyChangedListener<PropertyUploadPeriodSecs> {
            // value is the new upload period in seconds, applied to the running poller without
            // recreating it.
            it.run {
                InternalLog.d(TAG, "upload period secs change to:" + value)
                poller.resetPollingPeriodSec(value)
            }
        }

        return poller

    }

    override fun createWriter(context: Context, protoName: String): Glog {
        return Glog.builder(context)
            .rootDirectory(context.filesDir.absolutePath + "/glog/performance")
            .protoName(protoName)
            .expireSeconds(PerformanceConfigTable.singleton().logExpireSeconds)
            .totalArchiveSize(1024 * 1024 * 16)
            .build()
    }

    /**
     * 记录器接受日志
     */
    override fun publish(record: LogRecord) {

        // Without a writer the record is dropped and the counter below is not incremented.
        if (fileWriter == null) {
            return
        }
        // encode to bytes.
        try {
            val bytes = formatter.encodeToBytes(record)
            // The counter below is still incremented when encoding returns null or throws.
            if (bytes != null) {
                fileWriter!!.write(bytes)
            }
        } catch (throwable: Exception) {
            InternalLog.e(TAG, "encode record error", throwable)
        }
        PerformanceUploader.metricItemNumber.getAndIncrement()
        val currentNum = PerformanceUploader.metricItemNumber.get()
        // For example, with uploadLength 100, the 100th counted record triggers an upload if none
        // is marked as running; later records keep triggering until the flag is set again.
        if (currentNum >= PerformanceConfigTable.singleton().uploadLength && !PerformanceUploader.currentTaskIsDoing) {

            PerformanceUploader.currentTaskIsDoing = true

            InternalLog.i(
                TAG,
                "performance log has total" + PerformanceConfigTable.singleton().uploadLength + "in" + PerformanceConfigTable.singleton().uploadPeriodSeconds + "secs"
            )
            // The upload runs as a task on GlobalTaskScheduler rather than inside publish.
            GlobalTaskScheduler.schedule {
                uploader?.upload(false)
            }
        }
    }
}
