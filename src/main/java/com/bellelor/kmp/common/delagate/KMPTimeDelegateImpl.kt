/*
 * Turns date strings into epoch seconds and gives the current epoch second.
 */
package com.bellelor.kmp.common.delagate

import com.bellelor.map.kmp.common.core.delagate.time.KMPTimeDelegate
import map.sdk.MapLogger
import java.text.DateFormat
import java.text.SimpleDateFormat

class KMPTimeDelegateImpl : KMPTimeDelegate() {

    /**
     * The pattern is parsed in the default locale and time zone, so the same string can give
     * different seconds on devices set to different zones.
     */
    private var dateFormat : DateFormat= SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    override fun string2Second(dateStr: String): Int {
        var time: Long = 0
        try {
            // A null parse result or a thrown exception leaves time at 0, so bad input returns 0.
            time = dateFormat.parse(dateStr)?.time ?: 0
        } catch (e: Exception) {
            MapLogger.getInstance().logInfoOffline("KMPTimeDelegateImpl", "string2Second=$e")
        }
        // Integer division drops milliseconds: 1500 ms gives 1.
        return (time / 1000).toInt()
    }

    override fun localSecondTime():Int {
        return (System.currentTimeMillis() / 1000).toInt()
    }

}
