/*
 * Drives an appointment picker dialog made of three linked lists (days, then time1, then time2),
 * with all selection state kept in one shared data source. show stores the listener, parses the
 * parameters, opens the dialog, and builds the lists. Choosing a day rebuilds the time1 list and
 * selects its default item. That in turn rebuilds the time2 list and selects its default, and the
 * chain ends by refreshing the summary text and syncing the stored indexes. Confirming commits
 * either a point or a period result, depending on appointmentType, and then hides the dialog.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.presenter

import android.app.Activity
import com.wellaria.zenverex.im.utils.DisplayUtils
import com.wellaria.zenverex.im.utils.GsonUtils
import com.wellaria.zenverex.im.utils.HllChatLogUtil
import com.wellaria.zenverex.im.widget.appointmentdialog.contract.ImAppointmentContract
import com.wellaria.zenverex.im.widget.appointmentdialog.contract.OnImAppointmentListener
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentDataSource
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentDayItemData
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentParam
import com.wellaria.zenverex.im.widget.appointmentdialog.data.ImAppointmentTimeItemData
import com.wellaria.zenverex.im.widget.appointmentdialog.view.ImAppointmentDialog
import app.ui.nav.MainThreadHandler

/**
 * The Activity is used both to convert dp to pixels and as the host for the dialog.
 */
internal class ImAppointmentPresenter(private val mContext: Activity) : ImAppointmentContract.Presenter {

    /**
     * Both offsets are converted from dp to pixels once, when the presenter is built; the point
     * offset is 0 px and the period offset is 18 dp in pixels.
     */
    private val mDataSource = ImAppointmentDataSource().apply {
        timePointOffset = DisplayUtils.dp2px(mContext, 0f)
        timePeriodOffset = DisplayUtils.dp2px(mContext, 18f)
    }
    /**
     * Created on first use, so any call that touches mView, including dismiss before show, builds
     * the dialog; passing this lets the dialog call back into the presenter.
     */
    private val mView: ImAppointmentContract.View by lazy {
        ImAppointmentDialog(
            mContext,
            this
        )
    }
    /**
     * Stays null until show is called; every listener call uses a safe call, so a click made
     * earlier only hides the dialog.
     */
    private var mListener: OnImAppointmentListener? = null

    private fun commitForTimePeriod() {
        // When the data source has no result, nothing is sent and the dialog stays open.
        val result = mDataSource.getAppointmentPeriodResult() ?: return
        mListener?.commitForTimePeriod(result)
        mView.onHideDialog()
    }

    private fun commitForTimePoint() {
        val result = mDataSource.getAppointmentPointResult() ?: return
        mListener?.commitForTimePoint(result)
        mView.onHideDialog()
    }

    /**
     * A "more" item is never selected itself: it sets showedMore and rebuilds the whole day list
     * through setList. Any other item runs the normal selection cascade.
     */
    private val onDayItemClick: (ImAppointmentDayItemData) -> Unit = {
        HllChatLogUtil.printLog("${TAG} onDayItemClick appointmentType:${mDataSource.appointmentType} itemData:${GsonUtils.toJson(it)}")
        if (it.more) {
            mDataSource.showedMore = true
            setList()
        } else {
            updateDayItem(it)
        }
    }

    private val onTime1ItemClick: (ImAppointmentTimeItemData) -> Unit = {
        HllChatLogUtil.printLog("${TAG} onTime1ItemClick appointmentType:${mDataSource.appointmentType} itemData:${GsonUtils.toJson(it)}")
        updateTime1Item(it)
    }

    private val onTime2ItemClick: (ImAppointmentTimeItemData) -> Unit = {
        HllChatLogUtil.printLog("${TAG} onTime2ItemClick appointmentType:${mDataSource.appointmentType} itemData:${GsonUtils.toJson(it)}")
        updateTime2Item(it)
    }

    private fun setList() {
        // Returns the day that should start out selected; null leaves every list as it already
        // was.
        val select = mDataSource.resetDayItemDataList()
        if (select == null) {
            HllChatLogUtil.printLog("${TAG} setList select null")
            return
        }
        HllChatLogUtil.printLog("${TAG} setList select:${GsonUtils.toJson(select)}")
        // Passing true makes each step of the cascade replace its full list and scroll to it,
        // instead of redrawing single rows.
        updateDayItem(select, true)
    }

