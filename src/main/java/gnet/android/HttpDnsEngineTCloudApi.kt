/*
 * Resolves a batch of host names with one HTTP GET. The names are joined with commas, encrypted
 * with the key and sent with the id to the server named by a system property. The reply body is
 * decrypted and decoded into records keyed by host, and each requested host is then matched to its
 * IPv4 and IPv6 sets or to an error. A failure before that matching step, or any exception, gives
 * an error list for the whole batch instead.
 */
package gnet.android

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Resolves hosts through the Tencent Cloud HTTP DNS API: the host names are DES-encrypted with the
 * dnsKey, sent with the dnsId, and the encrypted answer is decrypted and decoded. The service
 * address is the setting `gnet.httpdns.url` (system property), by default this machine.
 */
class HttpDnsEngineTCloudApi(private val dnsId: String, private val dnsKey: String) : HttpDnsEngine {
    private val cryptor: TCloudCryptor = TCloudDesCryptor()

    override fun resolveSync(vararg hostnames: String): List<ResolveResult> {
        // An empty batch sends no request at all.
        if (hostnames.isEmpty()) return emptyList()
        return try {
            val encrypted = cryptor.encrypt(hostnames.joinToString(","), dnsKey)
                ?: return ResolveResult.errorList("encrypt failed", *hostnames)
            // The encrypted names go into the query as they are; only the id is URL-encoded.
            val url = URL(serverUrl() + "?dn=" + encrypted + "&id=" + URLEncoder.encode(dnsId, "UTF-8"))
            val connection = url.openConnection() as HttpURLConnection
            // Connect and each read give up after 5000 ms by throwing, which ends in the catch
            // below as an error for every name.
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            try {
                val code = connection.responseCode
                if (code != HttpURLConnection.HTTP_OK) {
                    return ResolveResult.errorList("http code:$code", *hostnames)
                }
                val body = connection.inputStream.bufferedReader().use { it.readText() }.trim()
                val plain = cryptor.decrypt(body, dnsKey) ?: return ResolveResult.errorList("decrypt failed", *hostnames)
                val records = TCloudRespDecoder.decode(plain) ?: return ResolveResult.errorList("decode failed", *hostnames)
                hostnames.map { host ->
                    // A single-host answer carries no host name.
                    val record = records[host] ?: if (hostnames.size == 1) records[SINGLE_HOST_PLACEHOLDER] else null
                    if (record == null) ResolveResult.errorSingle("no record", host)
                    else ResolveResult(host, record.ipv4List?.toSet(), record.ipv6List?.toSet())
                }
            } finally {
                // Runs on every way out of the inner block, including the early error returns
                // above.
                connection.disconnect()
            }
        } catch (e: Exception) {
            GNetLog.w(TAG, "resolve failed: $e")
            ResolveResult.errorList(e.toString(), *hostnames)
        }
    }

    /**
     * The property is read on each resolve, so changing it takes effect from the next call.
     */
    private fun serverUrl(): String = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER_URL)

    companion object {
        private const val TAG = "HttpDnsEngineTCloudApi"
        const val SERVER_PROPERTY = "gnet.httpdns.url"
        const val DEFAULT_SERVER_URL = "http://localhost:8080/d"
        private const val TIMEOUT_MILLIS = 5000
    }
}
