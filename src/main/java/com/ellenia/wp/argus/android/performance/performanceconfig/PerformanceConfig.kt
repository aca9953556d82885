/*
 * Holds process-wide performance monitoring settings in companion state: sampling decisions keyed
 * by metric name, host or tag, plus a set of high-priority URL patterns. On first use the
 * companion restores the last saved MetricConfig from PerformanceConfigTable, and each query
 * method copies its part of that snapshot into its own cache on first call. getPerformanceConfig
 * fetches fresh settings, computes sampling hits for the device id, replaces the caches and saves
 * them back to the table. When Argus is disabled, the response is unsuccessful or an exception
 * occurs, it starts a single background poller that repeats the fetch.
 */
package com.ellenia.wp.argus.android.performance.performanceconfig

import android.content.Context

import com.ellenia.wp.argus.android.Argus
import com.ellenia.wp.argus.android.filter.UrlWildcardsBundle
import com.ellenia.wp.argus.android.filter.toUrlWildcardsBundle
import com.ellenia.wp.argus.android.performance.PerformanceConfigTable
import com.ellenia.wp.argus.android.performance.performanceconfig.bean.HostSampleBean
import com.ellenia.wp.argus.android.performance.performanceconfig.bean.MetricBean
import com.ellenia.wp.argus.android.performance.performanceconfig.bean.MetricConfig
import com.ellenia.wp.argus.android.performance.performanceconfig.bean.MonitorAppBean
import com.ellenia.wp.argus.android.performance.performanceconfig.bean.PerformanceResponse
import com.ellenia.wp.argus.android.schedule.AbstractFixedDelayPoller
import com.ellenia.wp.argus.android.schedule.ApproximateDelayPoller
import com.ellenia.wp.argus.android.schedule.GlobalTaskScheduler
import com.ellenia.wp.argus.android.utilities.ArgusUtilities
import com.ellenia.wp.argus.common.ArgusCommInfo
import com.ellenia.wp.argus.common.ArgusGNetClient
import com.ellenia.wp.argus.common.InternalContext
import com.ellenia.wp.argus.common.InternalLog
import com.ellenia.wp.foundation.Foundation

import gnet.android.RawRequest

import java.util.concurrent.CopyOnWriteArraySet

private const val TAG = "PerformanceConfig"

class PerformanceConfig {

