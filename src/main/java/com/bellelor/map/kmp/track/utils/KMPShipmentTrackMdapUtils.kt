/*
 * Reads two boolean remote switches through KMPControlUtils, each with false as the default.
 */
package com.bellelor.map.kmp.track.utils

import com.bellelor.map.kmp.common.core.delagate.control.KMPControlUtils
import com.wp.apm.evilMethod.core.AppMethodBeat

class KMPShipmentTrackMdapUtils {

    companion object {

        private const val KEY_SWITCH_DRIVER_HINT = "map_sdk_shtx_driver_hint_switch"

        /**
         * Gates the driver-arrived text for the loading and unloading statuses in
         * KMPConvertDataUtils.
         */
        fun isDriverHintEnabled(): Boolean {
            AppMethodBeat.i(4478375)
            val boolForKey = KMPControlUtils.boolForKey(KEY_SWITCH_DRIVER_HINT, false)
            AppMethodBeat.o(4478375)
            return boolForKey
        }

        private const val KEY_SWITCH_PASSLIST_DISABLE = "map_sdk_passlist_disable"

        // 是否关闭剩余经过点功能
        fun remainingRouteSwitchValue(): Boolean {
            AppMethodBeat.i(4482744)
            val boolForKey = KMPControlUtils.boolForKey(KEY_SWITCH_PASSLIST_DISABLE, false)
            AppMethodBeat.o(4482744)
            return boolForKey
        }
    }
}
