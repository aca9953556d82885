/*
 * Records one performance metric call at a time in mutable fields. When a logger is present and
 * sampling allows it, it logs an INFO entry whose extras map holds those fields under fixed keys.
 * Each public method sets the metric type and its own fields, then calls log(). log() checks
 * PerformanceConfig sampling before createExtras() builds the map. Fields are never cleared, so an
 * instance reused across calls carries earlier values into every later entry, for example a
 * network value set before a launch call.
 */
package cn.zenverex.wp.argus.android.performance

import androidx.collection.ArrayMap
import cn.zenverex.wp.argus.android.logger.Level
import cn.zenverex.wp.argus.android.logger.Logger
import cn.zenverex.wp.argus.android.performance.performanceconfig.PerformanceConfig

class RealPerformanceMetricItemMessage(
    private val logger: Logger?
) : PerformanceMetricItemMessage {
    /**
     * Every field starts null and keeps its last assigned value, and createExtras adds only the
     * ones that are non-null.
     */
    private var metricType: MetricType? = null
    private var value: Float? = null
    private var name: String? = null
    private var labelMap: Map<String, String>? = null
    private var extra: String? = null
    private var launch: Launch? = null
    private var desc: String? = null
    private var network: Network? = null
    private var page: Page? = null

    override fun network(network: Network) {
        metricType = MetricType.Default
        this.network = network
        log()
    }

    override fun launch(launch: Launch) {
        metricType = MetricType.Default
        this.launch = launch
        log()
    }

    override fun page(page: Page) {
        metricType = MetricType.Default
        this.page = page
        log()
    }

    override fun summary(
        name: String, value: Float, labelMap: Map<String, String>?, extra: String?
    ) {
        metricType = MetricType.Summary
        this.name = name
        this.value = value
        this.labelMap = labelMap
        this.extra = extra
        log()
    }

    override fun counter(
        name: String, value: Float, labelMap: Map<String, String>?, extra: String?
    ) {
        metricType = MetricType.Counter
        this.name = name
        this.value = value
        this.labelMap = labelMap
        this.extra = extra
        log()
    }

    /**
     * Recorded as a Counter with a two-entry label map built from the request. value is not
     * assigned here, so it keeps whatever an earlier summary or counter call set, or stays null
     * and is left out.
     */
    override fun bizCode(name: String, code: String, host: String, path: String,extra: String?) {
        metricType = MetricType.Counter
        this.name = name
        val labelMap = ArrayMap<String, String>()
        labelMap["rtl_url"] = host + path
        labelMap["rtl_bizCode"] = code
        this.labelMap = labelMap
        this.extra = extra
        log()
    }

    private fun log() {
        logger?.let {
            // The check uses the current name. For network, launch or page calls, name is null
            // unless an earlier call set it, and a null name counts as a hit, so only the app-wide
            // decision can drop those entries.
            if (isHitSample()) {
                it.log(level = Level.INFO, "tag", "message", createExtras())
            }
        }
    }

    private fun createExtras(): ArrayMap<String, Any> {
        val map = ArrayMap<String, Any>()
        network?.let {
            map["argus.log.performance.extra.key.NETWORK"] = it // Network
        }
        launch?.let {
            map["argus.log.performance.extra.key.LAUNCH"] = it
        }

        page?.let {
            map["argus.log.performance.extra.key.PAGE"] = it
        }
        metricType?.let {
            map["argus.log.performance.extra.key.METRICTYPE"] = it // MetricType
        }
        name?.let {
            map["argus.log.performance.extra.key.NAME"] = it
        }
        value?.let {
            map["argus.log.performance.extra.key.VALUE"] = it
        }

        labelMap?.let {
            map["argus.log.performance.extra.key.LABELMAP"] = it
        }
        // A description that is missing from the config, or empty, becomes a fixed placeholder, so
        // DESC is always present and desc is non-null at the !! below.
        desc = getDescription()
        if (desc.isNullOrEmpty()) {
            desc = "this is description"
        }
        map["argus.log.performance.extra.key.DESC"] = desc!!

        extra?.let {
            map["argus.log.performance.extra.key.EXTRA"] = it
        }
        return map
    }

    private fun isHitSample(): Boolean {
        return PerformanceConfig.getIsHitSampleByMetricName(PerformanceConfig.AppMetricName)
                && PerformanceConfig.getIsHitSampleByMetricName(name)
    }

    private fun getDescription(): String {
        return PerformanceConfig.getDescriptionByMetricName(name)
    }


}
