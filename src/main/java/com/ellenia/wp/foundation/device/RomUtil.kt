package com.ellenia.wp.foundation.device

import android.os.Build

/**
 * The ROM's name and version as the build reports them.
 */
object RomUtil {

    class RomInfo(val name: String, val version: String)

    fun getRomInfo(): RomInfo {
        val display: String? = Build.DISPLAY
        return RomInfo(Build.MANUFACTURER ?: "", display ?: Build.VERSION.INCREMENTAL ?: "")
    }
}
