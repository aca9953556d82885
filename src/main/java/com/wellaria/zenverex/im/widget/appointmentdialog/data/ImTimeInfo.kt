/*
 * Gson-mapped, serializable payload for the appointment dialog: a title, scene text, expandDays,
 * buttons, the user's car time, and lists of time points and periods. It also provides a static
 * formatter that turns a start and end timestamp into a short label.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.data

import app.util4.DateUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

@Keep
internal class ImTimeInfo : Serializable {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("sceneStr")
    var sceneStr: String? = null
    @SerializedName("expandDays")
    var expandDays: Int? = null
    @SerializedName("button")
    var button: List<ImDialogButton>? = null
    @SerializedName("userCarTime")
    var userCarTime: ImUserCarTimeBean? = null
    @SerializedName("timePoint")
    var timePointList: List<ImTimePeriodBean>? = null
    @SerializedName("timePeriod")
    var timePeriodList: List<ImTimePeriodBean>? = null

    companion object {
        /**
         * Builds the result in two parts, a date prefix and a time part, and joins them with a
         * space only when the prefix is non-empty.
         */
        @JvmStatic
        fun formatUseCarTime(startTime: Long, endTime: Long): String {
            try {
                // The formatters are built on every call, so concurrent callers never share
                // SimpleDateFormat state.
                val dateFormat = SimpleDateFormat("M月d日", Locale.CHINA)
                // Today gives no prefix, tomorrow gives "明天", and any other day gives a month and
                // day such as "3月5日".
                val dateStr: String = if (DateUtils.isToday(startTime)) {
                    ""
                } else if (DateUtils.isTomorrow(startTime)) {
                    "明天"
                } else {
                    dateFormat.format(startTime)
                }

                val timeFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
                // A range is shown only when end is strictly after start. An equal or earlier end
                // shows only the start time, e.g. tomorrow 14:00 to 15:30 gives "明天 14:00~15:30",
                // and today 14:00 to 14:00 gives "14:00".
                val timeStr = if (endTime > startTime) {
                    timeFormat.format(startTime).toString() + "~" + timeFormat.format(endTime)
                } else {
                    timeFormat.format(startTime)
                }

                return if (dateStr.isEmpty()) {
                    timeStr
                } else {
                    dateStr + " " + timeStr
                }
            } catch (e: Exception) {
                // Any exception during formatting yields an empty string instead of propagating.
                return ""
            }
        }
    }
}
