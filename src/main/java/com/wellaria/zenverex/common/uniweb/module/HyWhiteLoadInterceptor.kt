/*
 * Handles top-level page loads in the web view and decides whether this interceptor loads the URL
 * itself. file: URLs are let through untouched, and intercept returns false for them. A host in
 * the white list or the third-party list is loaded through the given UrlLoader, and intercept then
 * returns true. The URL gets public query parameters appended unless a remote switch turns this
 * off or the URL is on a blacklist. setWebUrlPubParam builds those parameters and skips any name
 * the URL already has. It finds those names through Android's Uri, and falls back to its own
 * parser when Uri fails or finds no names.
 */
package com.wellaria.zenverex.common.uniweb.module

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import com.wellaria.zenverex.common.kv.mmkv.KVManager
import com.wellaria.zenverex.common.managers.EAdminManager
import com.wellaria.zenverex.common.managers.EAppManager
import com.wellaria.zenverex.common.mdap.EUpgradeManager
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil
import com.wellaria.zenverex.common.utils.ESharedUtil
import com.wellaria.zenverex.common.utils.ESkipUtil
import com.wellaria.zenverex.common.utils.EStringUtil
import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.web.interceptor.UrlLoadInterceptor
import com.wp.apm.evilMethod.core.AppMethodBeat

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Collections

