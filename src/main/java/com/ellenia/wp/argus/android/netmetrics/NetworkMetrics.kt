/*
 * Holds the measurements of one network request in a single string-keyed map and hands out per-log
 * copies of it. Each typed property reads and writes its own map entry by property name, and
 * assigning null removes that entry. A runtime annotation on each property's delegate field lists,
 * as bit flags, the log kinds that should receive the metric. extract reads those annotations once
 * per log kind, caches the resulting names, and copies only those set values into a new instance,
 * whose toString gives JSON.
 */
package com.ellenia.wp.argus.android.netmetrics

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KProperty

/**
 * jsonMap wraps the given map rather than copying it, so every property write and reset lands in
 * the caller's map; extract relies on this by building its result around a fresh LinkedHashMap.
 */
class NetworkMetrics(map: MutableMap<String, Any?> = LinkedHashMap()) {

    /** A metric that was never set reads as null (the writer checks netType for null). */
    val jsonMap: MutableMap<String, Any?> = map.withDefault { null }

    /**
     * Each value is a single bit, 1, 2 or 4, matching the Online, Offline and Perf constants
     * below, so a MetricMeta.subscribers mask can be tested against it with a bitwise and.
     */
    enum class Subscriber(val value: Int) {
        ONLINE_LOG(1),
        OFFLINE_LOG(2),
        PERF_LOG(4)
    }

    companion object {
        /**
         * All is 1 or 2 or 4, the default mask that sends a metric to every subscriber.
         */
        private const val All = 7
        private const val Offline = 2
        private const val Online = 1
        private const val Perf = 4
        /**
         * Per-subscriber list of metric names; concurrent callers of extract may each build the
         * list on a miss, and the later store overwrites an equal one.
         */
        private val subscriberToMetas: ConcurrentHashMap<Subscriber, List<String>> = ConcurrentHashMap()
    }

    @Target(AnnotationTarget.FIELD)
    @Retention(
        AnnotationRetention.RUNTIME
    )
    annotation class MetricMeta(val name: String, val subscribers: Int = All)

    /**
     * The map key is the Kotlin property name, while extract looks values up by MetricMeta.name,
     * so the two must stay equal for a metric to reach any subscriber.
     */
    @delegate:MetricMeta(name = "url", subscribers = Offline or Online)
    var url: String? by jsonMap

    @delegate:MetricMeta(name = "traceId", subscribers = Offline or Online)
    var traceId: String? by jsonMap

    @delegate:MetricMeta(name = "su", subscribers = Offline or Online)
    var su: String? by jsonMap

    @delegate:MetricMeta(name = "host", subscribers = Offline or Perf)
    var host: String? by jsonMap

    @delegate:MetricMeta(name = "method", subscribers = Offline or Online)
    var method: String? by jsonMap

    @delegate:MetricMeta(name = "seq", subscribers = Offline)
    var seq: Long? by jsonMap

    @delegate:MetricMeta(name = "path", subscribers = Offline or Perf)
    var path: String? by jsonMap

    @delegate:MetricMeta(name = "request", subscribers = Offline or Online)
    var request: String? by jsonMap

    @delegate:MetricMeta(name = "response", subscribers = Offline or Online)
    var response: String? by jsonMap

    @delegate:MetricMeta(name = "code", subscribers = Offline or Online or Perf)
    var code: Int? by jsonMap

    @delegate:MetricMeta(name = "success", subscribers = Offline or Perf)
    var success: Boolean? by jsonMap

    @delegate:MetricMeta(name = "error", subscribers = Offline or Online)
    var error: String? by jsonMap

    @delegate:MetricMeta(name = "protocol", subscribers = Offline or Perf)
    var protocol: String? by jsonMap

    @delegate:MetricMeta(name = "netType", subscribers = Offline)
    var netType: String? by jsonMap

    @delegate:MetricMeta(name = "networkErrorType", subscribers = Offline or Online or Perf)
    var networkErrorType: Int? by jsonMap

    @delegate:MetricMeta(name = "trigger", subscribers = Offline or Online)
    var trigger: String? by jsonMap

    @delegate:MetricMeta(name = "totalMs", subscribers = Offline or Online or Perf)
    var totalMs: Long? by jsonMap

    @delegate:MetricMeta(name = "startMs", subscribers = Offline or Online)
    var startMs: Long? by jsonMap

    @delegate:MetricMeta(name = "dnsStartMs", subscribers = Offline)
    var dnsStartMs: Long? by jsonMap

    @delegate:MetricMeta(name = "dnsCostMs", subscribers = Offline or Perf)
    var dnsCostMs: Long? by jsonMap

