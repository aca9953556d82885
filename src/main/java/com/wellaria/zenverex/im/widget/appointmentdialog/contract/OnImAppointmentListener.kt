package com.wellaria.zenverex.im.widget.appointmentdialog.contract

import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentPeriodResult
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentPointResult

/** What the user did in the appointment dialog: confirmed a time point or a period, or left it. */
internal interface OnImAppointmentListener {
    fun commitForTimePoint(result: ImAppointmentPointResult)

    fun commitForTimePeriod(result: ImAppointmentPeriodResult)

    fun clickClose(appointmentType: Int)

    fun clickLeftBtn()
}
