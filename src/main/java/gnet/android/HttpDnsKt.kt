/*
 * Turns IP literal strings into InetAddress objects and returns null for text that is not an IP or
 * that fails to convert.
 */
@file:JvmName("HttpDnsKt")

package gnet.android

import com.wp.apm.evilMethod.core.AppMethodBeat
import java.net.InetAddress
import java.net.UnknownHostException

private const val TAG = "HttpDns"

// 默认保底解析时间间隔 1 分钟
private const val DEFAULT_SAFETY_RESOLVE_THRESHOLD_MILLIS = 1 * 60 * 1000

internal fun String.toInetAddressSafety(): InetAddress? {
    AppMethodBeat.i(1030103157)
    // The IP check comes first because InetAddress.getByName would start a real DNS lookup for a
    // hostname.
    if (!Utilities.isIPAddress(this)) return null.also { AppMethodBeat.o(1030103157) }
    val ip = try {
        InetAddress.getByName(this)
    } catch (e: UnknownHostException) {
        GNetLog.e(TAG, "String to ip failed", e)
        null
    }
    AppMethodBeat.o(1030103157)
    return ip
}