    companion object {
        /**
         * Compiled wildcard bundles for mSets. It is always replaced as a whole, never modified in
         * place, and it is volatile so matchesOfflineHighPriorityWhiteList reads the newest set
         * without taking the lock.
         */
        @Volatile
        private var highPriorityWildcards: CopyOnWriteArraySet<UrlWildcardsBundle> = CopyOnWriteArraySet()

        /**
         * Maps metric names, host names and the four rate keys below to their sampling result.
         * Null means not yet copied from mMetricConfig.
         */
        private var mMaps: Map<String, MetricBean>? = null

        /**
         * Volatile because matchesOfflineHighPriorityWhiteList checks it outside the lock before
         * its double-checked initialisation.
         */
        @Volatile
        private var mSets: Set<String>? = null

        private var mTags: Map<String, MetricBean>? = null

        /**
         * Snapshot read once in init. getPerformanceConfig never refreshes it, so lazy loads only
         * ever copy the restored data.
         */
        private var mMetricConfig: MetricConfig? = null

        /**
         * At most one retry poller exists. It is cleared when the server returns a successful
         * response.
         */
        private var poller: AbstractFixedDelayPoller? = null

        /**
         * The constants in this group are the mMaps keys under which createMetricBean stores
         * app-level sampling results.
         */
        const val appMetricName = "appMetricName"

        const val networkSampleRate = "networkSampleRate"

        const val pageSampleRate = "pageSampleRate"

        const val launchSampleRate = "launchSampleRate"

        const val hostSampleRate = "hostSampleRate"

        /**
         * Runs on first access to the companion and prepares the table with the application
         * context if that has not happened yet.
         */
        init {
            if (!PerformanceConfigTable.prepared) {
                val applicationContext = Foundation.getWPFApplication().applicationContext
                if (applicationContext != null) {
                    PerformanceConfigTable.setup(applicationContext)
                }
            }
            val performanceConfig = PerformanceConfigTable.singleton().performanceConfig
            if (performanceConfig != null) {
                mMetricConfig = Foundation.getWPFGson().fromJson(performanceConfig, MetricConfig::class.java)
            }
        }

        /**
         * Returns false for a null url, when no saved config exists, or on any exception.
         * Otherwise it returns true when any high-priority wildcard matches.
         */
        fun matchesOfflineHighPriorityWhiteList(url: String?): Boolean {
            return try {
                if (url == null) {
                    false
                } else {
                    if (mSets == null) {
                        if (mMetricConfig == null) {
                            return false
                        } else {
                            // The null check is repeated inside the lock so a fetch that has
                            // already installed new sets is not overwritten with the older saved
                            // sets.
                            synchronized(PerformanceConfig) {
                                if (mSets == null) {
                                    mSets = mMetricConfig?.sets
                                    //刷新设置空间
                                    highPriorityWildcards =
                                        CopyOnWriteArraySet(mSets?.map { s -> s.toUrlWildcardsBundle() })
                                }
                            }
                        }
                    }
                    highPriorityWildcards.any { it.matches(url) }
                }
            } catch (e: Exception) {
                InternalLog.e(TAG, "matches offline high priority white list by url fail = $e");
                return false
            }
        }

        /**
         * Defaults to collecting: a null tag, no config, a tag absent from the map, or an
         * exception all give true. Only a known tag whose bean is not a sample hit returns false.
         */
        fun isCollectByTagName(tagName: String?): Boolean {
            return try {
                if (tagName == null) {
                    true
                } else {
                    if (mTags == null) {
                        if (mMetricConfig == null) {
                            return true
                        }
                        // Unlike mSets, this lazy copy is not synchronized and can race with the
                        // assignment in getPerformanceConfig.
                        mTags = mMetricConfig?.tags
                    }
                    mTags?.get(tagName)?.isHitSample ?: true
                }
            } catch (e: Exception) {
                InternalLog.e(TAG, "is collect by tag name fail = $e");
                return true
            }
        }

        /**
         * Every fallback (null name, no config, unknown name, exception) yields an empty string.
         */
        fun getDescriptionByMetricName(metricName: String?): String {
            return try {
                if (metricName == null) {
                    ""
                } else {
                    if (mMaps == null) {
                        if (mMetricConfig == null) {
                            return ""
                        }
                        mMaps = mMetricConfig?.maps
                    }
                    mMaps?.get(metricName)?.description ?: ""
                }
            } catch (e: Exception) {
                InternalLog.e(TAG, "get description by metric name fail = $e");
                return ""
            }
        }

        /**
         * The fallbacks are not uniform. A null name, a missing config or an exception return
         * !isHostSample, but a name absent from a loaded map returns false. For example,
         * isHostSample=false with a null name gives true, while the same call with an unknown name
         * gives false.
         */
        fun getIsHitSampleByMetricName(metricName: String?, isHostSample: Boolean): Boolean {
            return try {
                if (metricName == null) {
                    !isHostSample
                } else {
                    if (mMaps == null) {
                        if (mMetricConfig == null) {
                            return !isHostSample
                        }
                        mMaps = mMetricConfig?.maps
                    }
                    mMaps?.get(metricName)?.isHitSample ?: false
                }
            } catch (e: Exception) {
                InternalLog.e(TAG, "get isHitSample by metric name fail = $e");
                return !isHostSample
            }
        }

        fun getPerformanceConfig(context: Context, appId: String, deviceId: String) {
            try {
                // No request is made while Argus is disabled. The poller is still started so the
                // check repeats later.
                if (!InternalContext.getArgusEnabled()) {
                    InternalLog.i(TAG, "Argus disabled, skip getPerformanceConfig");
                    createLooperGetConfig(context, appId, deviceId)
                    return
                }
                val rawRequest = RawRequest.Builder()
                    .url("${ArgusCommInfo.performanceEnv}/getMonitorConfig?appId=$appId")
                    .build()
                ArgusGNetClient.newCall(rawRequest).execute().use { rawResponse ->
                    if (!rawResponse.isSuccessful) {
                        createLooperGetConfig(context, appId, deviceId)
                    } else {
                        InternalLog.d(TAG, "get performance config success");
                        // 拉取配置成功，停止轮询
                        poller?.stop()
                        poller = null
                        val body = rawResponse.body()
                        // A missing body returns without updating the caches and without
                        // restarting the poller.
                        val resp = String(body?.bytes() ?: return, Charsets.UTF_8)
                        val performanceResponse = Foundation.getWPFGson().fromJson(
                            resp,
                            PerformanceResponse::class.java
                        )
                        Argus.logger().online().i(TAG, "resp:" + resp)
                        if (performanceResponse != null) {
                            performanceResponse.data?.apply {
                                // The new maps are filled locally and assigned only at the end, so
                                // readers never see a half-built configuration.
                                val tempMaps = HashMap<String, MetricBean>()
                                val tempTags = HashMap<String, MetricBean>()
                                var tempSets: Set<String> = emptySet()

                                monitorAppMap?.apply {
                                    createMetricBean(tempMaps, this, deviceId)
                                    hostSampleRate?.apply {
                                        createHostSampleMetricBean(tempMaps, this, deviceId)
                                    }
                                }
                                // Entries without a name are skipped. These entries are written
                                // after the app and host entries, so a metric name equal to a host
                                // or rate key replaces that entry.
                                metricLists?.forEach {
                                    val isHitSample =
                                        ArgusUtilities.isHitSample(deviceId, it.metricSampleRate)
                                    tempMaps[it.metricName ?: return@forEach] =
                                        MetricBean(isHitSample = isHitSample, description = it.description)
                                }
                                onlineConfig?.apply {
                                    filterTags?.forEach {
                                        val isHitSample =
                                            ArgusUtilities.isHitSample(deviceId,
                                                if (it.status == 0) {
                                                    100
                                                } else {
                                                    it.androidSampleRate
                                                }
                                            )
                                        tempTags[it.tag ?: return@forEach] =
                                            MetricBean(description = "", isHitSample = isHitSample)
                                    }
                                }
                                offlineConfig?.apply {
                                    tempSets = this.toSet()
                                }
                                // The sets and their wildcards change under the same lock as the
                                // lazy initialisation, so the two can never disagree. mTags is
                                // assigned outside the lock.
                                synchronized(PerformanceConfig) {
                                    highPriorityWildcards =
                                        CopyOnWriteArraySet(tempSets.map { it.toUrlWildcardsBundle() })

                                    mMaps = tempMaps
                                    mSets = tempSets
                                }
                                mTags = tempTags
                                // Saved so the next process start restores this result through
                                // init. The current process keeps its stale mMetricConfig, but the
                                // caches assigned here are already non-null, so the stale snapshot
                                // is never used.
                                PerformanceConfigTable.singleton().performanceConfig =
                                    Foundation.getWPFGson().toJson(
                                        MetricConfig(
                                            maps = mMaps,
                                            sets = mSets,
                                            tags = mTags
                                        )
                                    )
                                InternalLog.d(TAG, "get performance data maps = $mMaps; sets = $mSets; tags = $mTags")
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                InternalLog.w(TAG, "get performance config fail", e)
                // The catch block also runs for exceptions thrown while parsing after a successful
                // response, as described above.
                createLooperGetConfig(context, appId, deviceId)
            }
        }

        /**
         * Only one poller runs at a time; later failures reuse it until a success stops it.
         */
        private fun createLooperGetConfig(context: Context, appId: String, deviceId: String) {
            // This guard is not synchronized. Callers on different threads could each pass it
            // before either has assigned poller.
            if (poller != null) {
                return
            }
            // The poller's task calls back into getPerformanceConfig. During that call poller is
            // still set, so a further failure returns early here and the same poller stays
            // scheduled.
            poller = object : ApproximateDelayPoller(
                context,
                30,
                300,
                "performance-config",
                GlobalTaskScheduler
            ) {
                override fun realAction() {
                    getPerformanceConfig(context, appId, deviceId)
                }
            }
            poller?.start()
        }

        /**
         * Decides the four app-level rates for this device id and stores each decision under its
         * constant key, replacing any earlier entry.
         */
        private fun createMetricBean(
            maps: MutableMap<String, MetricBean>,
            bean: MonitorAppBean,
            deviceId: String
        ) {
            // Inside apply, this is the Boolean result of isHitSample.
            ArgusUtilities.isHitSample(deviceId, bean.androidSampleRate).apply {
                maps[appMetricName] = MetricBean(description = "", isHitSample = this)
            }
            ArgusUtilities.isHitSample(deviceId, bean.networkSampleRate).apply {
                maps[networkSampleRate] = MetricBean(description = "", isHitSample = this)
            }
            ArgusUtilities.isHitSample(deviceId, bean.pageSampleRate).apply {
                maps[pageSampleRate] = MetricBean(description = "", isHitSample = this)
            }
            ArgusUtilities.isHitSample(deviceId, bean.launchSampleRate).apply {
                maps[launchSampleRate] = MetricBean(description = "", isHitSample = this)
            }
        }

        /**
         * Entries with a null host are skipped. Host names share mMaps with metric names, so both
         * are looked up through getIsHitSampleByMetricName.
         */
        private fun createHostSampleMetricBean(
            maps: MutableMap<String, MetricBean>,
            list: List<HostSampleBean>,
            deviceId: String
        ) {
            list.forEach {
                val isHitSample = ArgusUtilities.isHitSample(deviceId, it.sampleRate)
                maps[it.host ?: return@forEach] =
                    MetricBean(description = "", isHitSample = isHitSample)
            }
        }
    }
}
