/*
 * Holds one lookup's IP strings with the time they were stored, and decides whether the record is
 * stale or usable before turning it into InetAddress objects.
 */
package gnet.android

import java.net.InetAddress
import java.util.concurrent.TimeUnit

internal data class AddressRecord(
    val ips: Set<String> = emptySet(),
    val updateTimestamp: Long? = null
) {
    /**
     * 是否过期
     */
    fun expired(
        ttlSeconds: Long
    ): Boolean {
        // A record with no timestamp never expires. For example, a record stored 700 s ago with a
        // ttl of 600 gives 700000 >= 600000, so it has expired.
        return (updateTimestamp?.let { System.currentTimeMillis() - it >= TimeUnit.SECONDS.toMillis(ttlSeconds) }) ?: false
    }

    /**
     * 记录可能有效吗？
     */
    fun maybeValid(): Boolean {
        return ips.isNotEmpty() && updateTimestamp != null
    }

    /**
     * 转换成 InetAddress 列表，无法解析的地址被跳过
     */
    fun toInetAddressList(): List<InetAddress>? {
        // Returns null rather than an empty list when the record has no IPs or no timestamp.
        return if (maybeValid()) {
            ips.mapNotNull {
                it.toInetAddressSafety()
            }.toMutableList()
        } else {
            null
        }
    }
}
