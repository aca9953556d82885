/*
 * Writes online log records through a Glog writer and uploads them on a timer, taking writer and
 * poller settings from OnlineConfigTable, which must already be set up. createWriter and
 * createPoller override FileLogHandler. publish encodes each record with the formatter and passes
 * it along with the writer. The poller's realAction calls OnlineUploader.upload. The upload period
 * is read when the poller is created and is then followed through a listener. Upload size and
 * expiry are read only when the uploader or writer is built.
 */
package com.ellenia.wp.argus.android.online

import android.content.Context
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.handler.FileLogHandler
import com.ellenia.wp.argus.android.logger.Formatter
import com.ellenia.wp.argus.android.logger.LogRecord
import com.ellenia.wp.argus.android.schedule.AbstractFixedDelayPoller
import com.ellenia.wp.argus.android.schedule.ApproximateDelayPoller
import com.ellenia.wp.argus.android.schedule.GlobalTaskScheduler
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.argus.online.model.OnlineLog
import com.wp.apm.evilMethod.core.AppMethodBeat
import glog.android.Glog
import glog.android.OOOO_2

private const val TAG = "OnlineFileHandler"

/**
 * online context specific.
 */
internal class OnlineFileHandler(
    context: Context, protoName: String,
    formatter: Formatter<OnlineLog.Log>, libraryLoader: Argus.LibraryLoader
) :
    FileLogHandler<OnlineLog.Log>(context, protoName, true, formatter, libraryLoader) {

    init {
        AppMethodBeat.i(4835761)
        AppMethodBeat.o(4835761)
    }

    override fun createPoller(
        context: Context, fileWriter: Glog,
        formatter: Formatter<OnlineLog.Log>
    ): AbstractFixedDelayPoller {
        AppMethodBeat.i(1370355018)
        // Both OnlineConfigTable.singleton() calls here throw IllegalStateException if setup has
        // not run.
        val uploadPeriod = OnlineConfigTable.singleton().uploadPeriodSeconds

        // uploadLogBytes is read once here. Later header changes to it do not reach this uploader,
        // because only the upload period gets a listener.
        val uploader = OnlineUploader(
            fileWriter, formatter, OnlineUploadEngine(),
            OnlineConfigTable.singleton().uploadLogBytes.toInt()
        )

        val poller = object :ApproximateDelayPoller(
            context,
            5,
            uploadPeriod,
            "online-polling",
            GlobalTaskScheduler
        ) {
            override fun realAction() {
                AppMethodBeat.i(4851557)
                uploader.upload()
                AppMethodBeat.o(4851557)
            }
        }

        // follow changes of the upload period
        OnlineConfigTable.singleton().addOnPropertyChangedListener<PropertyUploadPeriodSecs> { secs ->
            AppMethodBeat.i(4605310)
            InternalLog.d(TAG, "upload period secs change to:" + secs.value)
            // Each createPoller call adds another listener, and OnlineConfigTable has no way to
            // remove it, so period changes reach every poller built so far.
            poller.resetPollingPeriodSec(secs.value)
            AppMethodBeat.o(4605310)
        }

        AppMethodBeat.o(1370355018)
        return poller
    }


    override fun createWriter(context: Context, protoName: String): Glog {
        AppMethodBeat.i(1983878769)
        // logExpireSeconds is read only here, so a change after the writer is built does not alter
        // that writer's expiry.
        val config = OnlineConfigTable.singleton()
        // Files go under <filesDir>/glog/online. totalArchiveSize gets 1024 * 16 * 1024 = 16,777,216 bytes (16
        // MiB). logExpireSeconds is widened to Long.
        val obj =
            Glog.Builder(
                context
            ).rootDirectory(context.filesDir.absolutePath + "/glog/online").protoName(protoName).expireSeconds(

                config.logExpireSeconds.toLong()
            ).totalArchiveSize(
                1024 * 16 * 1024
            ).build()
        AppMethodBeat.o(1983878769)

        return obj
    }


    override fun publish(record: LogRecord) {
        AppMethodBeat.i(4506716)
        // fileWriter can be null. The early return still calls AppMethodBeat.o with the same id,
        // so every exit path pairs with the i call above.
        if (fileWriter == null) {
            AppMethodBeat.o(4506716)
            return
        }
        // Any Exception from encoding or writing is logged and swallowed, so a bad record is
        // dropped without reaching the caller.
        try {
            val message = formatter.encodeToMessage(record)
            OOOO_2.OOOO(
                fileWriter,
                message
            )
        } catch (e: Exception) {
            InternalLog.e(TAG, "encode record error", e)
        }
        AppMethodBeat.o(4506716)
    }

}
