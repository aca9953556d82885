/*
 * Wraps another Dns resolver and can move one address family to the front of its results and keep
 * only one family, chosen per hostname by an AddressFamilySpecifier. lookup asks the wrapped
 * resolver, falls back to Dns.SYSTEM when a forced family gets no addresses, then runs reorder
 * before filtering. When the wrapped resolver is itself a DnsProxy, the outer one passes the call
 * straight through, so only the innermost proxy reorders and filters. Each AppMethodBeat.i call is
 * paired with an o call using the same id on every exit path.
 */
package gnet.android

import com.wp.apm.evilMethod.core.AppMethodBeat
import gnet.android.http.Dns
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException

private const val TAG = "DnsProxy"

class DnsProxy @JvmOverloads constructor(
        private val dns: Dns,
        private val reorderAddressInFront: Dns.AddressFamily = Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED,
        private val addressFamilySpecifier: AddressFamilySpecifier = AddressFamilySpecifier.UNSPECIFIED
) : Dns {
    private fun reorder(addresses: List<InetAddress>): List<InetAddress> {
        AppMethodBeat.i(4608781)
        // With no preferred family, or fewer than two addresses, there is nothing to move and the
        // input list is returned as is.
        if (reorderAddressInFront == Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED || addresses.size < 2) {
            AppMethodBeat.o(4608781)
            return addresses
        }
        // 根据 reorderAddressInFront 的偏好调整顺序
        val ipv6s = mutableListOf<InetAddress>()
        val ipv4s = mutableListOf<InetAddress>()
        addresses.forEach {
            if (it is Inet6Address) ipv6s.add(it) else ipv4s.add(it)
        }
        val (v6s, v4s) = Pair(ipv6s, ipv4s)
        // If every address is one family there is nothing to mix, so the original order is kept.
        if (v6s.isEmpty() || v4s.isEmpty()) {
            AppMethodBeat.o(4608781)
            return addresses
        }
        val reordered = when (reorderAddressInFront) {
            // The preferred family's list is passed first to Utilities.interleave.
            Dns.AddressFamily.ADDRESS_FAMILY_IPV4 -> Utilities.interleave(v4s, v6s)
            Dns.AddressFamily.ADDRESS_FAMILY_IPV6 -> Utilities.interleave(v6s, v4s)
            else -> addresses
        }
        AppMethodBeat.o(4608781)
        return reordered
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String?, addressFamily: Dns.AddressFamily): List<InetAddress> {
        AppMethodBeat.i(4595259)
        GNetLog.d(TAG, "lookup hostname: $hostname, suggestion: $addressFamily")
        // 防止多层 Dns 代理使得 reorder 被执行多遍，若 dns 为 DnsProxy 实例，直接走原本的 lookup 逻辑
        if (dns is DnsProxy) return dns.lookup(hostname, addressFamily).also { AppMethodBeat.o(4595259) }
        // 这里是 java 调用入口，要注意空值
        if (hostname == null) throw UnknownHostException("hostname == null").also { AppMethodBeat.o(4595259) }
        // 协议族过滤
        val family = addressFamilySpecifier.specify(hostname, addressFamily)
        // With no forced family, results are only reordered; the system fallback and filtering are
        // skipped.
        if (family == Dns.AddressFamily.ADDRESS_FAMILY_UNSPECIFIED) {
            return reorder(dns.lookup(hostname, addressFamily)).also { AppMethodBeat.o(4595259) }
        }
        GNetLog.w(TAG, "specify [$family] of hostname: $hostname")
        // 从 addressFamily 参数定义的可能协议族先全局解析，结果再被过滤
        var ips: List<InetAddress> = dns.lookup(hostname, addressFamily)
        if (ips.isEmpty()) {
            // Retrying with Dns.SYSTEM would repeat the same lookup, so the empty result is
            // returned.
            if (dns === Dns.SYSTEM) return ips.also { AppMethodBeat.o(4595259) }
            GNetLog.d(TAG, "ips empty, lookup by system")
            ips = Dns.SYSTEM.lookup(hostname, addressFamily)
        }
        GNetLog.d(TAG, "before filter ips:${ips.joinToString { it.hostAddress }}")
        // Filtering after reorder keeps the reordered order; for example, with family IPV4 every
        // IPv6 entry is dropped and the IPv4 entries keep their positions.
        ips = reorder(ips).filter {
            when (family) {
                Dns.AddressFamily.ADDRESS_FAMILY_IPV4 -> Utilities.isIPv4(it.hostAddress)
                Dns.AddressFamily.ADDRESS_FAMILY_IPV6 -> Utilities.isIPv6(it.hostAddress)
                else -> true
            }
        }
        GNetLog.d(TAG, "after filter ips:${ips.joinToString { it.hostAddress }}")
        AppMethodBeat.o(4595259)
        return ips
    }
}
