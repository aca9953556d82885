/*
 * One time entry: a fixed index and label, plus a mutable selected flag.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.data

internal class ImAppointmentTimeItemData(
    val index:Int,
    val text:String
) {
    var isSelected = false
}
