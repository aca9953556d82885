/*
 * Copies an analytics event's arguments into a plain HashMap and forwards the event to
 * AnalyticsManager.
 */
package com.bellelor.kmp.common.delagate.analy

import com.bellelor.map.kmp.common.core.delagate.analy.KMPAnalyzeDelegate
import com.bellelor.map.kmp.common.core.type.KMPMap
import map.sdk.AnalyticsManager
import java.util.HashMap

class KMPAnalyzeDelegateImpl : KMPAnalyzeDelegate() {
    /**
     * Reports an analytics event, skipping arguments whose value is null.
     */
    override fun reportSensorsData(event: String, args: KMPMap<String, Any>?) {
        val map = HashMap<String, Any>()
        // When args is null the loop is skipped and the event is still reported with an empty map;
        // for {a=1, b=null} only a=1 is sent.
        args?.keys()?.forEach { key ->
            args.get(key)?.let { value ->
                map[key] = value
            }

        }
        AnalyticsManager.getInstance().reportSensorsData(event,map)
    }
}
