/*
 * Fetches per-metric sampling settings from the performance endpoint and turns them into a map
 * from names to MetricBean. That map is persisted as JSON in PerformanceConfigTable and answers
 * sampling and description lookups. getPerformanceConfig writes only the stored JSON. The two
 * getters load that JSON into the companion's maps field the first time they find the field null,
 * and after that read only the cache. Until a fetch has stored JSON, and for any name absent from
 * the map, a lookup returns a hit and an empty description.
 */
package cn.zenverex.wp.argus.android.performance.performanceconfig

import cn.zenverex.wp.argus.android.Argus
import cn.zenverex.wp.argus.android.ArgusCommInfo
import cn.zenverex.wp.argus.android.performance.PerformanceConfigTable
import cn.zenverex.wp.argus.android.performance.performanceconfig.bean.MetricBean
import cn.zenverex.wp.argus.android.performance.performanceconfig.bean.MetricConfig
import cn.zenverex.wp.argus.android.performance.performanceconfig.bean.PerformanceResponse
import cn.zenverex.wp.argus.android.utilities.ArgusOkHttpClientFactory
import cn.zenverex.wp.argus.android.utilities.ArgusUtilities
import cn.zenverex.wp.argus.android.utilities.GsonUtil
import okhttp3.OkHttpClient
import okhttp3.Request
import java.nio.charset.Charset

class PerformanceConfig {
    companion object {
        /**
         * Filled lazily from the stored JSON by either getter. getPerformanceConfig never assigns
         * it, so a fetch after the first lookup does not change what lookups return in this
         * process.
         */
        private var maps: Map<String, MetricBean>? = null
        const val AppMetricName = "AppMetricName"

        fun getPerformanceConfig(
            appId: String, deviceId: String, okHttpClientBuilder: OkHttpClient.Builder
        ) {
            val okHttpClient = ArgusOkHttpClientFactory.newOkHttpClient(okHttpClientBuilder)
            try {
                val call = okHttpClient.newCall(
                    Request.Builder().url(ArgusCommInfo.performanceEnv + "/getMonitorConfig?appId=$appId").build()
                )
                // execute() blocks the calling thread until the response arrives or the call
                // fails.
                val res = call.execute()
                // The status is read but not checked; the body is parsed either way
                res.isSuccessful
                // Logged before the body is read, so it appears for any response that did not
                // throw, including error statuses.
                Argus.internal().info("get performance config success")
                res.body?.bytes()?.let {
                    val json = String(it, Charset.forName("UTF-8"))
                    val response =
                        GsonUtil.getInstance().gsonToBean(json, PerformanceResponse::class.java)
                    Argus.internal().info("$json")
                    response?.data?.let { data ->
                        val maps = HashMap<String, MetricBean>()
                        // The app-level entry takes its decision from androidSampleRate and gets
                        // an empty description, so a description lookup for AppMetricName returns
                        // an empty string.
                        data.monitorAppMap?.let { monitorAppMap ->
                            val isHit = ArgusUtilities.isHitSample(
                                deviceId,
                                monitorAppMap.androidSampleRate
                            )
                            val metricBean = MetricBean(
                                isHitSample = isHit,
                                description = "",
                            )
                            maps.put(AppMetricName, metricBean)
                        }
                        data.metricLists?.let { list ->
                            for (metricList in list) {
                                val isHit =
                                    ArgusUtilities.isHitSample(
                                        deviceId,
                                        metricList.metricSampleRate
                                    )
                                val metricBean = MetricBean(
                                    isHitSample = isHit,
                                    description = metricList.description,
                                )
                                // Entries without a metricName are dropped. A name that appears
                                // twice in the list keeps the bean of its last occurrence, because
                                // put replaces the earlier one.
                                metricList.metricName?.let { maps.put(it, metricBean) }
                            }
                        }
                        // If the body, the parsed response or its data is null, this is skipped
                        // and the earlier stored JSON stays as it was.
                        PerformanceConfigTable.singleton().performanceConfig =
                            GsonUtil.getInstance().gonString(MetricConfig(maps))
                    }
                }
            } catch (e: Exception) {
                // Any network, parsing or storage exception is logged and swallowed, leaving the
                // stored config unchanged.
                Argus.internal().error("get performance config fail", e)
            }
        }


        /**
         * 获取当前指标上报是否命中采样
         * @param metricName 上报指标key
         */
        fun getIsHitSampleByMetricName(metricName: String?): Boolean {
            metricName?.let {
                try {
                    maps?.let {
                        // For example, with maps holding A mapped to isHitSample=false, A returns
                        // false, while an unknown name B returns true.
                        return it[metricName]?.isHitSample ?: true
                    } ?: let {
                        // On a lookup with an empty cache, the persisted JSON is parsed and its
                        // map is cached for later calls. Missing or unparsable JSON leaves maps
                        // null and the result true.
                        val json = PerformanceConfigTable.singleton().performanceConfig
                        json?.let {
                            GsonUtil.getInstance().gsonToBean(json, MetricConfig::class.java)?.let {
                                maps = it.maps
                                maps?.let { mapss ->
                                    return mapss[metricName]?.isHitSample ?: true
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Argus.internal().error("get isHitSample by metric name fail", e)
                }
            }
            // Reached for a null name, missing or unparsable stored JSON, a null map in the parsed
            // config, or a caught exception.
            return true
        }

        /**
         * 根据指标key获取详细描述
         * @param metricName 上报指标key
         */
        fun getDescriptionByMetricName(metricName: String?): String {
            metricName?.let {
                try {
                    maps?.let {
                        // Uses the same cache-then-storage order as the sampling lookup, with an
                        // empty string as the fallback for unknown names and failures.
                        return it[metricName]?.description ?: ""
                    } ?: let {
                        val json = PerformanceConfigTable.singleton().performanceConfig
                        json?.let {
                            GsonUtil.getInstance().gsonToBean(json, MetricConfig::class.java)?.let {
                                maps = it.maps
                                maps?.let { mapss ->
                                    return mapss[metricName]?.description ?: ""
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Argus.internal().error("get description by metric name fail", e)
                }
            }
            return ""
        }
    }
}
