/*
 * Holds one hostname's resolved IPv4 and IPv6 addresses, their TTLs in seconds and the client IP.
 */
package gnet.android

data class TCloudResolveResult(
    var hostname: String,
    val ipv4List: List<String>?,
    val ipv6List: List<String>?,
    val ipv4TtlSeconds: Int?,
    val ipv6TtlSeconds: Int?,
    val clientIp: String?,
) {
    /**
     * True only when both address lists are null or empty.
     */
    fun invalid(): Boolean = (ipv4List.isNullOrEmpty() && ipv6List.isNullOrEmpty())
}
