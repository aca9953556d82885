package com.wellaria.zenverex.im.widget.appointmentdialog.data

/**
 * A chosen time point (seconds) and whether it is an appointment rather than "now"; the indices
 * are the day and two time levels it was chosen at.
 */
internal class ImAppointmentPointResult(val time: Long, val isAppointment: Boolean) {
    var dayIndex = 0
    var time1Index = 0
    var time2Index = 0
}
