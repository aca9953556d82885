/*
 * Wraps a LaunchInfo and an optional extra string as an Uploadable record that gives no OSS file
 * or content maps and reports itself valid only when it has a metric id and a LaunchInfo whose
 * ttid and ttfd are in range.
 */
package com.wp.apmLaunch.data

import android.text.TextUtils
import com.wp.apm.evilMethod.core.AppMethodBeat
import com.wp.apmCommon.data.beans.Uploadable
import com.wp.apmCommon.utils.TimeUtil
import com.wp.apmCommon.utils.UuidUtil
import java.io.File

class LaunchTraceInfo : Uploadable() {
    var launch:LaunchInfo?=null
    var extra:String?=null
    /**
     * Not stored: each read calls UuidUtil.randomUuid again, so isValid and toString each see
     * their own id.
     */
    val metricId: String?
        get() {
            AppMethodBeat.i(4478473)
            val randomUuid = UuidUtil.randomUuid()

            AppMethodBeat.o(4478473)
            return randomUuid
        }
    /**
     * Also recomputed on every read from TimeUtil.getCurrentTime.
     */
    val metricTime: Long
        get() {
            AppMethodBeat.i(4791875)
            val currentTime = TimeUtil.getCurrentTime()

            AppMethodBeat.o(4791875)
            return currentTime
        }

    override fun assembleOssFileMap(): Map<String, File?>?  {
        return null
    }

    override fun assembleOssContentMap(): MutableMap<String, String>? {
        return null
    }

    override fun isValid(): Boolean {
        AppMethodBeat.i(4814753)
        if (TextUtils.isEmpty(metricId) || launch == null) {
            // Each return path calls AppMethodBeat.o with the same id as the .i at entry, keeping
            // the pair matched.
            AppMethodBeat.o(4814753)
            return false
        }
        val launchInfo = launch
        // ttid and ttfd must both lie strictly between 0 and 15000 ms. For example, 14999 passes, while 0
        // or 15000 fails.
        if (!(launchInfo!!.ttid > 0) || !(launchInfo!!.ttid < 15000) || !(launchInfo!!.ttfd > 0) || !(launchInfo!!.ttfd < 15000)) {
            AppMethodBeat.o(4814753)
            return false
        }
        AppMethodBeat.o(4814753)
        return true
    }

    override fun toString(): String {
        AppMethodBeat.i(4832608)
        val concatString = "LaunchTraceInfo{" +
                "metricTime=" + metricTime +
                ", metricId=" + metricId +
                ", extra="+extra+
                ", launch=" + launch +
                '}'

        AppMethodBeat.o(4832608)
        return concatString
    }
}
