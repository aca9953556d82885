/*
 * Reads offline-webview switches from EnhWebMarsGlobalConfig. isOpenSwitch is true only when the
 * switch config equals the string "1", so null or any other value reads as off.
 */
package com.ellenia.enhancements.webview.offline

import com.ellenia.enhancements.webview.argus.EnhWebMarsGlobalConfig
import com.wp.apm.evilMethod.core.AppMethodBeat

object OfflineDemotionConfig {
    @JvmStatic
    fun isOpenSwitch(): Boolean {
        AppMethodBeat.i(4820689)
        // 0：关闭， 1：开启
        val offlineWebviewSwitch: Boolean =
            "1" == EnhWebMarsGlobalConfig.getSwitchConfig()
        AppMethodBeat.o(4820689)
        return offlineWebviewSwitch
    }

    @JvmStatic
    fun isBisNameForDisableList(bisName: String?): Boolean {
        AppMethodBeat.i(1150538018)
        // When the disable list config is null, the elvis gives false, so every name counts as
        // allowed.
        val containBisName: Boolean =
            EnhWebMarsGlobalConfig.getDisableListConfig()?.contains(bisName) ?: false
        AppMethodBeat.o(1150538018)
        return containBisName
    }
}
