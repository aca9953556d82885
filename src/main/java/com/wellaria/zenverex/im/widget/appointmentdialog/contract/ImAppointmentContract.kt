/*
 * Declares both sides of the appointment dialog. The presenter gets the show parameters, a result
 * listener and the button taps. The view gets what to display: the title and current time, the day
 * list and two time lists with their selected indices, the summary text and scroll requests.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.contract

import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentDayItemData
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentParam
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentTimeItemData
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImDialogButton
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImUserCarTimeBean

/**
 * The appointment time dialog: the presenter keeps the choice (day, then two time levels, as a
 * time point or a period) and tells the view what to show; the view hands the taps back.
 */
internal interface ImAppointmentContract {

    interface View {
        fun onShowDialog(title: String?, userCarTime: ImUserCarTimeBean?, dialogText: List<ImDialogButton>?)

        fun onHideDialog()

        fun onSetAppointmentType(both: Boolean, appointmentType: Int)

        /**
         * Each list arrives with the tap handler the view attaches to its rows, so row taps reach
         * the presenter without a separate view method.
         */
        fun onRefreshDayList(list: List<ImAppointmentDayItemData>, onItemClick: (ImAppointmentDayItemData) -> Unit)

        fun onRefreshDay(index: Int)

        fun onRefreshTime1List(list: List<ImAppointmentTimeItemData>, onItemClick: (ImAppointmentTimeItemData) -> Unit)

        fun onRefreshTime1(index: Int)

        fun onRefreshTime2List(list: List<ImAppointmentTimeItemData>, onItemClick: (ImAppointmentTimeItemData) -> Unit)

        fun onRefreshTime2(index: Int)

        fun onRefreshShowTimeText(text: CharSequence)

        /**
         * callback takes the first and last visible row positions and may return null instead of a
         * pair.
         */
        fun onScrollList(
            dataListIndex: Int,
            scrollOffset: Int,
            callback: (firstVisiblePosition: Int, lastVisiblePosition: Int) -> Pair<Boolean, Int>?,
        )
    }

    interface Presenter {
        fun show(param: ImAppointmentParam, listener: OnImAppointmentListener)

        fun switchTimeType(appointmentType: Int)

        fun clickSure()

        fun clickLeftBtn()

        fun clickClose()

        fun dismiss()
    }
}
