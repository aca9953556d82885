package com.ellenia.wp.argus.android.performance.filter

import com.ellenia.wp.argus.android.filter.NetMetricsTrackFilter
import com.ellenia.wp.argus.android.filter.UrlWildcardsBundle
import com.ellenia.wp.argus.android.filter.toUrlWildcardsBundle
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Track performance net metrics filter.
 *
 */
internal object PerformanceNetMetricsTrackFilter : NetMetricsTrackFilter() {
    /**
     * Preset tracking url rules.
     *
     */
    private var presetTrackingUrlRules: Boolean

    init {
        AppMethodBeat.i(4601983)
        presetTrackingUrlRules = true
        AppMethodBeat.o(4601983)
    }

    /**
     * Set up this object with rule sets.
     *
     * @param presetTrackingUrlRules enabled pre-set default rules.
     * @param trackingUrlRules which urls should be tracked and submitted.
     * @param noTrackingUrlRules which urls could not be tracked and submitted(
     * black list has higher priority than white list).
     */
    fun setup(
        presetTrackingUrlRules: Boolean,
        trackingUrlRules: Set<String>,
        noTrackingUrlRules: Set<String>,
        trackHttpBodyRules: Set<String>,
        urlToActionNameRules: Map<String, String>
    ) {
        AppMethodBeat.i(4510814)
        this.presetTrackingUrlRules = presetTrackingUrlRules
        setup(trackingUrlRules, noTrackingUrlRules, trackHttpBodyRules, urlToActionNameRules)
        AppMethodBeat.o(4510814)
    }

    override fun shouldTrack(url: String): Boolean {
        AppMethodBeat.i(4565680)
        // Read once so the match runs over a single set even if setup swaps the field meanwhile.
        val trackingUrlWildcards = trackingUrlWildcards
        val shouldBeTracked = trackingUrlWildcards.any { it.matches(url) }
        // A URL is tracked only if it matches a tracking rule and no blocking rule; with no
        // tracking rules nothing is tracked.
        val canTracked = shouldBeTracked && !noTrackingUrlWildcards.any { it.matches(url) }
        AppMethodBeat.o(4565680)
        return canTracked
    }

    override fun shouldTrackHttpBody(url: String): Boolean {
        AppMethodBeat.i(4855882)
        // Always false, whatever trackHttpBodyRules holds.
        AppMethodBeat.o(4855882)
        return false
    }

    override fun setup(
        trackingUrlRules: Set<String>,
        noTrackingUrlRules: Set<String>,
        trackHttpBodyRules: Set<String>,
        urlToActionNameRules: Map<String, String>
    ) {
        AppMethodBeat.i(4564154)
        super.setup(trackingUrlRules, noTrackingUrlRules, trackHttpBodyRules, urlToActionNameRules)
        // Assigned after super.setup, so these values are the ones left in place.
        trackingUrlWildcards = CopyOnWriteArraySet(
            trackingUrlRules.toMutableSet().map { it.toUrlWildcardsBundle() }
        )
        noTrackingUrlWildcards = CopyOnWriteArraySet(
            noTrackingUrlRules.toMutableSet().apply {
                // With preset rules enabled these two patterns are blocked, and blocking wins over any tracking rule.
                if (presetTrackingUrlRules) addAll(setOf("*mdap*", "*amazonaws.com*"))
            }.map { it.toUrlWildcardsBundle() }
        )
        trackHttpBodyUrlWildcards = CopyOnWriteArraySet(
            trackHttpBodyRules.map { it.toUrlWildcardsBundle() }
        )
        val newUrlWildcards = arrayListOf<UrlWildcardsBundle>()
        val newActionNameRules = arrayListOf<String>()
        // URL patterns and action names fill two lists in the same order, so index i of one pairs
        // with index i of the other.
        urlToActionNameRules.forEach {
            newUrlWildcards.add(it.key.toUrlWildcardsBundle())
            newActionNameRules.add(it.value)
        }
        urlWildcards = CopyOnWriteArrayList(newUrlWildcards)
        actionNames = CopyOnWriteArrayList(newActionNameRules)
        AppMethodBeat.o(4564154)
    }
}
