package cn.zenverex.wp.argus.android.network

import cn.zenverex.wp.argus.android.utilities.JsonMutableMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KProperty

class NetworkMetrics(val jsonMap: MutableMap<String, Any?> = JsonMutableMap.create()) {

    enum class Subscriber(val value: Int) {
        OnlineLog(1),
        OfflineLog(2),
        PerfLog(4)
    }

    companion object {
        /**
         * These mirror the Subscriber bit values because annotation arguments must be compile-time
         * constants, so the two must be kept in step. All (7) sends a metric to every subscriber.
         */
        private const val All = 7
        private const val Offline = 2
        private const val Online = 1
        private const val Perf = 4
        private val subscriberToMetas: ConcurrentHashMap<Subscriber, List<String>> = ConcurrentHashMap()
    }

    @Target(AnnotationTarget.FIELD)
    @Retention(
        AnnotationRetention.RUNTIME
    )
    /**
     * extract() uses name as the key to look up in jsonMap, so it must equal the property name
     * that the map delegate stores the value under.
     */
    annotation class MetricMeta(val name: String, val subscribers: Int = All)

    @MetricMeta(name = "url", subscribers = Offline or Online)
    var url: String? by jsonMap

    @MetricMeta(name = "traceId", subscribers = Offline or Online)
    var traceId: String? by jsonMap

    @MetricMeta(name = "host", subscribers = Offline or Perf)
    var host: String? by jsonMap

    @MetricMeta(name = "method", subscribers = Offline or Online)
    var method: String? by jsonMap

    @MetricMeta(name = "seq", subscribers = Offline)
    var seq: Long? by jsonMap

    @MetricMeta(name = "path", subscribers = Offline or Perf)
    var path: String? by jsonMap

    @MetricMeta(name = "request", subscribers = Offline or Online)
    var request: String? by jsonMap

    @MetricMeta(name = "response", subscribers = Offline or Online)
    var response: String? by jsonMap

    @MetricMeta(name = "code", subscribers = Offline or Online or Perf)
    var code: Int? by jsonMap

    @MetricMeta(name = "success", subscribers = Offline or Perf)
    var success: Boolean? by jsonMap

    @MetricMeta(name = "error", subscribers = Offline or Online)
    var error: String? by jsonMap

    @MetricMeta(name = "protocol", subscribers = Offline or Perf)
    var protocol: String? by jsonMap

    @MetricMeta(name = "netType", subscribers = Offline)
    var netType: String? by jsonMap

    @MetricMeta(name = "networkErrorType", subscribers = Offline or Online or Perf)
    var networkErrorType: Int? by jsonMap

    @MetricMeta(name = "trigger", subscribers = Offline or Online)
    var trigger: String? by jsonMap

    @MetricMeta(name = "totalMs", subscribers = Offline or Online or Perf)
    var totalMs: Long? by jsonMap

    @MetricMeta(name = "startMs", subscribers = Offline or Online)
    var startMs: Long? by jsonMap

    @MetricMeta(name = "dnsStartMs", subscribers = Offline)
    var dnsStartMs: Long? by jsonMap

    @MetricMeta(name = "dnsCostMs", subscribers = Offline or Perf)
    var dnsCostMs: Long? by jsonMap

    @MetricMeta(name = "tcpStartMs", subscribers = Offline)
    var tcpStartMs: Long? by jsonMap

    @MetricMeta(name = "tcpCostMs", subscribers = Offline or Perf)
    var tcpCostMs: Long? by jsonMap

    @MetricMeta(name = "tlsStartMs", subscribers = Offline)
    var tlsStartMs: Long? by jsonMap

    @MetricMeta(name = "tlsCostMs", subscribers = Offline or Perf)
    var tlsCostMs: Long? by jsonMap

    @MetricMeta(name = "reqCostMs", subscribers = Offline)
    var reqCostMs: Long? by jsonMap

    @MetricMeta(name = "respCostMs", subscribers = Offline)
    var respCostMs: Long? by jsonMap

    @MetricMeta(name = "reqBodyLen", subscribers = Offline or Perf)
    var reqBodyLen: Long? by jsonMap

    @MetricMeta(name = "respBodyLen", subscribers = Offline or Perf)
    var respBodyLen: Long? by jsonMap

    @MetricMeta(name = "gnet", subscribers = Perf)
    var gnet: Int? by jsonMap

    /**
     * Returns a new instance holding only this subscriber's metrics. Absent or null entries are
     * left out, and jsonMap itself is not changed.
     */
    fun extract(subscriber: Subscriber): NetworkMetrics {
        val metricMetas = JsonMutableMap.create()
        // The metric names a subscriber receives are collected once from the annotations and cached
        var metas = subscriberToMetas[subscriber]
        // Two threads may both build the list on a cache miss; both get the same result, so the
        // later put does no harm.
        if (metas == null) {
            metas = this.javaClass.declaredFields.filter { field -> field.isAnnotationPresent(MetricMeta::class.java) }
                .map { field -> field.annotations.single { annotation -> annotation is MetricMeta } as MetricMeta }
                .filter { meta -> meta.subscribers and subscriber.value != 0 }
                .map { meta -> meta.name }
            subscriberToMetas[subscriber] = metas
        }
        metas.forEach { meta ->
            jsonMap[meta]?.let { obj ->
                metricMetas[meta] = obj
            }
        }
        return NetworkMetrics(metricMetas)
    }

    override fun toString(): String {
        return jsonMap.toString()
    }

    /**
     * Only non-null values are written, under the property's name; assigning null leaves any
     * earlier entry in place.
     */
    private operator fun JsonMutableMap.setValue(thisRef: NetworkMetrics, property: KProperty<*>, value: Boolean?) {
        value?.let { put(property.name, it) }
    }

    private operator fun JsonMutableMap.setValue(thisRef: NetworkMetrics, property: KProperty<*>, value: Int?) {
        value?.let { put(property.name, it) }
    }

    private operator fun JsonMutableMap.setValue(thisRef: NetworkMetrics, property: KProperty<*>, value: Long?) {
        value?.let { put(property.name, it) }
    }

    private operator fun JsonMutableMap.setValue(thisRef: NetworkMetrics, property: KProperty<*>, value: String?) {
        value?.let { put(property.name, it) }
    }
}