    private fun setTimeType() {
        HllChatLogUtil.printLog("${TAG} setTimeType appointmentTypeBoth:${mDataSource.appointmentTypeBoth} appointmentType:${mDataSource.appointmentType}")
        // isInitList is true only for the rest of this main-thread turn, so the setList that callers
        // run right after setTimeType still sees it set. The posted reset runs only after that
        // turn ends.
        mDataSource.isInitList = true
        MainThreadHandler.postToMain {
            mDataSource.isInitList = false
        }
        mView.onSetAppointmentType(
            mDataSource.appointmentTypeBoth,
            mDataSource.appointmentType
        )
    }

    // List indexes used for scrolling: 0 = day list, 1 = time1 list, 2 = time2 list
    private fun updateDayItem(itemData: ImAppointmentDayItemData, refreshList: Boolean = false) {
        HllChatLogUtil.printLog("${TAG} updateDayItem appointmentType:${mDataSource.appointmentType} refreshList:${refreshList} itemData:${GsonUtils.toJson(itemData)}")
        // With no appointment data for the current type, nothing changes, not even the clicked
        // item's selected flag.
        val appointmentData = mDataSource.getAppointmentData() ?: return
        appointmentData.daySelectedIndex = itemData.index
        mDataSource.addMore(appointmentData)
        appointmentData.dayItemDataList
            .find {
                it.isSelected
            }?.let { lastSelected ->
                val last = lastSelected.takeIf { it != itemData }
                if (last != null) {
                    last.isSelected = false
                    // In full-list mode the old row is not redrawn alone, because onRefreshDayList
                    // below redraws every row anyway.
                    if (!refreshList) {
                        mView.onRefreshDay(last.index)
                    }
                }
            }
        itemData.isSelected = true
        if (!refreshList) {
            mView.onRefreshDay(itemData.index)
        } else {
            mView.onRefreshDayList(appointmentData.dayItemDataList, onDayItemClick)
            // The day list scrolls with no offset; the lambda lets the view ask the data source
            // for the target position, given the selected index and the last index.
            mView.onScrollList(
                dataListIndex = 0,
                scrollOffset = 0
            ) { index: Int, lastIndex: Int ->
                mDataSource.getScrollPosition(0, index, lastIndex)
            }
        }
        // Changing the day invalidates the time1 list, so it is rebuilt and its default item
        // selected in full-list mode, which carries on to time2.
        val select = mDataSource.resetTime1ItemDataList(appointmentData)
        if (select == null) {
            HllChatLogUtil.printLog("${TAG} updateDayItem select null")
            return
        }
        HllChatLogUtil.printLog("${TAG} updateDayItem select:${GsonUtils.toJson(select)}")
        updateTime1Item(select, true)
    }

    private fun updateTime1Item(
        itemData: ImAppointmentTimeItemData,
        refreshList: Boolean = false
    ) {
        HllChatLogUtil.printLog("${TAG} updateTime1Item appointmentType:${mDataSource.appointmentType} refreshList:${refreshList} itemData:${GsonUtils.toJson(itemData)}")
        val appointmentData = mDataSource.getAppointmentData() ?: return
        appointmentData.time1SelectedIndex = itemData.index
        appointmentData.time1ItemDataList
            .find {
                it.isSelected
            }?.let { lastSelected ->
                val last = lastSelected.takeIf { it != itemData }
                if (last != null) {
                    last.isSelected = false
                    if (!refreshList) {
                        mView.onRefreshTime1(last.index)
                    }
                }
            }
        itemData.isSelected = true
        if (!refreshList) {
            mView.onRefreshTime1(itemData.index)
        } else {
            mView.onRefreshTime1List(appointmentData.time1ItemDataList, onTime1ItemClick)
            // Both time lists use the shared offset from getScrollOffsetForTime, while the day
            // list uses 0.
            mView.onScrollList(
                dataListIndex = 1,
                scrollOffset = mDataSource.getScrollOffsetForTime()
            ) { index: Int, lastIndex: Int ->
                mDataSource.getScrollPosition(1, index, lastIndex)
            }
        }
        // The time2 list depends on the chosen time1 item, so it is rebuilt here in the same way.
        val select = mDataSource.resetTime2ItemDataList(appointmentData)
        if (select == null) {
            HllChatLogUtil.printLog("${TAG} updateTime1Item select null")
            return
        }
        HllChatLogUtil.printLog("${TAG} updateTime1Item select:${GsonUtils.toJson(select)}")
        updateTime2Item(select, true)
    }

