/*
 * Turns a timestamp into a Chinese "…ago" label, and decides whether an "HH:mm" time falls inside
 * a night window that crosses midnight. getIntervalTime sorts the elapsed milliseconds into
 * buckets. isNight parses all three clock strings with one formatter and compares them as
 * Calendars, choosing the test by the hour of nowTime.
 */
@file:JvmName("ETimeUtilKt")

package com.wellaria.zenverex.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.wellaria.zenverex.common.R
import com.wp.apm.evilMethod.core.AppMethodBeat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun getIntervalTime(context: Context, time: Long): String? {
    AppMethodBeat.i(4489781)
    // Milliseconds since time; a time in the future gives a negative value and lands in the first
    // branch.
    val beichaTime =
        ENeedAbandonedUtil.getCurrentTimeStamp() - time
    // Integer division truncates, so 5,400,000 ms (90 minutes) yields "1小时前发起"; from five full
    // days on, the absolute date is shown instead.
    val intervalTime: String =
        if (beichaTime < 60 * 1000L) {
            "刚刚发起"
        } else if (60 * 1000L <= beichaTime && beichaTime < 60 * 60 * 1000L) {
            (beichaTime / (60 * 1000)).toString() + "分钟前发起"
        } else if (60 * 60 * 1000L <= beichaTime && beichaTime < 24 * 60 * 60 * 1000L) {
            (beichaTime / (60 * 60 * 1000)).toString() + "小时前发起"
        } else if (24 * 60 * 60 * 1000L <= beichaTime && beichaTime < 5 * 24 * 60 * 60 * 1000L) {
            (beichaTime / (24 * 60 * 60 * 1000)).toString() + "天前发起"
        } else {
            val format =
                SimpleDateFormat(context.getString(R.string.simpledateformat_date_year))
            // The date pattern comes from a string resource and is rendered in GMT+8, whatever the
            // device zone is.
            format.setTimeZone(TimeZone.getTimeZone("GMT+8"))
            format.format(Date(time)) + "发起"
        }
    AppMethodBeat.o(4489781)
    return intervalTime
}
@SuppressLint("SimpleDateFormat")
fun isNight(nowTime: String?, startTime: String?, endTime: String?):Boolean {
    AppMethodBeat.i(998431612)
    var sdf:SimpleDateFormat? = SimpleDateFormat("HH:mm")
    try {
        // Null inputs, a time equal to either boundary, and any parse failure caught below all
        // give false.
        if(nowTime==null || startTime==null || endTime == null)
            return false;

        //设置当前时间
        var date: Date = sdf!!.parse(nowTime)
        //开始时间
        var  date0 :Date   = sdf.parse(startTime)
        //结束时间
        var date00 : Date = sdf.parse(endTime)

        if(date.getTime() == date0!!.getTime() || date.getTime() == date00.getTime()) {
            return false;
        }

        //Calendar提供了一系列操作时间的接口
        var date1: Calendar = Calendar.getInstance()
        date1.time = date
        var date11 = Calendar.getInstance()
        date11.time = date0
        var date12 = Calendar.getInstance()
        date12.time = date00

        //获取当前hour
        val hour = nowTime.substring(0,nowTime.indexOf(":")).trim().toInt()

        var flag = false
        // Afternoon times must be after both boundaries and morning times before both; with start
        // 22:00 and end 06:00, 23:00 and 03:00 give true while 12:00 gives false.
        if(hour >= 12){
            flag = date1.after(date12) && date1.after(date11)
        } else{
           // date12 代表终止时间 endTime，date11 代表起始时间 startTime
            flag = date1.before(date12) && date1.before(date11)
        }
        Log.i("isNight", "当前点："+hour+"，时间在"+nowTime+"，"+date1.before(date12)+" 晚于夜间起始时间 "+endTime+"，"+date1.before(date11)+"早于夜间起始时间 "+startTime)

        return  flag
    } catch(e:Exception) {
        e.printStackTrace()
        Log.e("isNight", e.message + "")
        return   false
    } finally {
        AppMethodBeat.o(998431612)
    }
}
