package cn.zenverex.wp.argus.android.performance.filter

import cn.zenverex.wp.argus.android.filter.NetMetricsTrackFilter
import cn.zenverex.wp.argus.android.filter.UrlWildcardsBundle
import cn.zenverex.wp.argus.android.filter.toUrlWildcardsBundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

object PerformanceNetMetricsTrackFilter : NetMetricsTrackFilter() {
    /**
     * Setup report rules
     *
     * @param trackingUrlRules     URL whitelist report
     * @param noTrackingUrlRules   URL blacklist is not reported
     * @param trackHttpBodyRules   The URL of the body of the report
     * @param urlToActionNameRules Maps request URLs to action names
     *
     */
    override fun setup(
        trackingUrlRules: Set<String>,
        noTrackingUrlRules: Set<String>,
        trackHttpBodyRules: Set<String>,
        urlToActionNameRules: Map<String, String>
    ) {
        // The base setup runs first, and the setters below then replace its wildcard collections
        // with the versions built here.
        super.setup(
            trackingUrlRules, noTrackingUrlRules, trackHttpBodyRules, urlToActionNameRules
        )

        //trackingUrlRules
        val trackingUrlRulesMutableSet = trackingUrlRules.toMutableSet()
        // These built-in patterns are always tracked, on top of whatever the caller passes.
        trackingUrlRulesMutableSet.addAll(setOf("*freight.example*", "*ride.example*"))
        setTrackingUrlWildcards(
            CopyOnWriteArraySet(
                trackingUrlRulesMutableSet.map { pattern ->
                    pattern.toUrlWildcardsBundle()
                }
            )
        )

        //noTrackingUrlRules
        val noTrackingUrlRulesMuTableSet = noTrackingUrlRules.toMutableSet()
        // These built-in patterns are always excluded, even if the caller also lists them for
        // tracking.
        noTrackingUrlRulesMuTableSet.addAll(
            setOf(
                "*log-service.example*", "*monitor-service.example*", "*oss*aliyuncs.com*"
            )
        )
        setNoTrackingUrlWildcards(
            CopyOnWriteArraySet(
                noTrackingUrlRulesMuTableSet.map { pattern ->
                    pattern.toUrlWildcardsBundle()
                }
            )
        )

        //trackHttpBodyRules
        setTrackHttpBodyUrlWildcards(
            CopyOnWriteArraySet(
                trackHttpBodyRules.map { pattern ->
                    pattern.toUrlWildcardsBundle()
                }
            )
        )

        //urlToActionNameRules
        val urlWildcards = ArrayList<UrlWildcardsBundle>()
        val actionNames = ArrayList<String>()
        // The two lists are parallel: urlWildcards[i] maps to actionNames[i], in the map's
        // iteration order.
        urlToActionNameRules.forEach { (t, u) ->
            urlWildcards.add(
                t.toUrlWildcardsBundle()
            )
            actionNames.add(u)
        }
        setUrlWildcards(CopyOnWriteArrayList(urlWildcards))
        setActionNames(CopyOnWriteArrayList(actionNames))
    }

    /**
     * Set report url to filter
     *
     * @param url request.url
     * @return true - To report false - Not report
     */
    override fun shouldTrack(url: String): Boolean {
        val isTrack = trackingUrlWildcards.any { pattern ->
            pattern.matches(url)
        }
        val isNotTrack = noTrackingUrlWildcards.any { pattern ->
            pattern.matches(url)
        }
        // The blacklist wins, so a URL that matches both lists is not tracked.
        return isTrack && !isNotTrack
    }

    /**
     * Set the url to filter the body of the report
     *
     * @param url request.url
     * @return always false - Not report
     */
    override fun shouldTrackHttpBody(url: String): Boolean {
        // Bodies are never tracked, whatever rules were passed to setup.
        return false
    }
}
