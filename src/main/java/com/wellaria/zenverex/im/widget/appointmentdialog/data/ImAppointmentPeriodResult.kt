/*
 * Pairs a chosen period and its appointment flag with day, time1 and time2 indices that start at
 * 0.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.data

internal class ImAppointmentPeriodResult(val time: ImTimePeriodBean, val isAppointment: Boolean) {
    var dayIndex = 0
    var time1Index = 0
    var time2Index = 0
}
