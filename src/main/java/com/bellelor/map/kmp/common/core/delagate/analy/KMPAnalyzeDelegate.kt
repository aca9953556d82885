package com.bellelor.map.kmp.common.core.delagate.analy

import com.bellelor.map.kmp.common.core.type.KMPMap

/**
 * The host's analytics for the shared map code.
 */
abstract class KMPAnalyzeDelegate {

    abstract fun reportSensorsData(event: String, args: KMPMap<String, Any>?)
}
