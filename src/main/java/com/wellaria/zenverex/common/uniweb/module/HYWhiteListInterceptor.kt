/*
 * Decides for each web resource request whether it is blocked, going only by the host of the
 * request URL. intercept parses the URL and asks filter, and filter treats a missing or empty host
 * as blocked. A host that matches neither the white list nor the third-party list is blocked too.
 * Matching ignores case, and a host passes if it equals a list entry or is a subdomain of one.
 * Each method body sits between AppMethodBeat.i and AppMethodBeat.o calls that share one number,
 * and o runs before every return.
 */
package com.wellaria.zenverex.common.uniweb.module

import android.net.Uri
import android.text.TextUtils
import android.webkit.WebView

import com.wellaria.zenverex.uniweb.jsbridge.common.utils.WebLogger
import com.wellaria.zenverex.uniweb.web.interceptor.UrlInterceptor
import com.wellaria.zenverex.uniweb.web.interceptor.WebResourceRequestCompat
import com.wp.apm.evilMethod.core.AppMethodBeat

class HYWhiteListInterceptor(whiteList: List<String>, thirdPartList: List<String>) :
    UrlInterceptor {
    private val whiteList: List<String>
    private val thirdPartList: List<String>

    init {
        AppMethodBeat.i(4779056)
        this.whiteList = whiteList
        this.thirdPartList = thirdPartList
        AppMethodBeat.o(4779056)
    }

    /**
     * Returns true when the host should be blocked, for example "cdn.other.net" when neither list
     * holds "other.net".
     */
    private fun filter(host: String?): Boolean {
        AppMethodBeat.i(4612953)
        val is_not_white_host: Boolean = if (!TextUtils.isEmpty(host)) {
             (!isInList(host!!, whiteList) && !isInList(
                host,
                thirdPartList
            ))
        } else {
            // URLs that carry no host, such as "about:blank", are always blocked.
            true
        }
        AppMethodBeat.o(4612953)
        return  is_not_white_host
    }

    /**
     * 是不是包含在名单中
     */
    private fun isInList(host: String, whiteList: List<String>): Boolean {
        AppMethodBeat.i(4489374)
        // Stops at the first entry that matches; an empty list gives false.
        for (item in whiteList) {
            if (isHostOfDomain(host, item)) {
                AppMethodBeat.o(4489374)
                return true
            }
        }
        AppMethodBeat.o(4489374)
        return false
    }

    private fun isHostOfDomain(host: String, item: String): Boolean {
        // Entries are trimmed, lose any leading dots and are lowercased, so ".Example.com" becomes
        // "example.com"; an entry that ends up blank matches nothing.
        val domain = item.trim().trimStart('.').lowercase()
        if (domain.isEmpty()) {
            return false
        }
        val normalizedHost = host.trim().trimEnd('.').lowercase()
        // The dot before the domain is required, so "m.example.com" matches "example.com" but
        // "badexample.com" does not.
        return normalizedHost == domain || normalizedHost.endsWith(".$domain")
    }

    override fun intercept(
        view: WebView,
        webResourceRequestCompat: WebResourceRequestCompat
    ): Boolean {
        // The result is true when the request was blocked, and the log line records which case was
        // taken.
        AppMethodBeat.i(4782840)
        var isFilter = false
        val uri = Uri.parse(webResourceRequestCompat.url)
        if (filter(uri.host)) {
            WebLogger.d("filter resource url: " + webResourceRequestCompat.url)
            isFilter = true
        } else {
            WebLogger.d("browse resource url: " + webResourceRequestCompat.url)
        }
        AppMethodBeat.o(4782840)
        return isFilter
    }
}
