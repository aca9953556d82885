/*
 * Pairs a host's local-DNS and HTTP-DNS records, and the pair counts as usable when either side
 * is.
 */
package gnet.android

internal data class AddressRecordPair(
    val localDnsRecord: AddressRecord?,
    val httpDnsRecord: AddressRecord?
) {
    /**
     * 记录可能有效吗？
     */
    fun maybeValid(): Boolean {
        return localDnsRecord?.maybeValid() == true || httpDnsRecord?.maybeValid() == true
    }

    companion object {
        val EMPTY = AddressRecordPair(null, null)
    }
}
