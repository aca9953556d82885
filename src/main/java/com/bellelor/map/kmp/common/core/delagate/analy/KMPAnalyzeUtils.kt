/*
 * Forwards analytics events to the analyze delegate held in KMP.options, adding a language tag to
 * each event.
 */
package com.bellelor.map.kmp.common.core.delagate.analy

import com.bellelor.map.kmp.common.core.KMP
import com.bellelor.map.kmp.common.core.type.KMPMap

class KMPAnalyzeUtils {


    companion object {
        fun reportSensorsData(event: String, args: KMPMap<String, Any>) {
            // This changes the caller's map, even when no delegate is set.
            args.put("map_sdk_language", "kmp")
            KMP.options?.analyzeDelegate?.reportSensorsData(event, args)
        }
    }

}
