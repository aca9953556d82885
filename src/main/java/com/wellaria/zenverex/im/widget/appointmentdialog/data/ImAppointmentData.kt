/*
 * Holds the list and selection state for three pickers (day, time1, time2), each with its items,
 * its current selected index and its previous selected index. reset() empties all three lists and
 * sets all six indices back to 0.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.data

internal class ImAppointmentData {
    /**
     * Unlike the two time lists, this one is a var, so the whole list can be replaced. reset()
     * clears whichever list is assigned at that moment.
     */
    var dayItemDataList: MutableList<ImAppointmentDayItemData> = ArrayList()
    val time1ItemDataList: MutableList<ImAppointmentTimeItemData> = ArrayList()
    val time2ItemDataList: MutableList<ImAppointmentTimeItemData> = ArrayList()

    //当前选中的index
    var daySelectedIndex = 0
    var time1SelectedIndex = 0
    var time2SelectedIndex = 0

    //上个选中的index
    var lastDaySelectedIndex = 0
    var lastTime1SelectedIndex = 0
    var lastTime2SelectedIndex = 0

    fun reset() {
        dayItemDataList.clear()
        time1ItemDataList.clear()
        time2ItemDataList.clear()

        daySelectedIndex = 0
        time1SelectedIndex = 0
        time2SelectedIndex = 0

        lastDaySelectedIndex = 0
        lastTime1SelectedIndex = 0
        lastTime2SelectedIndex = 0
    }
}
