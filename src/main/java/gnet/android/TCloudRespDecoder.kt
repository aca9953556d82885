/*
 * Parses a resolver response string into a map from hostname to TCloudResolveResult, or returns
 * null when the input is empty or fails to match. Input containing a newline takes the multi-host
 * path: each part must match multiHostRegex and supplies its own hostname. Otherwise the whole
 * input is matched once by singleHostRegex and stored under SINGLE_HOST_PLACEHOLDER. Both paths
 * keep only the address entries that pass the Utilities checks and turn non-numeric TTLs into
 * null. They also drop results with no address, so a response that matches can still yield an
 * empty map.
 */
package gnet.android

object TCloudRespDecoder {

    @JvmStatic
    fun decode(input: String): Map<String, TCloudResolveResult>? {
        if (input.isEmpty()) return null

        val map = mutableMapOf<String, TCloudResolveResult>()
        if (input.contains("\n")) {
            val parts = input.split(*charArrayOf())
            // A newline alone is not enough; fewer than two parts gives null.
            if (parts.size <= 1) return null
            parts.forEach { line ->
                val match = multiHostRegex.find(line) ?: return null
                val (
                    hostname,
                    ipv4s,
                    ipv4Ttl,
                    ipv6s,
                    ipv6Ttl,
                    clientIp
                ) = match.destructured

                val i4List = ipv4s.split(*charArrayOf())
                    .filter { Utilities.isIPv4(it) }

                val i6List = ipv6s.split(*charArrayOf())
                    .filter { Utilities.isIPv6(it) }

                val result = TCloudResolveResult(
                    hostname = hostname,
                    ipv4List = i4List,
                    ipv6List = i6List,
                    ipv4TtlSeconds = ipv4Ttl.toIntOrNull(),
                    ipv6TtlSeconds = ipv6Ttl.toIntOrNull(),
                    clientIp = clientIp.takeIf { Utilities.isIPAddress(it) }
                )
                // A later part with the same hostname replaces the earlier entry.
                if (!result.invalid()) map[hostname] = result

            }

        } else {
            val match = singleHostRegex.find(input) ?: return null
            val (
                ipv4s,
                ipv4Ttl,
                ipv6s,
                ipv6Ttl,
                clientIp
            ) = match.destructured

            val i4List = ipv4s.split(*charArrayOf())
                .filter { Utilities.isIPv4(it) }

            val i6List = ipv6s.split(*charArrayOf())
                .filter { Utilities.isIPv6(it) }

            val result = TCloudResolveResult(
                hostname = SINGLE_HOST_PLACEHOLDER,
                ipv4List = i4List,
                ipv6List = i6List,
                ipv4TtlSeconds = ipv4Ttl.toIntOrNull(),
                ipv6TtlSeconds = ipv6Ttl.toIntOrNull(),
                clientIp = clientIp.takeIf { Utilities.isIPAddress(it) }
            )
            if (!result.invalid()) map[SINGLE_HOST_PLACEHOLDER] = result

        }

        return map
    }

    /**
     * Each pattern is compiled only on its first use.
     */
    private val singleHostRegex: Regex by lazy { Regex(SINGLE_HOST_WILDCARD) }
    private val multiHostRegex: Regex by lazy { Regex(MULTI_HOST_WILDCARD) }
}
