/*
 * Resolves a fixed set of hostnames from an in-memory table that holds an HTTP DNS record and a
 * local DNS record for each host; the table is loaded from a key-value store and saved back to it
 * after each update. A lookup prefers an unexpired HTTP DNS record, falls back to an unexpired
 * local one, and remembers which IPs it handed out. Request metrics feed a per-host error
 * watchdog. When a watchdog passes its threshold, a safety resolve starts and the registered
 * clients' connection pools are flushed, unless the handed-out IPs still match a fresh HTTP DNS
 * record. Safety resolves also run from a poller and when connectivity returns; a minimum interval
 * throttles them, and each one runs local DNS and HTTP DNS as two scheduled tasks.
 */
package gnet.android

import android.content.Context

import gnet.android.http.Dns

import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import kotlin.jvm.JvmOverloads

import org.json.JSONObject

/**
 * The defaults are a 600-second polling period, a 10000 ms tolerance window handed to every
 * watchdog, and a 60000 ms minimum gap between safety resolves.
 */
class HttpDns @JvmOverloads constructor(
    context: Context,
    private val engine: HttpDnsEngine,
    private val hosts: Set<DnsHost>,
    pollingPeriodSec: Int = TimeUnit.MINUTES.toSeconds(10).toInt(),
    toleranceWinMillis: Long = TimeUnit.SECONDS.toMillis(10),
    stringKVStore: StringKVStore = StringKVStoreSpImpl(context),
    private val safetyResolveThresholdMillis: Int = 60 * 1000,
) : Dns, NetErrorWatchdog.ExceedThresholdCallback, GNetMetricsListener, ConnectionTypeObserver {
    private val storage = AddressStorage(stringKVStore)
    /**
     * Every configured host starts mapped to the EMPTY sentinel, which lookup detects by identity
     * to mean that no record has been loaded or resolved yet; hosts outside the set have no entry.
     */
    private val memoryRecordPairPerHost: MutableMap<String, AddressRecordPair> by lazy {
        ConcurrentHashMap<String, AddressRecordPair>().apply {
            hosts.forEach {
                this[it.hostname] = AddressRecordPair.EMPTY
            }
        }
    }
    /**
     * Holds the last IPs and address family that lookup returned for each host; each lookup
     * overwrites the entry, so the watchdog callback compares only against the most recent answer.
     */
    private val inFlightIPsPerHost: ConcurrentHashMap<String, InFlightIPs> by lazy { ConcurrentHashMap() }
    /**
     * Only configured hosts get a watchdog, so metrics for any other host are dropped; the
     * hostname is passed as the tag that onExceedThreshold casts back to a String.
     */
    private val watchdogPerHost: ConcurrentHashMap<String, NetErrorWatchdog> by lazy {
        ConcurrentHashMap<String, NetErrorWatchdog>().apply {
            hosts.forEach {
                this[it.hostname] = NetErrorWatchdog(toleranceWinMillis, this@HttpDns, it.hostname, false)
            }
        }
    }
    /**
     * A copy-on-write list, so a flush can iterate while another thread adds a client.
     */
    private val flushableClients = CopyOnWriteArrayList<GNetClient>()
    /**
     * Stays null until the first safety resolve, so the first request is never throttled; it is
     * read and replaced only inside the synchronized startSafetyResolve.
     */
    private var safetyResolveTimestamp: AtomicLong? = null
    //如果没有网络，也不能发起安全解析请求
    @Volatile
    private var networkDisconnect = false

    /**
     * Each tick asks for a safety resolve of all hosts, and the shared throttle may still skip it.
     */
    private val safetyResolvePoller: FixedDelayPoller by lazy {
        object : FixedDelayPoller(0, pollingPeriodSec, "http-dns-poller") {
            override fun action() {
                startSafetyResolve(*hosts.map { it.hostname }.toTypedArray())
            }
        }
    }

    init {
        // init app lifecycle monitor
        AppLifecycleMonitor.start()

        // This runs after the lazy map is seeded with EMPTY, so a stored pair replaces the
        // sentinel only when maybeValid accepts it; any other host stays EMPTY.
        val map = storage.load()
        GNetLog.d(TAG, "record load from disk [$map]")
        hosts.forEach {
            val pair = map[it.hostname]
            if (pair?.maybeValid() == true) {
                memoryRecordPairPerHost[it.hostname] = pair
            }
        }

        // A size mismatch rewrites storage from memory; with three hosts and two stored pairs, for
        // example, the saved map then includes the third host as EMPTY.
        if (map.size != hosts.size) {
            storage.save(memoryRecordPairPerHost)
        }

        // poll
        safetyResolvePoller.start()
    }

    /**
     * Returns the list's add result; duplicates are not checked, so a client added twice is
     * flushed twice.
     */
    fun addFlushableClient(flushableClient: GNetClient): Boolean {
        return flushableClients.add(flushableClient)
    }

    // ------------------------------------------------ Dns ------------------------------------------------

    override fun lookup(hostname: String?, addressFamily: Dns.AddressFamily): List<InetAddress> {
        if (hostname == null) {
            throw UnknownHostException("hostname == null")
        }

        // An unconfigured hostname yields an empty list without any report.
        val pair = memoryRecordPairPerHost[hostname] ?: return mutableListOf()
        if (pair === AddressRecordPair.EMPTY) {
            GNetLog.w(TAG, "dns lookup for [$hostname] prior to record ready")
            logToArgus("gnet_dns_resolve", mapOf(
                "host" to hostname,
                "event" to "not_ready",
                "type" to "lib",
                "success" to "1",
            ))
            return listOf()
        }
        // select returns null only when both records are missing or expired.
        val (fromHttpDns, record) = select(pair, hostname) ?: run {
            GNetLog.w(TAG, "dns lookup for [$hostname] all record expired")
            logToArgus("gnet_dns_resolve", mapOf(
                "host" to hostname,
                "event" to "expired",
                "type" to "lib",
                "success" to "1",
            ))
            return listOf()
        }
        // A record whose IPs cannot be turned into addresses returns an empty list, and no resolve
        // event is reported for it.
        val inetAddressList = record.toInetAddressList()
        if (inetAddressList == null) {
            GNetLog.w(TAG, "dns lookup for [$hostname], invalid record [$record]")
            return listOf()
        } else {
            logToArgus("gnet_dns_resolve", mapOf(
                "host" to hostname,
                "event" to if (fromHttpDns) "httpdns" else "localdns",
                "type" to "lib",
                "success" to "1",
            ), mapOf(
                "ips" to record.ips.joinToString(),
                "addressFamily" to addressFamily.name,
                "updateTimestamp" to record.updateTimestamp.toString(),
            ))
        }
        // Recorded only after a usable answer, so a failed lookup leaves the previous in-flight
        // entry in place.
        inFlightIPsPerHost[hostname] = InFlightIPs(record.ips, addressFamily)
        GNetLog.d(TAG, "dns lookup for [$hostname], using record [$record]")
        return inetAddressList
    }

    // ------------------------------------------------ ConnectionType ------------------------------------------------

    override fun onConnectionTypeChanged(connectionType: ConnectionType) {
        // Every type change resets all watchdog counts, including a change to no connection; only
        // a change that leaves a connection requests a resolve, and the throttle still applies.
        networkDisconnect = connectionType == ConnectionType.CONNECTION_NONE
        GNetLog.d(TAG, "onConnectionTypeChanged, loseConnection:${networkDisconnect}")
        watchdogPerHost.forEach { (host, watchdog) -> //进入下一个网络模式，需要重置watchdog计数
            GNetLog.d(TAG, "watchdog reset [$host] error count: ${watchdog.errorCount}")
            watchdog.reset()
        }

        if (!networkDisconnect) {
            startSafetyResolve(*hosts.map { it.hostname }.toTypedArray())
        }
    }

    // ------------------------------------------------ GNetMetricsListener ------------------------------------------------

    //统计每个host请求失败的次数
    override fun onReceived(metrics: GNetSimpleMetrics) {
        // Failures count only while connected and while the app is not in the background; a 2xx
        // status clears the count, and any other status, such as 404 or 503, adds one.
        if (!networkDisconnect && AppLifecycleMonitor.appLifecycle != AppLifecycleMonitor.AppLifecycle.BACKGROUND) {
            val host = metrics.host ?: return
            val watchdog = watchdogPerHost[host] ?: return
            val statusCode = metrics.statusCode
            if (statusCode in 200..299) {
                watchdog.reset()
            } else {
                watchdog.accumulate()
            }
        } else {
            GNetLog.d(TAG, "Skip watchdog for [${metrics.host}], networkDisconnect:${networkDisconnect}, appLifecycle:${AppLifecycleMonitor.appLifecycle}")
        }
    }

    // ------------------------------------------------ NetErrorWatchdog.ExceedThresholdCallback ------------------------------------------------

    override fun onExceedThreshold(tag: Any?) {
        // The watchdog tag must be a configured hostname that has a map entry; anything else is
        // treated as impossible.
        val hostname = tag as? String ?: throw AssertionError()
        val pair = memoryRecordPairPerHost[hostname] ?: throw AssertionError()
        val host = hosts.find { it.hostname == hostname } ?: throw AssertionError()
        val inFlightIPs = inFlightIPsPerHost[hostname]
        val memRecord = pair
        GNetLog.d(TAG, "ready to flush connection pool for [$hostname], inFlight [$inFlightIPs] mem [$memRecord]")

        // The resolve runs asynchronously, so the checks below still use the pair captured before
        // it.
        startSafetyResolve(hostname)

        val flushAction: (String) -> Unit = { desc ->
            GNetLog.w(TAG, "$desc, flush connection pool for [$hostname] inFlight: $inFlightIPs, mem:$memRecord")
            flushableClients.forEach {
                it.flushConnectionPool()
            }
        }
        // If lookup never handed out IPs for this host, nothing can be compared and the pools are
        // flushed unconditionally.
        if (inFlightIPs == null) {
            flushAction("inFlightIPs == null")
            logToArgus("gnet_dns_downgrade", mapOf(
                "host" to hostname,
                "event" to "current_invalid"
            ))
            return
        }

        val httpDnsRecord = pair.httpDnsRecord
        // With a fresh HTTP DNS record, a flush happens only when the handed-out IPs differ from
        // it.
        if (httpDnsRecord != null && !httpDnsRecord.expired(host.httpDnsTtlSeconds)) {
            val matchResult = match(httpDnsRecord, inFlightIPs)
            if (!matchResult) flushAction("ip mismatch")
            else GNetLog.d(TAG, "skip flush connection pool for [$hostname]")

            logToArgus("gnet_dns_downgrade", mapOf(
                "host" to hostname,
                "event" to  if (matchResult) "ip_match" else "ip_mismatch",
            ), mapOf(
                "inFlightIPs" to inFlightIPs.ips.joinToString(),
                "httpDnsIPs" to httpDnsRecord.ips.joinToString(),
                "addressFamily" to inFlightIPs.addressFamily.name,
                "updateTimestamp" to httpDnsRecord.updateTimestamp.toString(),
            ))
            return
        }
        // httpDnsRecord失效，flush+安全解析
        flushAction("invalid httpDnsRecord")
        // This is reached when the HTTP DNS record is missing or expired, so pools are flushed
        // even if the in-flight IPs came from a valid local record.
        logToArgus("gnet_dns_downgrade", mapOf(
            "host" to hostname,
            "event" to "httpdns_invalid",
        ), mapOf(
            "inFlightIPs" to inFlightIPs.ips.joinToString(),
            "httpDnsIPs" to (httpDnsRecord?.ips?.joinToString() ?: "null"),
            "addressFamily" to inFlightIPs.addressFamily.name,
            "updateTimestamp" to httpDnsRecord?.updateTimestamp.toString(),
        ))
    }

    // ------------------------------------------------ HTTPDNS ------------------------------------------------

    private fun select(pair: AddressRecordPair, hostname: String): Pair<Boolean, AddressRecord>? {
        // The returned Boolean is true for an HTTP DNS answer; each record is checked against its
        // own TTL, so an expired HTTP DNS record with a local record still inside the local TTL
        // gives false paired with the local record.
        val host = hosts.find { it.hostname == hostname } ?: throw AssertionError()
        pair.httpDnsRecord?.let {
            if (!it.expired(host.httpDnsTtlSeconds)) {
                return true to it
            }
        }
        pair.localDnsRecord?.let {
            if (!it.expired(host.localDnsTtlSeconds)) {
                return false to it
            }
        }

        return null
    }

    //使用httpdns去安全解析所有hosts，使用本地dns去解析单个host
    @Synchronized
    private fun startSafetyResolve(vararg hostnames: String) {
        //没有网络连接，不应该去开启安全访问
        if (networkDisconnect) {
            GNetLog.d(TAG,"skip safety resolve due to network disconnected")
            return
        }

        // 安全解析相互之间有间隔阈值，防止频繁调用
        val lastSafetyResolvedTimeMillis = safetyResolveTimestamp?.get()
        // The throttle is shared by all callers and does not depend on the hostnames. With the
        // 60000 ms default and a poll at time 0, a watchdog request for a single host at 30000 ms
        // is dropped.
        if (lastSafetyResolvedTimeMillis != null &&
            System.currentTimeMillis() - lastSafetyResolvedTimeMillis < safetyResolveThresholdMillis
        ) {
            GNetLog.w(TAG, "safety resolve [${hostnames.joinToString()}] out of limit [$safetyResolveThresholdMillis]")
            return
        }
        // The timestamp is set before either task runs, so a resolve that fails still holds off
        // the next one for the full interval.
        safetyResolveTimestamp = AtomicLong(System.currentTimeMillis())

        /**
         * 触发本地dns安全解析，所有hostname会被依次解析，这里开启在异步线程
         *
         * error情况: 由于本地dns解析即便失败也不会被存入持久化对象[storage]中,
         *  所以内存中之前会的解析ip记录会被不受影响继续使用(例如上一个有效的httpdns结果)
         */
        fun resolveSingleHostByLocalDns(hostname: String) {
            GNetLog.d(TAG, "start safety resolve [$hostname] by [local dns]")
            // A set, so an address that the system resolver returns twice is stored once.
            val ips = mutableSetOf<String>()
            val start = System.currentTimeMillis()
            // 尝试本地dns解析
            var errMsg: String? = null
            try {
                // Addresses that Utilities.isIPAddress rejects are logged and left out of the
                // record.
                Dns.SYSTEM.lookup(hostname, Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED)?.map {
                    it.hostAddress
                }?.forEach {
                    if (Utilities.isIPAddress(it)) {
                        ips.add(it)
                    } else {
                        GNetLog.w(TAG, "illegal ip from local [$it]")
                    }
                }
            } catch (e: Exception){
                GNetLog.e(TAG, "safety resolve [$hostname] by [local dns] failed", e)
                errMsg = e.message
            }
            GNetLog.d(TAG, "safety resolve [$hostname] by [local dns] done [$ips] cost: ${System.currentTimeMillis() - start} millis")

            // 更新/初始化内存map[memoryRecordPairPerHost]
            if (ips.isNotEmpty()) {
                // Only the local record is replaced and the existing HTTP DNS record is carried
                // over; each save writes the whole map.
                val oldPair = memoryRecordPairPerHost[hostname]
                val localRecord = AddressRecord(ips, System.currentTimeMillis())
                // 无论localDns是否有效, 都会更新(即安全解析行为)
                memoryRecordPairPerHost[hostname] = AddressRecordPair(localRecord, oldPair?.httpDnsRecord)
                // 持久化
                storage.save(memoryRecordPairPerHost)
            }
            // 上报解析结果
            logToArgus("gnet_dns_resolve", mapOf(
                "host" to hostname,
                "event" to "localdns",
                "type" to "manual",
                "success" to if (ips.isEmpty()) "0" else "1",
            ), if (errMsg != null) mapOf("error" to errMsg) else emptyMap())
        }

        /**
         * 触发http dns安全解析，所有hostname会被一次性解析，这里开启在异步线程
         *
         * error情况: 返回的结果可能只有部分hostname解析成功, 解析失败的hostname不会更新
         *  内存map[memoryRecordPairPerHost]及[storage]
         */
        fun resolveMultiHostByHttpDns() {
            GNetLog.d(TAG, "start safety resolve [${hostnames.joinToString()}] by [http dns]")
            val start = System.currentTimeMillis()
            // 尝试http dns解析(由engine代理)
            val resolveResults = engine.resolveSync(*hostnames)
            val success = resolveResults.size == hostnames.size
            GNetLog.d(TAG, "safety resolve [${hostnames.joinToString()}] by [http dns] done, results:[\n${resolveResults.joinToString("\n")}]" +
                " cost: ${System.currentTimeMillis() - start} millis")

            // 更新/初始化内存map[memoryRecordPairPerHost]
            resolveResults.forEach { result ->
                val ips = mutableSetOf<String>()
                // The set keeps insertion order, so IPv6 addresses come before IPv4 in the stored
                // record.
                if (result.ipv6List?.isNotEmpty() == true) {
                    ips.addAll(result.ipv6List)
                }
                if (result.ipv4List?.isNotEmpty() == true) {
                    ips.addAll(result.ipv4List)
                }

                // A result without any IPs leaves that host's existing pair and storage untouched,
                // but it is still reported as a failure.
                if (ips.isNotEmpty()) {
                    // 无论httpDns是否有效, 都会更新(即安全解析行为)
                    memoryRecordPairPerHost[result.hostname] = AddressRecordPair(
                        memoryRecordPairPerHost[result.hostname]?.localDnsRecord,
                        AddressRecord(ips, System.currentTimeMillis())
                    )
                    // 持久化
                    storage.save(memoryRecordPairPerHost)
                }
                // Hosts that the engine returned no result for are neither logged nor reported
                // here.
                GNetLog.d(TAG, "HttpDns resolve hostname:${result.hostname} success:${if (ips.isEmpty()) "0" else "1"}")
                // 上报解析结果
                logToArgus("gnet_dns_resolve", mapOf(
                    "host" to result.hostname,
                    "event" to "httpdns",
                    "type" to "manual",
                    "success" to if (ips.isEmpty()) "0" else "1",
                ), if (result.error != null) mapOf("error" to result.error) else emptyMap())
            }
        }

        // 本地dns解析与http dns解析分别在异步任务中执行
        InternalTaskScheduler.instance().schedule {
            // The local DNS task resolves the hosts one after another, while the HTTP DNS task
            // resolves all of them in one engine call; each write rebuilds the pair from the other
            // record currently in the map.
            hostnames.forEach { resolveSingleHostByLocalDns(it) }
        }
        InternalTaskScheduler.instance().schedule {
            resolveMultiHostByHttpDns()
        }
    }

    // ------------------------------------------------ Argus ------------------------------------------------

    private fun logToArgus(tag: String, perfArgs: Map<String, String>, offlineExtra: Map<String, String> = emptyMap()) {
        // The offline report gets one JSON object built from both maps, with offlineExtra
        // overwriting any shared key; the perf report gets only perfArgs.
        val extraObj = JSONObject()
        perfArgs.forEach { extraObj.put(it.key, it.value) }
        offlineExtra.forEach { extraObj.put(it.key, it.value) }
        ArgusReporter.offline(tag, extraObj.toString())
        ArgusReporter.perf(tag, perfArgs)
    }

    // ------------------------------------------------ otherwise ------------------------------------------------

    private fun match(record: AddressRecord, inFlightIPs: InFlightIPs): Boolean {
        // For a single family, only that family's addresses on both sides are compared, as sets
        // (order and repeats ignored), so a record holding both families can still match.
        return when (inFlightIPs.addressFamily) {
            // For example, a record holding one IPv6 and one IPv4 address matches an in-flight
            // IPv4 list holding just that IPv4 address.
            Dns.AddressFamily.ADDRESS_FAMILY_IPV4 -> { record.ips.filter { Utilities.isIPv4(it) }.toSet() == inFlightIPs.ips.filter { Utilities.isIPv4(it) }.toSet() }
            Dns.AddressFamily.ADDRESS_FAMILY_IPV6 -> { record.ips.filter { Utilities.isIPv6(it) }.toSet() == inFlightIPs.ips.filter { Utilities.isIPv6(it) }.toSet() }
            else -> inFlightIPs.ips == record.ips
        }
    }

    companion object {
        private const val TAG = "HttpDns"
    }
}
