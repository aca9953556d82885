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
import com.ellenia.wp.argus.android.online.OnlineConfigTable
import com.ellenia.wp.argus.android.online.filter.LogNetMetricsTrackFilter
import com.ellenia.wp.argus.android.performance.PerformanceConfigTable
import com.ellenia.wp.argus.android.performance.filter.PerformanceNetMetricsTrackFilter
import com.ellenia.wp.argus.android.utilities.InternalLogger
import com.ellenia.wp.argus.android.utilities.InternalLoggerAndroid
import com.ellenia.wp.argus.android.utilities.InternalLoggerNoop
import com.ellenia.wp.argus.common.ArgusCommInfo
import com.ellenia.wp.argus.common.InternalLog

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
     * Offline log files are uploaded on an upload task; this build writes no offline log file (the
     * channels log to the console), so there is nothing to upload and no task key.
     */
    @JvmStatic
    fun createTaskThenUploadOfflineLog(): String? {
        internalLogger.info("No offline log file to upload")
        return null
    }

    @JvmStatic
    fun queryTaskThenUploadOfflineLog() {
        internalLogger.info("No offline log file to upload")
    }
}
