/*
 * Base for handlers that write records through a Glog file writer. The writer is built lazily on
 * first access: DeleteFiles.deleteFile runs, the native Glog library is initialized, and then the
 * subclass's createWriter supplies the writer. Call prepare afterwards to start the subclass's
 * poller when it is enabled. close stops that poller before closing the writer.
 */
package com.ellenia.wp.argus.android.handler

import android.content.Context
import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.logger.Formatter
import com.ellenia.wp.argus.android.schedule.AbstractFixedDelayPoller
import com.ellenia.wp.argus.android.utilities.DeleteFiles
import com.ellenia.wp.argus.common.InternalLog
import glog.android.Glog

internal abstract class FileLogHandler<T>(
    private val context: Context,
    protoName: String,
    private val shouldStartPoller: Boolean,
    formatter: Formatter<T>,
    libraryLoader: Argus.LibraryLoader
) : LogHandler<T>(
    formatter = formatter
) {

    abstract fun createWriter(context: Context, protoName: String): Glog

    abstract fun createPoller(context: Context, fileWriter: Glog, formatter: Formatter<T>): AbstractFixedDelayPoller

    private var poller: AbstractFixedDelayPoller? = null

    val fileWriter: Glog? by lazy {
        DeleteFiles.deleteFile(context)
        try {
            Glog.initialize(
                if (InternalLog.debuggable()) {
                    Glog.InternalLogLevel.InternalLogLevelDebug
                } else {
                    Glog.InternalLogLevel.InternalLogLevelInfo
                },
                libraryLoader::loadLibrary
            )
        } catch (throwable: Throwable) {
            // When initialization throws, Argus is disabled and the writer stays null, so prepare
            // starts no poller.
            Argus.disable()
            throwable.printStackTrace()
            return@lazy null
        }
        return@lazy createWriter(context, protoName)
    }

    override fun close() {
        poller?.stop()
        fileWriter?.close()
    }

    fun prepare() {
        // Reading fileWriter here triggers the lazy initialization if nothing has read it yet.
        if (shouldStartPoller && fileWriter != null) {
            createPoller(context, fileWriter!!, formatter)
                .also {
                    it.start()
                    poller = it
                }
        }
    }
}
