/*
 * Sends one analytics event when the reset-zoom button is tapped. The event carries a fixed page
 * name and the order id, with an empty string passed as the fallback when the id is null.
 */
package com.bellelor.map.kmp.airline.utils

import com.bellelor.map.kmp.common.core.delagate.analy.KMPAnalyzeUtils
import com.bellelor.map.kmp.common.core.type.KMPMap

/**
 * Note : 路线弧线上报事件.
 */
class KMPAirlineTrackUtils {
    companion object {
        /**
         * 重置zoom引导;
         */
        fun trackClickResetZoomBtn(orderId: String?) {
            val mapTrack: KMPMap<String, Any> = KMPMap()
            mapTrack["page_name"] = "响应快页面"
            mapTrack.putOrDefault("order_id", orderId, "")
            KMPAnalyzeUtils.reportSensorsData("quick_response_homingbutton_click", mapTrack)
        }
    }
}
