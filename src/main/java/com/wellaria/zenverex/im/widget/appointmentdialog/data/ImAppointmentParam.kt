/*
 * Bundles an appointment type, the raw ImTimeInfo and whether the result is a time point or a time
 * period. The matching result field, timePoint or timePeriod, is filled in afterwards.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.data

import kotlin.Pair

internal class ImAppointmentParam {
    /**
     * 预约类型
     */
    val type: Int

    /**
     * 接口返回的原始数据对象
     */
    val timeInfo: ImTimeInfo

    /**
     * 形式类型
     * 1:时点 2:时段
     */
    val appointmentType: Int

    /**
     * 当appointmentType = 1 时，返回 time 的时间戳
     */
    var timePoint: Long = 0

    /**
     * 当appointmentType = 2 时，返回 时间段描述对象
     */
    var timePeriod: ImTimePeriodBean? = null

    /**
     * Null until a caller assigns it. Nothing in this class sets or reads it.
     */
    var matchDefault: Pair<Boolean, Boolean>? = null

    constructor(
        type: Int,
        timeInfo: ImTimeInfo,
        appointmentType: Int
    ) {
        this.type = type
        this.timeInfo = timeInfo
        this.appointmentType = appointmentType
    }

    companion object {
        /**
         * One shared instance with type 0, an empty ImTimeInfo and TIME_POINT. Its timePoint,
         * timePeriod and matchDefault are vars, so any write to them is seen by every user of
         * NONE.
         */
        val NONE = ImAppointmentParam(
            0, ImTimeInfo(), ImAppointmentType.TIME_POINT
        )
    }
}