    @delegate:MetricMeta(name = "tcpStartMs", subscribers = Offline)
    var tcpStartMs: Long? by jsonMap

    @delegate:MetricMeta(name = "tcpCostMs", subscribers = Offline or Perf)
    var tcpCostMs: Long? by jsonMap

    @delegate:MetricMeta(name = "tlsStartMs", subscribers = Offline)
    var tlsStartMs: Long? by jsonMap

    @delegate:MetricMeta(name = "tlsCostMs", subscribers = Offline or Perf)
    var tlsCostMs: Long? by jsonMap

    @delegate:MetricMeta(name = "reqCostMs", subscribers = Offline)
    var reqCostMs: Long? by jsonMap

    @delegate:MetricMeta(name = "respCostMs", subscribers = Offline)
    var respCostMs: Long? by jsonMap

    @delegate:MetricMeta(name = "reqBodyLen", subscribers = Offline or Perf)
    var reqBodyLen: Long? by jsonMap

    @delegate:MetricMeta(name = "respBodyLen", subscribers = Offline or Perf)
    var respBodyLen: Long? by jsonMap

    @delegate:MetricMeta(name = "gnet", subscribers = Perf)
    var gnet: Int? by jsonMap

    @delegate:MetricMeta(name = "ttfbMs", subscribers = Offline or Perf)
    var ttfbMs: Long? by jsonMap

    @delegate:MetricMeta(name = "remoteEndPoint", subscribers = Offline)
    var remoteEndPoint: String? by jsonMap

    @delegate:MetricMeta(name = "netAvailable", subscribers = Offline or Online)
    var netAvailable: Boolean? by jsonMap

    /**
     * Kept apart from jsonMap: the writer appends its text to netType.
     */
    var sslVersion: SslVersion? = null

    /**
     * Clears every metric, so the instance can be filled for the next request.
     */
    fun reset() {
        jsonMap.clear()
        sslVersion = null
    }

    /**
     * Returns a new instance holding only the set metrics whose mask includes the subscriber's
     * bit; sslVersion is not copied, and this instance is left unchanged.
     */
    fun extract(subscriber: Subscriber): NetworkMetrics {
        val metricMetas: MutableMap<String, Any?> = LinkedHashMap()
        // The metric names a subscriber receives are collected once from the annotations and cached
        var metas = subscriberToMetas[subscriber]
        if (metas == null) {
            // Kotlin reads the mask test below as (subscribers and value) != 0: host has Offline
            // or Perf = 6, and 6 and ONLINE_LOG's 1 is 0, so ONLINE_LOG never gets host, while
            // code, with mask 7, passes for every subscriber.
            metas = this.javaClass.declaredFields.filter { field -> field.isAnnotationPresent(MetricMeta::class.java) }
                .map { field -> field.annotations.single { annotation -> annotation is MetricMeta } as MetricMeta }
                .filter { meta -> meta.subscribers and subscriber.value != 0 }
                .map { meta -> meta.name }
            subscriberToMetas[subscriber] = metas
        }
        // Metrics that were never set, or were set back to null, have no non-null entry and are
        // skipped, so the copy holds no null values.
        metas.forEach { meta ->
            jsonMap[meta]?.let { obj ->
                metricMetas[meta] = obj
            }
        }
        return NetworkMetrics(metricMetas)
    }

    /**
     * The metrics as a JSON object, e.g. {"url":"https://a/b","code":200}.
     */
    override fun toString(): String {
        // toMap takes a snapshot copy, so the JSON holds the entries present at this moment.
        return JSONObject(jsonMap.toMap()).toString()
    }

    /**
     * Values are written under the property's name; assigning null removes the entry, so a cleared
     * body is left out of the record.
     */
    private operator fun MutableMap<String, Any?>.setValue(thisRef: NetworkMetrics, property: KProperty<*>, value: Boolean?) {
        if (value == null) remove(property.name) else put(property.name, value)
    }

    /**
     * Same rule as the Boolean overload; there is one overload for each property type delegated
     * here: Boolean, Int, Long and String.
     */
    private operator fun MutableMap<String, Any?>.setValue(thisRef: NetworkMetrics, property: KProperty<*>, value: Int?) {
        if (value == null) remove(property.name) else put(property.name, value)
    }

    private operator fun MutableMap<String, Any?>.setValue(thisRef: NetworkMetrics, property: KProperty<*>, value: Long?) {
        if (value == null) remove(property.name) else put(property.name, value)
    }

    private operator fun MutableMap<String, Any?>.setValue(thisRef: NetworkMetrics, property: KProperty<*>, value: String?) {
        if (value == null) remove(property.name) else put(property.name, value)
    }
}
