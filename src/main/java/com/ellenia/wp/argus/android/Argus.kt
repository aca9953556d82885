package com.ellenia.wp.argus.android

import android.app.Application
import com.ellenia.wp.argus.android.bridge.FoundationBridge
import com.ellenia.wp.argus.android.cache.CacheLog
import com.ellenia.wp.argus.android.handler.ConsoleLogHandler
import com.ellenia.wp.argus.android.handler.LogHandler
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.logger.Logger
import com.ellenia.wp.argus.android.logger.LoggerManager
import com.ellenia.wp.argus.android.offline.filter.OfflineLogNetMetricsTrackFilter
import com.ellenia.wp.argus.android.offline.uploader.OfflineAWSUploader
import com.ellenia.wp.argus.android.online.OnlineConfigTable
import com.ellenia.wp.argus.android.online.filter.LogNetMetricsTrackFilter
import com.ellenia.wp.argus.android.performance.PerformanceConfigTable
import com.ellenia.wp.argus.android.performance.filter.PerformanceNetMetricsTrackFilter
import com.ellenia.wp.argus.android.schedule.GlobalTaskScheduler
import com.ellenia.wp.argus.android.utilities.InternalLogger
import com.ellenia.wp.argus.android.utilities.InternalLoggerAndroid
import com.ellenia.wp.argus.android.utilities.InternalLoggerNoop
import com.ellenia.wp.argus.common.ArgusCommInfo
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.argus.common.OfflineConfigTable
import com.ellenia.wp.argus.common.OfflineLogFileUploader
import glog.android.Glog

/**
 * The entry point of Argus, the app's log and metrics library: [initialize] sets up the online,
 * offline and performance log channels from a [Configuration]; [logger] hands them out. Records
 * logged before initialize are cached and published once it is done.
 */
object Argus {

    /** Loads the native libraries that the log writers need. */
    interface LibraryLoader {
        fun loadLibrary(libName: String)
    }

    /** Where offline log files are uploaded. */
    enum class UploadType {
        OSS,
        AWS
    }

    /**
     * Which requests a channel records (url wildcards; a no-tracking rule wins over a tracking
     * one), which bodies it keeps, and the action names of urls.
     */
    class NetMetricsTrackRules {
        var trackingUrlRules: Set<String> = emptySet()
            private set
        var noTrackingUrlRules: Set<String> = emptySet()
            private set
        var trackHttpBodyRules: Set<String> = emptySet()
            private set
        var urlToActionNameRules: Map<String, String> = emptyMap()
            private set

        fun trackingUrlRules(rules: Set<String>) = apply { trackingUrlRules = rules.toSet() }

        fun noTrackingUrlRules(rules: Set<String>) = apply { noTrackingUrlRules = rules.toSet() }

        fun trackHttpBodyRules(rules: Set<String>) = apply { trackHttpBodyRules = rules.toSet() }

        fun urlToActionNameRules(rules: Map<String, String>) = apply { urlToActionNameRules = LinkedHashMap(rules) }
    }

    class Configuration(val application: Application) {
        var debuggable = false
            private set
        var logEnv: String = ""
            private set
        var performanceEnv: String = ""
            private set
        var uploadType = UploadType.AWS
            private set
        var libraryLoader: LibraryLoader = ArgusConfigLibraryLoader()
            private set
        var logNetMetricsTrackRules = NetMetricsTrackRules()
            private set
        var offlineLogNetMetricsTrackRules = NetMetricsTrackRules()
            private set
        var performanceNetMetricsTrackRules = NetMetricsTrackRules()
            private set

        fun debuggable(debuggable: Boolean) = apply { this.debuggable = debuggable }

        fun logEnv(logEnv: String?) = apply { this.logEnv = logEnv ?: "" }

        fun performanceEnv(performanceEnv: String?) = apply { this.performanceEnv = performanceEnv ?: "" }

        fun uploadType(uploadType: UploadType) = apply { this.uploadType = uploadType }

        fun libraryLoader(libraryLoader: LibraryLoader) = apply { this.libraryLoader = libraryLoader }

        fun logNetMetricsTrackRules(rules: NetMetricsTrackRules) = apply { logNetMetricsTrackRules = rules }

        fun offlineLogNetMetricsTrackRules(rules: NetMetricsTrackRules) = apply { offlineLogNetMetricsTrackRules = rules }

        fun performanceNetMetricsTrackRules(rules: NetMetricsTrackRules) = apply { performanceNetMetricsTrackRules = rules }
    }

    @JvmField
    @Volatile
    var onlineLogger: Logger? = null

