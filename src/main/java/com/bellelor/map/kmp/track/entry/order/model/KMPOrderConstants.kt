/*
 * Collects order constants: ETA type codes for KMPOrder.etaType, the routeWithNodeType modes with
 * ROUTE_WITH_CUR_NODE as KMPOrder's default, a 20 m arrival distance, app ids, a line width and a
 * transport platform type code.
 */
package com.bellelor.map.kmp.track.entry.order.model

class KMPOrderConstants {
    companion object {
        const val ETA_TYPE_DEFAULT: Int = 0
        const val ETA_TYPE_RIDER: Int = 1
        const val ETA_TYPE_DRIVERLESS: Int = 2
        const val ROUTE_WITH_ALL_NODE: Int = 1
        const val ROUTE_WITH_CUR_NODE: Int = 0

        //eda /eta 兜底距离,20米内认为已经到达
        const val MIN_DISTANCE: Int = 20
        const val EUSER_APPID: String = "YOUR_EUSER_APP_ID"
        const val HLL_DRIVERLESS_APPID: String = "YOUR_DRIVERLESS_APP_ID"
        const val DEFAULT_LINE_WIDTH: Int = 8

        //无人车 platform-type
        const val TRANSPORT_PLATFORM_TYPE_HLL_DRIVERLESS: Int = 10
    }
}
