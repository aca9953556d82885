/*
 * One day entry: a fixed index and label, plus mutable selected and more flags.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.data

internal class ImAppointmentDayItemData(
    val index: Int,
    val text:String
) {
    var isSelected = false
    var more = false
}
