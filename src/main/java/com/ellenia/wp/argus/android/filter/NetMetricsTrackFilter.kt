/*
 * Holds one channel's url rules as wildcard bundles, which subclasses test in shouldTrack and
 * shouldTrackHttpBody, and resolves action names itself. Until setup runs, every collection is
 * empty, so getActionNameByUrl returns null.
 */
package com.ellenia.wp.argus.android.filter

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Decides which requests a log channel records, from the url rules the app configures (see
 * Argus.NetMetricsTrackRules). urlWildcards[i] names the action actionNames[i].
 */
abstract class NetMetricsTrackFilter {
    @Volatile
    var trackingUrlWildcards: Set<UrlWildcardsBundle> = CopyOnWriteArraySet()

    @Volatile
    var noTrackingUrlWildcards: Set<UrlWildcardsBundle> = CopyOnWriteArraySet()

    @Volatile
    var trackHttpBodyUrlWildcards: Set<UrlWildcardsBundle> = CopyOnWriteArraySet()

    @Volatile
    var urlWildcards: List<UrlWildcardsBundle> = CopyOnWriteArrayList()

    @Volatile
    var actionNames: List<String> = CopyOnWriteArrayList()

    open fun setup(
        trackingUrlRules: Set<String>,
        noTrackingUrlRules: Set<String>,
        trackHttpBodyRules: Set<String>,
        urlToActionNameRules: Map<String, String>
    ) {
        // Each rule set is replaced by a new collection rather than changed in place, so a reader
        // always holds either the whole old set or the whole new one.
        trackingUrlWildcards = CopyOnWriteArraySet(trackingUrlRules.map { it.toUrlWildcardsBundle() })
        noTrackingUrlWildcards = CopyOnWriteArraySet(noTrackingUrlRules.map { it.toUrlWildcardsBundle() })
        trackHttpBodyUrlWildcards = CopyOnWriteArraySet(trackHttpBodyRules.map { it.toUrlWildcardsBundle() })
        // The keys and values of one map iterate in the same order, so index i pairs each wildcard
        // with its action. Argus passes a LinkedHashMap, which keeps the app's order.
        urlWildcards = CopyOnWriteArrayList(urlToActionNameRules.keys.map { it.toUrlWildcardsBundle() })
        actionNames = CopyOnWriteArrayList(urlToActionNameRules.values)
    }

    abstract fun shouldTrack(url: String): Boolean

    abstract fun shouldTrackHttpBody(url: String): Boolean

    /**
     * The action name of the first rule the url matches, or null.
     */
    fun getActionNameByUrl(url: String): String? {
        // Both lists are read once, because setup may swap them between reads; the range check
        // covers a pair caught mid-update. E.g. a url that matches the first and third rules gets
        // the first rule's name.
        val wildcards = urlWildcards
        val names = actionNames
        val index = wildcards.indexOfFirst { it.matches(url) }
        return if (index in names.indices) names[index] else null
    }
}
