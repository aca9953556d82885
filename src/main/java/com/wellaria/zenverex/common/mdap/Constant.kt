/*
 * Holds fixed base URLs for the monitor and log services, grouped by environment suffix.
 */
package com.wellaria.zenverex.common.mdap

class Constant {
    object Performance {
        const val PERFORMANCE_PRE = "https://mdap-app-monitor-pre.example"

        const val PERFORMANCE_PRD = "https://mdap-app-monitor.example"
    }

    object Log {
        const val LOG_PRE = "https://mdap-app-log-pre.example"
        /**
         * Only Log defines an STG endpoint.
         */
        const val LOG_STG = "https://mdap-app-log-stg.example"

        const val LOG_PRD = "https://mdap-app-log.example"
    }
}