    private fun updateTime2Item(
        itemData: ImAppointmentTimeItemData,
        refreshList: Boolean = false
    ) {
        HllChatLogUtil.printLog("${TAG} updateTime2Item appointmentType:${mDataSource.appointmentType} refreshList:${refreshList} itemData:${GsonUtils.toJson(itemData)}")
        val appointmentData = mDataSource.getAppointmentData() ?: return
        appointmentData.time2SelectedIndex = itemData.index
        appointmentData.time2ItemDataList
            .find {
                it.isSelected
            }?.let { lastSelected ->
                val last = lastSelected.takeIf { it != itemData }
                if (last != null) {
                    last.isSelected = false
                    if (!refreshList) {
                        mView.onRefreshTime2(last.index)
                    }
                }
            }
        itemData.isSelected = true
        if (!refreshList) {
            mView.onRefreshTime2(itemData.index)
        } else {
            mView.onRefreshTime2List(appointmentData.time2ItemDataList, onTime2ItemClick)
            mView.onScrollList(
                dataListIndex = 2,
                scrollOffset = mDataSource.getScrollOffsetForTime()
            ) { index: Int, lastIndex: Int ->
                mDataSource.getScrollPosition(2, index, lastIndex)
            }
        }
        // This is the end of every cascade, whether it started from a click or from a rebuild. The
        // text and the stored last indexes are updated only after all three selections are in
        // place.
        updateTimeText()
        mDataSource.syncLastSelectedIndex(appointmentData)
    }

    private fun updateTimeText() {
        val timeText = mDataSource.getTimeText()
        HllChatLogUtil.printLog("${TAG} updateTimeText timeText:${timeText}")
        // A null text is shown as an empty string instead of being skipped.
        mView.onRefreshShowTimeText(timeText ?: "")
    }

    override fun clickClose() {
        HllChatLogUtil.printLog("${TAG} clickClose")
        // Closing reports the current type to the listener; the left button reports nothing.
        mListener?.clickClose(mDataSource.appointmentType)
        mView.onHideDialog()
    }

    override fun clickLeftBtn() {
        HllChatLogUtil.printLog("${TAG} clickLeftBtn")
        mListener?.clickLeftBtn()
        mView.onHideDialog()
    }

    override fun clickSure() {
        HllChatLogUtil.printLog("${TAG} clickSure")
        // 1 = time point, 2 = time period
        when (mDataSource.appointmentType) {
            1 -> {
                commitForTimePoint()
            }
            2 -> {
                commitForTimePeriod()
            }
        }
    }

    override fun dismiss() {
        HllChatLogUtil.printLog("${TAG} dismiss")
        mView.onHideDialog()
    }

    override fun show(param: ImAppointmentParam, listener: OnImAppointmentListener) {
        HllChatLogUtil.printLog("${TAG} show")
        mListener = listener
        // The data is parsed before the dialog opens. setTimeType runs before setList, so
        // isInitList is true while the first lists are built.
        mDataSource.parse(param)
        mView.onShowDialog(param.timeInfo.title,param.timeInfo.userCarTime,param.timeInfo.button)
        setTimeType()
        setList()
    }

    override fun switchTimeType(appointmentType: Int) {
        val lastAppointmentType = mDataSource.appointmentType
        HllChatLogUtil.printLog("${TAG} switchTimeType lastAppointmentType:${lastAppointmentType} appointmentType:${appointmentType}")
        // Choosing the type that is already active is ignored, so the lists and current selections
        // are kept.
        if (lastAppointmentType == appointmentType) {
            return
        }
        // The new type is stored first, so both setTimeType and setList read it when they update
        // the view and rebuild the lists.
        mDataSource.appointmentType = appointmentType
        setTimeType()
        setList()
    }

    companion object {
        private const val TAG = "AppointmentPresenter"
    }
}
