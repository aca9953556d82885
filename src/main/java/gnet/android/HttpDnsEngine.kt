/*
 * Contract for a resolver that resolves one or more hostnames in a single blocking call and
 * returns ResolveResult entries.
 */
package gnet.android

interface HttpDnsEngine {
    fun resolveSync(vararg hostnames: String): List<ResolveResult>
}
