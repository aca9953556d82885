/*
 * Gson-mapped time entry with a label, a single time, a start and end range, nested child entries,
 * a backend timeType code and a default flag. Read-only properties test timeType and the flag.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
internal class ImTimePeriodBean  : Serializable {
    @SerializedName("text")
    var text: String? = null
    @SerializedName("time")
    var time: Long = 0
    @SerializedName("start")
    var start: Long = 0
    @SerializedName("end")
    var end: Long = 0
    @SerializedName("values")
    var values: List<ImTimePeriodBean>? = null
    @SerializedName("timeType")
    var timeType: Int? = null //后端返回的数据，1-现在用车时间，2-当天整天，3-24小时, 5-任意时间
    @SerializedName("isDefault")
    private var is_default: Int = 0 //默认值

    /**
     * Shallow copy: the values list reference is shared with the original, not duplicated.
     */
    fun copyObject(): ImTimePeriodBean{
        val bean = ImTimePeriodBean()
        bean.is_default = is_default
        bean.text = text
        bean.start = start
        bean.end = end
        bean.values = values
        bean.time = time
        bean.timeType = timeType
        return bean
    }

    /**
     * Leaves out is_default.
     */
    override fun toString(): String {
        return "ImTimePeriodBean(text=$text, start=$start, end=$end, time:$time, timeType=$timeType, values=$values)"
    }

    /**
     * When timeType is null, this and the three checks below all return false.
     */
    val isNowUseCarTime: Boolean
        get() = timeType == 1

    val isWholeDay: Boolean
        get() = timeType == 2

    val isBigTime: Boolean
        get() = timeType == 3

    val isAnyTime: Boolean
        get() = timeType == 5

    val isDefault: Boolean
        get() = is_default == 1

    fun set_default(isDefaultT: Int) {
        is_default = isDefaultT
    }

    fun is_default(): Int {
        return is_default
    }

}
