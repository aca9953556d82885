/*
 * Resolves hostnames through the Tencent MSDK HTTP DNS SDK for the HttpDns base class, which
 * receives the hosts, polling period, tolerance window and key-value store. Construction builds a
 * DnsConfig, initializes the shared MSDKDnsResolver instance and only then starts the poller.
 * resolveSync turns each SDK lookup into filtered IPv4 and IPv6 sets.
 */
package gnet.android

import android.content.Context
import android.util.Log

import com.tencent.msdk.dns.DnsConfig
import com.tencent.msdk.dns.DnsService
import com.tencent.msdk.dns.MSDKDnsResolver

import java.util.concurrent.TimeUnit

/**
 * Defaults give a 600-second polling period and a 10000-millisecond tolerance window.
 */
class HttpDnsTencentImpl @JvmOverloads constructor(
    context: Context,
    simpleConfig: TencentDnsSimpleConfig,
    hosts: List<DnsHost>,
    pollingPeriodSec: Int = TimeUnit.MINUTES.toSeconds(10).toInt(),
    toleranceWinMillis: Long = TimeUnit.SECONDS.toMillis(10),
    stringKVStore: StringKVStore = StringKVStoreSpImpl(context)
) : HttpDns(context, hosts, pollingPeriodSec, toleranceWinMillis, stringKVStore) {

    @JvmField
    val context: Context

    init {
        this.context = context
        val dnsConfig = DnsConfig.Builder()
                        .appId(simpleConfig.appId)
                        .dnsId(simpleConfig.dnsId)
                        .dnsKey(simpleConfig.dnsKey)
                        .dnsIp("119.29.29.98")
                        .logLevel(if (simpleConfig.printInternalLog) Log.VERBOSE else Log.WARN)
                        .timeoutMills(simpleConfig.dnsTimeoutMillis)
                        .aesHttp()
                        .setCustomNetStack(3)
                        .build()

        MSDKDnsResolver.getInstance().init(this.context, dnsConfig)

        // 开始轮询
        startPoller()
    }

    override fun resolveSync(hostname: String): ResolveResult? {
        // A null lookup from the SDK returns null instead of a result with empty sets.
        val ipSet = DnsService.getAddrsByName(hostname, false) ?: return null

        // A null list stays null, entries failing the IPv4 check are dropped, and duplicates
        // collapse in the set.
        val ipv4Strings = ipSet.v4Ips?.filter { Utilities.isIPv4(it) }?.toSet()

        val ipv6Strings = ipSet.v6Ips?.filter { Utilities.isIPv6(it) }?.toSet()

        return ResolveResult(ipv4Strings, ipv6Strings)
    }
}
