/*
 * Formats the time elapsed since a timestamp as a Chinese relative label, using the same buckets
 * as the Context version but accepting a null context.
 */
package com.wellaria.zenverex.common.utils

import android.content.Context
import com.wellaria.zenverex.common.R
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

public fun getIntervalTime(context: Context?, time: Long): String? {
    AppMethodBeat.i(1786367284)
    // Negative differences from future timestamps fall into the first bucket and give "刚刚发起".
    val beichaTime: Long = ENeedAbandonedUtil.getCurrentTimeStamp() - time
    val intervalTime: String = if (beichaTime < 60 * 1000L) {
        "刚刚发起"
    } else if (60 * 1000L <= beichaTime && beichaTime < 60 * 60 * 1000L) {
        (beichaTime / (60 * 1000)).toString() + "分钟前发起"
    } else if (60 * 60 * 1000L <= beichaTime && beichaTime < 24 * 60 * 60 * 1000L) {
        (beichaTime / (60 * 60 * 1000)).toString() + "小时前发起"
    } else if (24 * 60 * 60 * 1000L <= beichaTime && beichaTime < 5 * 24 * 60 * 60 * 1000L) {
        (beichaTime / (24 * 60 * 60 * 1000)).toString() + "天前发起"
    } else {
        // Without a context, the formatter falls back to SimpleDateFormat's default pattern for
        // the default locale, still rendered in GMT+8.
        val format = if (context != null) SimpleDateFormat(context.getString(R.string.simpledateformat_date_year)) else SimpleDateFormat()
        format.timeZone = TimeZone.getTimeZone("GMT+8")
        format.format(Date(time)).toString() + "发起"
    }
    AppMethodBeat.o(1786367284)
    return intervalTime
}
