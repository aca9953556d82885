/*
 * Decides, from URL wildcard rules passed to setup, which network requests get metrics tracked and
 * which also get their HTTP body recorded. setup turns each rule string into a wildcard bundle and
 * stores the results in copy-on-write collections, so the check methods can keep reading while a
 * later setup call replaces them. shouldTrackHttpBody builds on shouldTrack and also needs the
 * online config to be prepared with body tracking switched on.
 */
package com.ellenia.wp.argus.android.online.filter

import com.ellenia.wp.argus.android.filter.NetMetricsTrackFilter
import com.ellenia.wp.argus.android.filter.toUrlWildcardsBundle
import com.ellenia.wp.argus.android.online.OnlineConfigTable
import com.ellenia.wp.argus.common.InternalLog
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

internal object LogNetMetricsTrackFilter : NetMetricsTrackFilter() {
    private const val TAG = "LogNetMetricsTrackFilter"

    override fun setup(trackingUrlRules: Set<String>, noTrackingUrlRules: Set<String>, trackHttpBodyRules: Set<String>, urlToActionNameRules: Map<String, String>) {
        AppMethodBeat.i(4580402)
        super.setup(trackingUrlRules, noTrackingUrlRules, trackHttpBodyRules, urlToActionNameRules)
        trackingUrlWildcards = CopyOnWriteArraySet(trackingUrlRules.map { it.toUrlWildcardsBundle() })
        // With no tracking rules, shouldTrack falls back to the exclusion list, so two extra
        // exclusion patterns are added here. When tracking rules exist, noTrackingUrlWildcards is
        // not reassigned, because shouldTrack then ignores it.
        if (trackingUrlRules.isEmpty()) {
            val set = noTrackingUrlRules.toMutableSet()
            set.addAll(setOf("*mdap*", "*amazonaws.com*"))
            noTrackingUrlWildcards = CopyOnWriteArraySet(set.map { it.toUrlWildcardsBundle() })
        }
        trackHttpBodyUrlWildcards = CopyOnWriteArraySet(trackHttpBodyRules.map { it.toUrlWildcardsBundle() })
        // Keys and values are read from the same map in its iteration order, so urlWildcards[i]
        // pairs with actionNames[i].
        val list = urlToActionNameRules.map { it.key.toUrlWildcardsBundle() }
        val list1 = urlToActionNameRules.values.toList()
        urlWildcards = CopyOnWriteArrayList(list)
        actionNames = CopyOnWriteArrayList(list1)
        AppMethodBeat.o(4580402)
    }


    /**
     * 未配置追踪规则时，只要不命中不追踪规则即追踪；否则必须命中追踪规则
     * @return 是否需要追踪该请求
     * */
    override fun shouldTrack(url: String): Boolean {
        AppMethodBeat.i(4504961)
        // Example: with no tracking rules, a URL containing "amazonaws.com" matches an exclusion
        // pattern and is not tracked.
        val track = if (trackingUrlWildcards.isEmpty()) {
            noTrackingUrlWildcards.none { it.matches(url) }
        } else {
            trackingUrlWildcards.any { it.matches(url) }
        }
        AppMethodBeat.o(4504961)
        return track
    }

    /**
     * @return 是否需要记录 http body，Argus.initialize 之前请求不会跟踪body的数据
     * */
    override fun shouldTrackHttpBody(url: String): Boolean {
        AppMethodBeat.i(4776857)
        if (!OnlineConfigTable.prepared) {
            InternalLog.w(TAG, "Request with url:$url start before Argus.initialize done, skip track its body")
            AppMethodBeat.o(4776857)
            return false
        }

        // A body is recorded only if the global switch is on, the request itself is tracked and
        // its URL matches a body rule.
        if (OnlineConfigTable.singleton().trackHttpBody && shouldTrack(url)) {
            val result = trackHttpBodyUrlWildcards.any { it.matches(url) }
            AppMethodBeat.o(4776857)
            return result
        }

        AppMethodBeat.o(4776857)
        return false
    }
}
