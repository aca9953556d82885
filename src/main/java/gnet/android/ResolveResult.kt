/*
 * Holds the outcome of resolving one hostname: IPv4 and IPv6 address sets plus an optional error
 * text. The companion helpers build error results with both sets null, one per given hostname, in
 * the order given.
 */
package gnet.android

data class ResolveResult @JvmOverloads constructor(
    val hostname: String,
    val ipv4List: Set<String>?,
    val ipv6List: Set<String>?,
    val error: String? = null
) {
    companion object {
        @JvmStatic
        fun errorSingle(error: String, hostname: String) =
            ResolveResult(hostname = hostname, ipv4List = null, ipv6List = null, error = error)

        @JvmStatic
        fun errorList(error: String, vararg hostnames: String): List<ResolveResult> =
            ArrayList<ResolveResult>(hostnames.size).apply {
                hostnames.forEach { hostname ->
                    add(ResolveResult(hostname = hostname, ipv4List = null, ipv6List = null, error = error))
                }
            }
    }
}
