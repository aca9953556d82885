/*
 * Turns each metric call into one log record with an extras map, built from fields that the
 * calling method has just set. Each public method sets the metric type, name and payload, then
 * calls log. log sends the record through the logger when sampling passes, or caches it when there
 * is no logger. The Launch, Network and Page fields are never cleared. Once one is set, it goes
 * into the extras of every later record from the same instance. A value also carries over into a
 * later bizCode call.
 */
package com.ellenia.wp.argus.android.performance

import androidx.collection.ArrayMap
import com.ellenia.wp.argus.android.cache.CacheLog
import com.ellenia.wp.argus.android.logger.Level
import com.ellenia.wp.argus.android.logger.LogRecord
import com.ellenia.wp.argus.android.logger.Logger
import com.ellenia.wp.argus.android.performance.performanceconfig.PerformanceConfig
import com.wp.apm.evilMethod.core.AppMethodBeat

/**
 * RealPerformanceMetricItemMessage is the implementation of PerformanceMetricItemMessage with `log` function.
 */
internal class RealPerformanceMetricItemMessage(
    /**
     * The logger.
     */
    private val logger: Logger?
) : PerformanceMetricItemMessage {

    /**
     * The network metric.
     */
    private var network: Network? = null

    /**
     * The launch metric.
     */
    private var launch: Launch? = null

    /**
     * The page metric.
     */
    private var page: Page? = null

    /**
     * Counter for bizCode and counter, Summary for summary, and Default for launch, network and
     * page.
     */
    private var metricType: MetricType? = null

    /**
     * The name of the metric.
     */
    private var name: String? = null

    /**
     * The value of the metric.
     */
    private var value: Float? = null

    /**
     * The description of the metric.
     */
    private var desc: String? = null

    /**
     * The label map of the metric.
     */
    private var labelMap: MutableMap<String, String>? = null

    /**
     * A raw string passed in by bizCode, counter or summary. It is added to the extras only when
     * non-null.
     */
    private var extra: String? = null

    /**
     * Creates the extras for the log.
     *
     * @return The extras map.
     */
    private fun createExtras(): ArrayMap<String, Any> {
        // Adding a Network, Launch or Page clears name, so the NAME key is then left out. The
        // later description lookup also runs with a null name.
        AppMethodBeat.i(4452701)
        val realExtras = ArrayMap<String, Any> ()
        this.network?.let {
            realExtras["argus.log.performance.extra.key.NETWORK"]= it
            name = null
        }
        this.launch?.let {
            realExtras["argus.log.performance.extra.key.LAUNCH"]= it
            name = null
        }
        this.page?.let {
            realExtras["argus.log.performance.extra.key.PAGE"]= it
            name = null
        }
        this.metricType?.let { realExtras["argus.log.performance.extra.key.METRICTYPE"]= it }
        this.name?.let { realExtras["argus.log.performance.extra.key.NAME"]= it }
        this.value?.let { realExtras["argus.log.performance.extra.key.VALUE"]= it }
        // If the lookup gives null or an empty string, the description becomes "no des", so DESC
        // is always present.
        desc = getDescription()
        if (desc.isNullOrEmpty()) {
            desc ="no des"
        }
        realExtras["argus.log.performance.extra.key.DESC"]= desc ?:""
        this.extra?.let { realExtras["argus.log.performance.extra.key.EXTRA"]= it }
        // Any null value becomes an empty string before the map itself, not a copy, is stored
        // under LABELMAP.
        if (!labelMap.isNullOrEmpty()) {
            for (entry in labelMap!!.entries) {
                if (entry.value == null) {
                    labelMap!![entry.key] = ""
                }
            }
            realExtras["argus.log.performance.extra.key.LABELMAP"]= labelMap!!
        }
        AppMethodBeat.o(4452701)
        return realExtras
    }

    /**
     * Gets the description of the metric.
     *
     * @return The description of the metric.
     */
    private fun getDescription(): String? {
        AppMethodBeat.i(455038)
        // name may be null here if createExtras has already cleared it.
        val description = PerformanceConfig.getDescriptionByMetricName(name)
        AppMethodBeat.o(455038)
        return description
    }

    /**
     * Checks whether both the app and the metric hit their sample rates.
     */
    private fun isHitSample():Boolean {
        AppMethodBeat.i(4808771)
        // Both the app-wide key "appMetricName" and this metric's name must hit their sample
        // rates, with false passed as the default for each lookup.
        val result =  PerformanceConfig.getIsHitSampleByMetricName("appMetricName", false) && PerformanceConfig.getIsHitSampleByMetricName(
            name, false)
        AppMethodBeat.o(4808771)
        return result
    }

    /**
     * Logs the metric, or caches it while there is no logger.
     */
    private fun log() {
        AppMethodBeat.i(4808291)
        // With a logger, only sampled records are logged under the tag "tag". With no logger,
        // every record is cached without a sampling check. The tag is name, read before
        // createExtras can clear it.
        logger?.apply {
            if (isHitSample()) {
                log(Level.INFO, "tag", "message", createExtras())
            }
        } ?: CacheLog.addPerformanceLog(
            LogRecord(
                Level.INFO,
                name ?: "",
                "message",
                createExtras()
            )
        )
        AppMethodBeat.o(4808291)
    }

    override fun bizCode(name: String, code: String, host:String, path:String, extra: String?) {
        AppMethodBeat.i(4592425)
        this.metricType = MetricType.Counter
        this.name = name
        // A fresh map replaces earlier labels. For example, host "api.x" and path "/v1" give
        // rtl_url "api.x/v1".
        labelMap = ArrayMap()
        labelMap!!["rtl_url"] = host+path
        labelMap!!["rtl_bizCode"] = code
        this.extra = extra
        log()
        AppMethodBeat.o(4592425)
    }

    override fun counter(name: String,
                         value: Float,
                         labelMap: Map<String, String>?,
                         extra: String?) {
        AppMethodBeat.i(4609149)
        metricType = MetricType.Counter
        this.name = name
        this.value = value
        // Copying into a mutable map lets createExtras blank null values without touching the
        // caller's map. A null argument drops earlier labels.
        this.labelMap = labelMap?.toMutableMap()
        this.extra = extra
        log()
        AppMethodBeat.o(4609149)
    }


    override fun launch(launch: Launch) {
        AppMethodBeat.i(4566437)
        this.metricType = MetricType.Default
        this.launch = launch
        // Here the name only serves as the sampling key. createExtras clears it because launch is
        // set, so it does not reach the extras.
        this.name = "launchSampleRate"
        log()
        AppMethodBeat.o(4566437)
    }

    override fun network(network: Network) {
        AppMethodBeat.i(4822176)
        this.metricType = MetricType.Default
        this.network = network
        // As with launch, this name serves only for sampling and is then cleared.
        this.name = "networkSampleRate"
        log()
        AppMethodBeat.o(4822176)
    }

    override fun page(page: Page) {
        AppMethodBeat.i(4544878)
        this.metricType = MetricType.Default
        this.page = page
        // As with launch, this name serves only for sampling and is then cleared.
        this.name = "pageSampleRate"
        log()
        AppMethodBeat.o(4544878)

    }

    override fun summary(
        name: String,
        value: Float,
        labelMap: Map<String, String>?,
        extra: String?
    ) {
        AppMethodBeat.i(4460341)
        // This works like counter except that the record is tagged Summary instead of Counter.
        this.metricType = MetricType.Summary
        this.name = name
        this.value = value
        this.labelMap = labelMap?.toMutableMap()
        this.extra = extra
        log()
        AppMethodBeat.o(4460341)
    }
}
