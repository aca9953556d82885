/*
 * Names a host to resolve along with its local-DNS and HTTP-DNS cache lifetimes, which default to
 * 600 s and 259200 s.
 */
package gnet.android

import java.util.concurrent.TimeUnit

data class DnsHost @JvmOverloads constructor(
    val hostname: String,
    val localDnsTtlSeconds: Long = TimeUnit.MINUTES.toSeconds(10),
    val httpDnsTtlSeconds: Long = TimeUnit.DAYS.toSeconds(3)
) {
    /**
     * Equality and hashCode use only hostname, so two hosts that differ only in their TTLs count
     * as duplicates in sets and maps.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> hostname == (other as DnsHost).hostname
    }

    override fun hashCode(): Int = hostname.hashCode()
}