    @JvmField
    @Volatile
    var offlineLogger: Logger? = null

    @JvmField
    @Volatile
    var performanceLogger: Logger? = null

    @Volatile
    private var enabled = false

    /**
     * Uploads the offline channel's log files on the log server's tasks; set up by [initialize].
     */
    @Volatile
    private var offlineUploader: OfflineLogFileUploader? = null

    @Volatile
    private var internalLogger: InternalLogger = InternalLoggerNoop

    private val loggerManager = LoggerManager()

    @JvmStatic
    fun getOnlineLogger(): Logger? = onlineLogger

    @JvmStatic
    fun getOfflineLogger(): Logger? = offlineLogger

    @JvmStatic
    fun getPerformanceLogger(): Logger? = performanceLogger

    /**
     * Only the first call with a configuration applies.
     */
    @JvmStatic
    @Synchronized
    fun initialize(configuration: Configuration?) {
        if (enabled || configuration == null) return
        InternalLog.setDebuggable(configuration.debuggable)
        internalLogger = if (configuration.debuggable) InternalLoggerAndroid() else InternalLoggerNoop
        ArgusCommInfo.fillEnv(configuration.performanceEnv, configuration.logEnv)
        // The config tables that the online filter and the performance config wait on.
        if (!OnlineConfigTable.prepared) OnlineConfigTable.setup(configuration.application)
        if (!PerformanceConfigTable.prepared) PerformanceConfigTable.setup(configuration.application)
        if (!OfflineConfigTable.prepared) OfflineConfigTable.setup(configuration.application)
        with(configuration.logNetMetricsTrackRules) {
            LogNetMetricsTrackFilter.setup(trackingUrlRules, noTrackingUrlRules, trackHttpBodyRules, urlToActionNameRules)
        }
        with(configuration.offlineLogNetMetricsTrackRules) {
            OfflineLogNetMetricsTrackFilter.setup(trackingUrlRules, noTrackingUrlRules, trackHttpBodyRules, urlToActionNameRules)
        }
        with(configuration.performanceNetMetricsTrackRules) {
            PerformanceNetMetricsTrackFilter.setup(true, trackingUrlRules, noTrackingUrlRules, trackHttpBodyRules, urlToActionNameRules)
        }
        // Debug builds see every record on the console, others only warnings and errors.
        val minLevel = if (configuration.debuggable) Level.VERBOSE else Level.WARN
        onlineLogger = Logger("online", listOf<LogHandler<*>>(ConsoleLogHandler("online")), { minLevel })
        offlineLogger = Logger("offline", listOf<LogHandler<*>>(ConsoleLogHandler("offline")), { minLevel })
        performanceLogger = Logger("performance", listOf<LogHandler<*>>(ConsoleLogHandler("performance")), { minLevel })
        // The offline channel's file writer, whose files the uploader sends; the OSS type is no
        // longer used and gets the same uploader.
        offlineUploader = OfflineAWSUploader(
            configuration.application,
            Glog.Builder(configuration.application)
                .protoName("offline")
                .syncWrite(true)
                .expireSeconds(OfflineConfigTable.singleton().offlineLogExpireSeconds.toLong())
                .totalArchiveSize(512L * 1024 * 1024)
                .build()
        )
        enabled = true
        FoundationBridge.setBridge()
        CacheLog.publishCache()
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    /**
     * Stops logging: the channels are closed and later records are cached and dropped.
     */
    @JvmStatic
    @Synchronized
    fun disable() {
        enabled = false
        listOfNotNull(onlineLogger, offlineLogger, performanceLogger).forEach { it.close() }
        onlineLogger = null
        offlineLogger = null
        performanceLogger = null
    }

    @JvmStatic
    fun logger(): LoggerManager = loggerManager

    internal fun internal(): InternalLogger = internalLogger

    /**
     * Creates an upload task on the log server under a new key (the user id and the time), then
     * uploads the files that the server's tasks ask for, in the background. Returns the key, or
     * null before [initialize].
     */
    @JvmStatic
    fun createTaskThenUploadOfflineLog(): String? {
        val uploader = offlineUploader ?: return null
        val taskKey = ArgusCommInfo.userId + System.currentTimeMillis()
        GlobalTaskScheduler.schedule { uploader.createTaskThenUpload(taskKey) }
        return taskKey
    }

    /**
     * Uploads the files that the log server's tasks ask for, in the background.
     */
    @JvmStatic
    fun queryTaskThenUploadOfflineLog() {
        val uploader = offlineUploader ?: return
        GlobalTaskScheduler.schedule { uploader.queryTaskThenUploadWithRetry() }
    }
}
