/*
 * Converts rule strings into wildcard bundles for offline logging and uses them to decide which
 * URLs get network metrics. setup fills the sets and parallel lists that shouldTrack reads. With
 * no tracking rules, every URL is tracked except those matching an exclusion pattern, and two
 * fixed patterns are added to the exclusions. With tracking rules, only matching URLs are tracked.
 * Body tracking is reported as true for every URL.
 */
package com.ellenia.wp.argus.android.offline.filter

import com.ellenia.wp.argus.android.filter.NetMetricsTrackFilter
import com.ellenia.wp.argus.android.filter.UrlWildcardsBundle
import com.ellenia.wp.argus.android.filter.toUrlWildcardsBundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

internal object OfflineLogNetMetricsTrackFilter : NetMetricsTrackFilter() {
    override fun setup(
        trackingUrlRules: Set<String>,
        noTrackingUrlRules: Set<String>,
        trackHttpBodyRules: Set<String>,
        urlToActionNameRules: Map<String, String>
    ) {
        super.setup(
            trackingUrlRules,
            noTrackingUrlRules,
            trackHttpBodyRules,
            urlToActionNameRules
        )
        trackingUrlWildcards =
            CopyOnWriteArraySet(trackingUrlRules.map { it.toUrlWildcardsBundle() })
        // The exclusion set is rebuilt only in this branch, because shouldTrack consults it only
        // when the tracking set is empty.
        if (trackingUrlRules.isEmpty()) {
            // Never track the log service's own traffic or the upload storage
            noTrackingUrlWildcards = CopyOnWriteArraySet(
                noTrackingUrlRules.toMutableSet()
                    .apply { addAll(setOf("*mdap*", "*amazonaws.com*")) }
                    .map { it.toUrlWildcardsBundle() })
        }
        trackHttpBodyUrlWildcards =
            CopyOnWriteArraySet(trackHttpBodyRules.map { it.toUrlWildcardsBundle() })
        // Both lists follow the map's iteration order, so index i pairs them: {"*pay*": "Pay"}
        // gives urlWildcards[0] for "*pay*" and actionNames[0] = "Pay".
        val wildcards = mutableListOf<UrlWildcardsBundle>()
        val actionNames = mutableListOf<String>()
        urlToActionNameRules.forEach {
            wildcards.add(it.key.toUrlWildcardsBundle())
            actionNames.add(it.value)
        }
        urlWildcards = CopyOnWriteArrayList(wildcards)
        this.actionNames = CopyOnWriteArrayList(actionNames)
    }

    override fun shouldTrack(url: String): Boolean {
        // Example: with no tracking rules, a URL containing "amazonaws.com" matches an exclusion
        // and gives false, while any other unexcluded URL gives true.
        return if (trackingUrlWildcards.isEmpty()) !noTrackingUrlWildcards.any {
            it.matches(
                url
            )
        } else trackingUrlWildcards.any {
            it.matches(
                url
            )
        }
    }

    override fun shouldTrackHttpBody(url: String): Boolean {
        // The body wildcard set built in setup is not read here.
        return true
    }
}
