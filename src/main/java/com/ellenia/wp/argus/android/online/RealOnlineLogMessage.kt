/*
 * Filters log calls by tag and message, then hands each accepted record either to the supplied
 * Logger or to CacheLog. The five level methods all funnel into log, which drops calls with a null
 * or empty tag or message and any tag PerformanceConfig does not allow. The builder methods store
 * biz id, biz status and log status in fields that createExtras copies into every later record.
 * Nothing resets these fields, so a value set once sticks until it is overwritten or set to null.
 */
package com.ellenia.wp.argus.android.online

import androidx.collection.ArrayMap
import com.ellenia.wp.argus.android.cache.CacheLog
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.logger.LogRecord
import com.ellenia.wp.argus.android.logger.Logger
import com.ellenia.wp.argus.android.performance.performanceconfig.PerformanceConfig
import com.ellenia.wp.argus.common.InternalLog
import com.wp.apm.evilMethod.core.AppMethodBeat

internal class RealOnlineLogMessage internal constructor(private val logger: Logger?) : OnlineLogMessage {

    private var bizId: String? = null
    private var bizStatus: BizStatus? = null
    private var logStatus: LogStatus? = null


    /**
     * Builds a fresh map on each call holding only the non-null fields; with only bizId "A7" set
     * it has one entry under the BIZ_ID key, and with nothing set it is empty.
     */
    private fun createExtras(): ArrayMap<String, Any> {
        AppMethodBeat.i(4338586);
        val extras = ArrayMap<String, Any>()
        bizId?.also { extras["argus.log.online.extra.key.BIZ_ID"] = it }
        bizStatus?.also { extras["argus.log.online.extra.key.BIZ_STATUS"] = it }
        logStatus?.also { extras["argus.log.online.extra.key.LOG_STATUS"] = it }
        AppMethodBeat.o(4338586);
        return extras
    }

    private fun log(level: Level, tag: String?, message: String?) {
        AppMethodBeat.i(751373442)
        // Empty input is dropped without a trace, and AppMethodBeat.o is called before each early
        // return so every entry call has a matching exit.
        if (tag.isNullOrEmpty() || message.isNullOrEmpty()) {
            AppMethodBeat.o(751373442)
            return
        }

        // The tag filter runs after the emptiness check, so isCollectByTagName only ever sees a
        // non-empty tag.
        if (!PerformanceConfig.isCollectByTagName(tag)) {
            InternalLog.d("RealOnlineLogMessage", "Skip log due to [$tag] prohibited by remote")
            AppMethodBeat.o(751373442)
            return
        }

        // Without a logger the record is cached until one is available
        if (logger != null) {
            logger.log(level, tag, message, createExtras())
        } else {
            // Extras are built at call time, so a later bizId or status change does not alter a
            // record already cached.
            CacheLog.addOnLineLog(
                LogRecord(
                    level,
                    tag,
                    message,
                    createExtras()
                )
            )
        }
        AppMethodBeat.o(751373442)
    }

    /**
     * Each level method maps to exactly one Level (d to DEBUG, e to ERROR and so on) and adds only
     * profiling calls around log.
     */
    override fun d(tag: String?, message: String?) {
        AppMethodBeat.i(4499073)
        log(Level.DEBUG, tag, message)
        AppMethodBeat.o(4499073)
    }

    override fun e(tag: String?, message: String?) {
        AppMethodBeat.i(316528640)
        log(Level.ERROR, tag, message)
        AppMethodBeat.o(316528640)
    }

    override fun i(tag: String?, message: String?) {
        AppMethodBeat.i(4819409)
        log(Level.INFO, tag, message)
        AppMethodBeat.o(4819409)
    }

    override fun v(tag: String?, message: String?) {
        AppMethodBeat.i(4512659)
        log(Level.VERBOSE, tag, message)
        AppMethodBeat.o(4512659)
    }

    override fun w(tag: String?, message: String?) {
        AppMethodBeat.i(4561647)
        log(Level.WARN, tag, message)
        AppMethodBeat.o(4561647)
    }

    /**
     * Returns this for chaining; passing null removes the BIZ_ID key from the extras of later
     * records.
     */
    override fun bizId(id: String?): OnlineLogMessage {
        this.bizId = id
        return this
    }

    override fun bizStatus(status: BizStatus?): OnlineLogMessage {
        this.bizStatus = status
        return this
    }

    override fun logStatus(status: LogStatus?): OnlineLogMessage {
        this.logStatus = status
        return this
    }
}