class HyWhiteLoadInterceptor(
    private val context: Context,
    private val whiteList: List<String>,
    private val thirdPartList: List<String>
) : UrlLoadInterceptor {

    /**
     * Parses the query parameter names directly from the raw url string.
     */
    private fun getQueryParameterNames(uriString: String): Set<String> {
        // Splits the text after the first '?' on '&' and keeps each name up to its '=', so
        // "p?a=1&b&c=2" gives a, b and c in that order.
        AppMethodBeat.i(1757456265)
        val indexOf = uriString.indexOf("?")
        // A URL with no '?', or with '?' as its first character, has no parameters.
        if (indexOf <= 0) {
            val emptySet: Set<String> = emptySet()
            AppMethodBeat.o(1757456265)
            return emptySet
        }
        val query = uriString.substring(indexOf + 1, uriString.length)
        val result: MutableSet<String> = LinkedHashSet()
        var start = 0
        do {
            val nextAmpersand = query.indexOf('&', start)
            var end = if (nextAmpersand != -1) nextAmpersand else query.length
            // A segment with no '=' of its own takes the whole segment as its name, because the
            // next '=' lies past this segment's end.
            var separator = query.indexOf('=', start)
            if (separator > end || separator == -1) {
                separator = end
            }
            val name = query.substring(start, separator)
            try {
                // A name that fails percent-decoding is logged and left out, and the remaining
                // names are still read.
                result.add(URLDecoder.decode(name, "UTF-8"))
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Moves past the '&'. A trailing '&' adds no empty name, but a bare "p?" still yields
            // one empty name, because the do-while body runs once.
            start = end + 1
        } while (start < query.length)
        val unmodifiableSet: Set<String> = Collections.unmodifiableSet(result)
        AppMethodBeat.o(1757456265)
        return unmodifiableSet
    }

    private fun isInList(host: String, whiteList: List<String>): Boolean {
        // Returns true on the first entry that matches host as itself or as a parent domain.
        AppMethodBeat.i(4493929)
        for (item in whiteList) {
            if (isHostOfDomain(host, item)) {
                AppMethodBeat.o(4493929)
                return true
            }
        }
        AppMethodBeat.o(4493929)
        return false
    }

    private fun isHostOfDomain(host: String, item: String): Boolean {
        // Uses the same rules as the host check for resource requests: trimmed, leading dots
        // removed, lowercase, and blank entries never match.
        val domain = item.trim().trimStart('.').lowercase()
        if (domain.isEmpty()) {
            return false
        }
        val normalizedHost = host.trim().trimEnd('.').lowercase()
        return normalizedHost == domain || normalizedHost.endsWith(".$domain")
    }

    /**
     * 添加动态参数
     */
    private fun setWebUrlPubParam(webUrl: String): String {
        // Returns webUrl plus a suffix. The suffix starts with '?' if the URL has none and with
        // '&' otherwise, and app_id is always appended. An empty URL comes back unchanged.
        AppMethodBeat.i(4816593)
        if (!EStringUtil.isEmpty(webUrl)) {
            val buf = java.lang.StringBuffer()
            if (!webUrl.contains("?")) {
                buf.append("?")
                buf.append("app_id=" + context.packageName)
            } else {
                buf.append("&app_id=" + context.packageName)
            }
            var webUri: Uri? = null
            var queryNames: Set<String?>? = null
            webUri = Uri.parse(webUrl)
            try {
                // Android's Uri throws on opaque URIs such as "mailto:x", so any failure is
                // ignored here and the manual parser is tried next.
                queryNames = webUri.queryParameterNames
            } catch (ignore: Exception) {
            }
            if (queryNames == null || queryNames.isEmpty()) {
                queryNames = getQueryParameterNames(webUrl)
            }
            if (queryNames == null) {
                queryNames = LinkedHashSet<String>()
            }
            // Each parameter below is added only if the URL does not already name it, so a
            // caller's own value wins.
            if (!queryNames.contains("token")) {
                buf.append("&token=" + KVManager.getDefaultKV().get("TOKEN", ""))
            }
            if (!queryNames.contains("client_type")) {
                buf.append("&client_type=ep_app")
            }
            if (!queryNames.contains("os")) {
                buf.append("&os=android")
            }
            if (!queryNames.contains("revision")) {
                buf.append("&revision=" + EAppManager.getInstance().getVersionCode(context))
            }
            if (!queryNames.contains("app_version")) {
                buf.append("&app_version=" + EAppManager.getInstance().getVersionName(context))
            }
            if (!queryNames.contains("app_revision")) {
                buf.append("&app_revision=" + EAppManager.getInstance().getVersionCode(context))
            }
            if (!queryNames.contains("os_version")) {
                buf.append("&os_version=" + Build.VERSION.RELEASE)
            }
            if (!queryNames.contains("device_id")) {
                buf.append("&device_id=" + ENeedAbandonedUtil.getDeviceId())
            }
            if (!queryNames.contains("device_type")) {
                // The model name is URL-encoded because it may contain spaces, and it is left out
                // if encoding fails.
                try {
                    buf.append("&device_type=" + URLEncoder.encode(Build.MODEL, "UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            if (!queryNames.contains("ep_version")) {
                buf.append(
                    "&ep_version=" + KVManager.getDefaultKV()
                        .get<Int>("app_current_version", 1)!!
                )
            }
            if (!queryNames.contains("city_id")) {
                buf.append("&city_id=" + ESharedUtil.findCityIdByStr(ESharedUtil.getOrderCity()))
            }

            // The mock user is added only outside production, and only when a mock username is
            // stored and the mock switch is on.
            if (!EAdminManager.getInstance().isPrd(context)) {
                if (!EStringUtil.isEmpty(
                        KVManager.getDefaultKV().get<String>("key_mock_username", "")
                    )
                ) {
                    if (KVManager.getDefaultKV().get<Boolean>("key_mock_switch", false)!!) {
                        buf.append(
                            "&hll_mock_user=" + KVManager.getDefaultKV()
                                .get<String>("key_mock_username", "")
                        )
                    }
                }
            }

            val result = webUrl + buf
            AppMethodBeat.o(4816593)
            return result
        }
        AppMethodBeat.o(4816593)
        return webUrl
    }

    override fun intercept(
        urlLoader: UrlLoadInterceptor.UrlLoader,
        originalUrl: String,
        headers: Map<String, String>
    ): Boolean {
        AppMethodBeat.i(377548148)

        // Returns true only after this interceptor has called urlLoader.loadUrl itself; in every
        // other case it returns false without loading anything.
        val uri = Uri.parse(originalUrl)
        val host = uri.host
        val scheme = uri.scheme

        // Local files are let through before any host check, so they never get parameters
        // appended.
        if (!TextUtils.isEmpty(scheme) && "file" == scheme) {
            WebLogger.online(
                "$originalUrl hit local file, enable full access"
            )
            AppMethodBeat.o(377548148)
            return false
        }

        if (!TextUtils.isEmpty(host)) {
            if (isInList(host!!, whiteList) || isInList(host, thirdPartList)) {
                WebLogger.online(
                    "$originalUrl host is: $host, hit white list, enable full access"
                )
                // The parameters are built before the switch is checked, so both log lines appear
                // even when the plain URL is loaded.
                val originalUrlAndParams = setWebUrlPubParam(originalUrl)
                WebLogger.online("拼接前的参数是originalUrl：$originalUrl")
                // the token value is masked so it does not end up in the logs
                val maskedUrlAndParams = originalUrlAndParams.replace(Regex("([?&]token=)[^&]*"), "\$1***")
                WebLogger.online("拼接后的参数是originalUrlAndParams：$maskedUrlAndParams")

                // The remote switch defaults to true when unset, and the blacklist is checked
                // against the URL as it was before parameters were added.
                urlLoader.loadUrl(
                    if (EUpgradeManager.getBooleanValue("switch_new_webview_append_public_params", true) && !ESkipUtil.isInUrlAppendPublicParamsBlackList(originalUrl)) originalUrlAndParams else originalUrl,
                    headers
                )
                AppMethodBeat.o(377548148)
                return true
            } else {
                WebLogger.online(
                    "originalUrl is $originalUrl, 未进入白名单"
                )
            }
        }
        // Reached for hosts outside both lists and for URLs that have no host.
        WebLogger.online(
            "originalUrl is $originalUrl,host is $host"
        )
        AppMethodBeat.o(377548148)
        return false
    }
}
