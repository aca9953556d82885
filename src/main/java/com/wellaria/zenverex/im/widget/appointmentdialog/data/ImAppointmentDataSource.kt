/*
 * Keeps the selection state for an appointment time picker whose data is a three-level list: a
 * day, then a first time level, then a second time level. The list holds either fixed points
 * (appointmentType 1) or periods (type 2). parse() must run first: it stores the incoming
 * parameter, resets both cached ImAppointmentData objects, settles the type and searches the lists
 * for the day/time1/time2 indices of the preselected time or a default entry.
 * resetDayItemDataList, the two time-level reset methods and addMore build display rows inside an
 * ImAppointmentData, while getScrollPosition and getTimeText read the selected indices of the
 * cache matching appointmentType. The two result getters map the stored indices back onto the
 * source lists and log and return null when any level is missing.
 */
package com.wellaria.zenverex.im.widget.appointmentdialog.data

import com.wellaria.zenverex.im.utils.GsonUtils
import com.wellaria.zenverex.im.utils.HllChatLogUtil
import app.util4.DateUtils

/**
 * Until parse() is called, enterParam is ImAppointmentParam.NONE, so the lookups and results below
 * depend on what that value holds.
 */
internal class ImAppointmentDataSource {

    companion object {
        private const val TAG = "ImAppointmentDS"
    }

    //已展示更多
    var showedMore = false

    //滚动位移
    var timePointOffset = 0
    /**
     * getScrollOffsetForTime returns this value for type 2; timePointOffset serves type 1 and
     * every other type value.
     */
    var timePeriodOffset = 54

    //外部传入参数
    private var enterParam = ImAppointmentParam.NONE

    //切换的时候,添加缓存
    private val appointmentPointData = ImAppointmentData()

    /**
     * Each type keeps its own indices and rows, so changing appointmentType swaps which cache the
     * getters read without losing the other's selection; parse() resets both.
     */
    private val appointmentPeriodData = ImAppointmentData()

    //appointmentType = 1:指定点,2:指定时间段
    var appointmentType = 1

    //切换
    var appointmentTypeBoth = true

    //是否第一次加载数据
    var isInitList = true

    /**
     * Picks the source list for the current type; any type other than 1 or 2 gives null, which
     * leaves the rebuilt row lists empty.
     */
    private fun getAppointmentList(): List<ImTimePeriodBean>? {
        return when (appointmentType) {
            1 -> {
                enterParam.timeInfo.timePointList
            }

            2 -> {
                enterParam.timeInfo.timePeriodList
            }

            else -> {
                null
            }
        }
    }

    /**
     * Walks timePeriodList to find the indices of param.timePeriod. A default entry is only
     * remembered and the search goes on, while an exact match overwrites it and stops all loops.
     * If nothing matches, the -1 values are coerced to 0, which selects the first day, group and
     * child.
     */
    private fun updateTimePeriodSelectIndex(param: ImAppointmentParam) {
        var daySelectedIndex = -1
        var time1SelectedIndex = -1
        var time2SelectedIndex = -1
        val selectedTimePoint = param.timePeriod
        val matchDefault = param.matchDefault
        // The second flag of matchDefault enables default matching for periods; a null pair leaves
        // it off.
        val matchTimePeriod = matchDefault?.second
        val timePeriodList = param.timeInfo.timePeriodList
        timePeriodList?.let { parentList ->
            //命中后结束全部遍历
            search@ for ((parentIndex, parentItem) in parentList.withIndex()) {
                // Days without children are skipped, but parentIndex still counts them, so the
                // stored index stays aligned with the source list.
                val childrenList = parentItem.values ?: continue
                for ((index1, item) in childrenList.withIndex()) {
                    // anyTimeEnd marks a time1 group flagged isAnyTime; anyTimeEndOK records
                    // whether one of its children has the selected end time. This is computed
                    // before the child loop because it changes how each child is judged.
                    var anyTimeEnd = false
                    var anyTimeEndOK = false
                    if (item.isAnyTime == true) {
                        anyTimeEnd = true
                        if (item.values.isNullOrEmpty().not()) {
                            for (vv in item.values!!) {
                                if (selectedTimePoint?.end == vv.time) {
                                    anyTimeEndOK = true
                                    break
                                }
                            }
                        }
                    }
                    if (item.values.isNullOrEmpty().not()) {
                        for ((index2, item2) in item.values!!.withIndex()) {

                            // The daySelectedIndex == -1 guard keeps only the first default child
                            // found; a later exact match still replaces it.
                            if (matchTimePeriod == true && item2.isDefault && daySelectedIndex == -1) {
                                daySelectedIndex = parentIndex
                                //只选择再level2
                                time1SelectedIndex = index1
                                time2SelectedIndex = index2
                            }

                            var itemOK = false
                            // For timeType 5 only the group's timeType must match, so the first
                            // child of the first matching group wins. The exception is an any-time
                            // group that contains the selected end, where the child's time must
                            // equal that end. Example: an any-time group with child times [A, E]
                            // and end E rejects A and selects index2 1.
                            if (selectedTimePoint?.timeType == 5) {
                                //选中的生效时间，显示在消息
                                //相同时段，且不是在消息意向时间上
                                if (item.timeType == selectedTimePoint.timeType) {
                                    if (!anyTimeEnd) {
                                        itemOK = true
                                    } else {
                                        if (anyTimeEndOK) {
                                            //消息中意向时间有效
                                            //选中的生效时间，显示在消息
                                            //相同时段，且在消息意向时间上
                                            itemOK =
                                                selectedTimePoint.end == item2.time
                                        } else {
                                            itemOK = true
                                        }
                                    }
                                }
                            } else if (selectedTimePoint?.timeType == 2) {
                                //暂定意向时间，消息中意向时间有效
                                itemOK = item.timeType == selectedTimePoint.timeType &&
                                        selectedTimePoint.end == item2.time
                            } else {
                                // For timeType 2, the timeType and end must match. Every other
                                // case needs both start equal to the group's time and end equal to
                                // the child's time; a null selection matches nothing.
                                itemOK =
                                    selectedTimePoint != null && selectedTimePoint.start == item.time &&
                                            selectedTimePoint.end == item2.time
                            }
                            if (itemOK) {
                                daySelectedIndex = parentIndex
                                //只选择再level2
                                time1SelectedIndex = index1
                                time2SelectedIndex = index2
                                // The labelled break leaves all three loops, so the first exact
                                // match in list order is final.
                                break@search
                            }
                        }
                    }
                }
            }
        }
        // The log below prints the raw values, so -1 there means neither an exact nor a default
        // match was found.
        appointmentPeriodData.daySelectedIndex =
            daySelectedIndex.coerceAtLeast(0)
        appointmentPeriodData.time1SelectedIndex =
            time1SelectedIndex.coerceAtLeast(0)
        appointmentPeriodData.time2SelectedIndex =
            time2SelectedIndex.coerceAtLeast(0)
        // The last* copies are what resetTime1ItemDataList and resetTime2ItemDataList use to find
        // the previously chosen item.
        syncLastSelectedIndex(appointmentPeriodData)
        HllChatLogUtil.printLog(
            "$TAG updateTimePeriodSelectIndex matchDefault:${matchTimePeriod}"
                    + " daySelectedIndex:${daySelectedIndex} time1SelectedIndex:${time1SelectedIndex} time2SelectedIndex:${time2SelectedIndex}"
                    + " selectedTimePoint:${GsonUtils.toJson(selectedTimePoint)}"
        )
    }

    /**
     * Same three-level search as the period version, over timePointList. A child matches when its
     * time equals param.timePoint, with no timeType rules, and matchDefault.first enables default
     * matching.
     */
    private fun updateTimePointSelectIndex(param: ImAppointmentParam) {
        var daySelectedIndex = -1
        var time1SelectedIndex = -1
        var time2SelectedIndex = -1
        val selectedTimePoint = param.timePoint
        val matchDefault = param.matchDefault
        val matchTimePoint = matchDefault?.first
        val timePointList = param.timeInfo.timePointList
        timePointList?.let { parentList ->
            //命中后结束全部遍历
            search@ for ((parentIndex, parentItem) in parentList.withIndex()) {
                val childrenList = parentItem.values ?: continue
                for ((index1, item1) in childrenList.withIndex()) {
                    if (item1.values.isNullOrEmpty().not()) {
                        for ((index2, item2) in item1.values!!.withIndex()) {

                            if (matchTimePoint == true && item2.isDefault && daySelectedIndex == -1) {
                                daySelectedIndex = parentIndex
                                //只选择再level2
                                time1SelectedIndex = index1
                                time2SelectedIndex = index2
                            }

                            if (item2.time == selectedTimePoint) {
                                daySelectedIndex = parentIndex
                                //只选择再level2
                                time1SelectedIndex = index1
                                time2SelectedIndex = index2
                                break@search
                            }
                        }
                    }
                }
            }
        }
        appointmentPointData.daySelectedIndex =
            daySelectedIndex.coerceAtLeast(0)
        appointmentPointData.time1SelectedIndex =
            time1SelectedIndex.coerceAtLeast(0)
        appointmentPointData.time2SelectedIndex =
            time2SelectedIndex.coerceAtLeast(0)
        syncLastSelectedIndex(appointmentPointData)
        HllChatLogUtil.printLog(
            "$TAG updateTimePointSelectIndex matchDefault:${matchTimePoint}"
                    + " daySelectedIndex:${daySelectedIndex} time1SelectedIndex:${time1SelectedIndex} time2SelectedIndex:${time2SelectedIndex}"
                    + " selectedTimePoint:${selectedTimePoint}"
        )
    }

    /**
     * 更多
     */
    fun addMore(appointmentData: ImAppointmentData): Boolean {
        // The local flag, which shadows the field, is the return value and is true only when the
        // day rows were cut down. The field marks that no further cut is needed. The cut applies
        // only when 1 <= expandDays < day count and the selected day lies in the first expandDays
        // rows. Example: with 10 days, expandDays 3 and selected day 1, the rows become days 0-2
        // plus a more row and the call returns true. With selected day 5, the field becomes true,
        // the rows stay full and the call returns false.
        var showedMore = false
        if (this.showedMore.not()) {
            //日期
            val dayList = appointmentData.dayItemDataList
            val dayListSize = dayList.size
            val expandDays = enterParam.timeInfo.expandDays ?: 0
            //开关
            val switchOn = expandDays in 1 until dayListSize
            // Log text grows with each branch taken and is printed once at the end.
            var sb = "$TAG addMore switchOn:$switchOn expandDays:${expandDays} daySize:${dayListSize}"
            if (switchOn) {
                //展示形式
                val daySelectedIndex = appointmentData.daySelectedIndex
                //处于点击的位置
                if (daySelectedIndex < expandDays) {
                    showedMore = true
                } else {
                    this.showedMore = true
                }
                sb += " daySelectedIndex:$daySelectedIndex"
            } else {
                //没有更多
                if (expandDays <= 0) {
                    // When expandDays >= day count the field stays false, so a later call checks
                    // again.
                    this.showedMore = true
                }
            }
            if (showedMore) {
                try {
                    // Any exception leaves dayItemDataList untouched, because the new list is only
                    // assigned after it is fully built, and marks everything as shown.
                    val newDayList = ArrayList<ImAppointmentDayItemData>()
                    for (index in 0 until expandDays) {
                        newDayList.add(dayList[index])
                    }
                    // The more row takes index expandDays, the position right after the kept days.
                    ImAppointmentDayItemData(expandDays, "更多").apply {
                        this.more = true
                        newDayList.add(this)
                    }
                    // Replaces the list reference; resetDayItemDataList later rebuilds the full
                    // rows from the source list.
                    appointmentData.dayItemDataList = newDayList
                } catch (e: Exception) {
                    e.printStackTrace()
                    //抛出异常直接展示完
                    this.showedMore = true
                    showedMore = false
                    sb += " err:${e.message}"
                }
            }
            HllChatLogUtil.printLog(sb)
        }
        return showedMore
    }

    /**
     * Returns the cache for the current type, or null for a type other than 1 or 2.
     */
    fun getAppointmentData(): ImAppointmentData? {
        return when (appointmentType) {
            1 -> {
                appointmentPointData
            }

            2 -> {
                appointmentPeriodData
            }

            else -> {
                null
            }
        }
    }

    /**
     * Always reads the period cache, whatever appointmentType is, and resolves its three indices
     * against timePeriodList.
     */
    fun getAppointmentPeriodResult(): ImAppointmentPeriodResult? {
        val daySelectedIndex = appointmentPeriodData.daySelectedIndex
        val time1SelectedIndex = appointmentPeriodData.time1SelectedIndex
        val time2SelectedIndex = appointmentPeriodData.time2SelectedIndex
        val dayItem =
            enterParam.timeInfo.timePeriodList?.getOrNull(daySelectedIndex)
        val time1Item =
            dayItem?.values?.getOrNull(time1SelectedIndex)
        val time2Item =
            time1Item?.values?.getOrNull(time2SelectedIndex)

        if (dayItem == null) {
            HllChatLogUtil.printLog("$TAG getAppointmentPeriodResult dayItem null")
            return null
        }

        if (time1Item == null) {
            HllChatLogUtil.printLog("$TAG getAppointmentPeriodResult time1Item null")
            return null
        }
        if (time2Item == null) {
            HllChatLogUtil.printLog("$TAG getAppointmentPeriodResult time2Item null")
            return null
        }

        // A JSON round trip makes a separate copy, falling back to copyObject when parsing yields
        // null, so the edits below do not touch the source entry.
        val periodItem = GsonUtils.fromJson(
            GsonUtils.toJson(time1Item),
            ImTimePeriodBean::class.java
        ) ?: time1Item.copyObject()
        //使用level2
        periodItem.start = time1Item.time
        periodItem.end = time2Item.time
        // Text follows the same rules as getTimeText. For now, whole-day or big-time groups it is
        // the child's text, for any-time groups the child's text plus a suffix, and otherwise the
        // group's own text copied above.
        if (time1Item.isNowUseCarTime == true
            || time1Item.isWholeDay == true
            || time1Item.isBigTime == true
        ) {
            periodItem.text = time2Item.text
        } else if (time1Item.isAnyTime == true) {
            periodItem.text = time2Item.text + "前"
        }
        // The flag is true only when isNowUseCarTime is explicitly false; null gives false.
        val result = ImAppointmentPeriodResult(periodItem, periodItem.isNowUseCarTime == false)
            .apply {
                this.dayIndex = daySelectedIndex
                this.time1Index = time1SelectedIndex
                this.time2Index = time2SelectedIndex
            }
        HllChatLogUtil.printLog(
            "$TAG getAppointmentPeriodResult timeType:${time1Item.timeType} time:${time1Item.time} time2:${time2Item.time} text2:${time2Item.text} result:${
                GsonUtils.toJson(
                    result
                )
            }"
        )
        return result
    }

    /**
     * Always reads the point cache. The result time is the child's time, and the flag is true only
     * when the group's isNowUseCarTime is explicitly false.
     */
    fun getAppointmentPointResult(): ImAppointmentPointResult? {
        val daySelectedIndex = appointmentPointData.daySelectedIndex
        val time1SelectedIndex = appointmentPointData.time1SelectedIndex
        val time2SelectedIndex = appointmentPointData.time2SelectedIndex
        val dayItem =
            enterParam.timeInfo.timePointList?.getOrNull(daySelectedIndex)
        val time1Item =
            dayItem?.values?.getOrNull(time1SelectedIndex)
        val time2Item =
            time1Item?.values?.getOrNull(time2SelectedIndex)
        if (dayItem == null) {
            HllChatLogUtil.printLog("$TAG getAppointmentPointResult dayItem null")
            return null
        }

        if (time1Item == null) {
            HllChatLogUtil.printLog("$TAG getAppointmentPointResult time1Item null")
            return null
        }
        if (time2Item == null) {
            HllChatLogUtil.printLog("$TAG getAppointmentPointResult time2Item null")
            return null
        }

        return ImAppointmentPointResult(time2Item.time, time1Item.isNowUseCarTime == false).let {
            it.dayIndex = daySelectedIndex
            it.time1Index = time1SelectedIndex
            it.time2Index = time2SelectedIndex
            HllChatLogUtil.printLog("$TAG getAppointmentPointResult timeType:${time1Item.timeType} time:${time2Item.time} result:${GsonUtils.toJson(it)}")
            return it
        }
    }

    /**
     * listType 0, 1 and 2 address the day, time1 and time2 lists; the pair is (whether to scroll,
     * target position). Example for days: selected 10 gives (true, 7), and any selection below 7
     * gives (true, 0). For time lists on first load, type 2 with selected 5 gives 5 - 3 = 2,
     * clamped at 0.
     */
    fun getScrollPosition(listType: Int, firstIndex: Int, lastIndex: Int): Pair<Boolean, Int>? {
        val appointmentData = getAppointmentData() ?: return null
        val selectedPosition = when (listType) {
            0 -> {
                appointmentData.daySelectedIndex
            }

            1 -> {
                appointmentData.time1SelectedIndex
            }

            2 -> {
                appointmentData.time2SelectedIndex
            }

            else -> {
                return null
            }
        }
        var scroll = true
        var scrollPosition = 0
        if (listType == 0) {
            if (selectedPosition < 7) {
                return Pair(scroll, scrollPosition)
            }
            scrollPosition = selectedPosition - 3
            return Pair(scroll, scrollPosition)
        }

        // isInitList is only read in this class, so whatever sets it false controls when the
        // visible-range check applies.
        if (isInitList) {
            scrollPosition = selectedPosition - getScrollOffsetItemCountForTime()
            if (scrollPosition < 0) {
                scrollPosition = 0
            }
            return Pair(scroll, scrollPosition)
        }

        //在可见范围内
        if (firstIndex <= selectedPosition && selectedPosition <= lastIndex) {
            // A selection already between firstIndex and lastIndex needs no scroll.
            scroll = false
            scrollPosition = selectedPosition
            return Pair(scroll, scrollPosition)
        }
        scroll = true
        scrollPosition = selectedPosition - getScrollOffsetItemCountForTime()
        if (scrollPosition < 0) {
            scrollPosition = 0
        }
        return Pair(scroll, scrollPosition)
    }

    /**
     * Builds a label from the current cache's selection: a date part from the child's time, then a
     * time part, then a scene word. The scene word defaults when sceneStr is null or empty. For
     * type 2 a normal group gives "date text1-text2 scene", where text1 is the group's text and
     * text2 the child's. A null at any level logs and returns null.
     */
    fun getTimeText(): String? {
        val appointmentData = getAppointmentData() ?: return null
        var sb = "$TAG getTimeText"
        sb += " appointmentType:${appointmentType}"
        val dayList = getAppointmentList()
        val dayItem =
            dayList?.getOrNull(appointmentData.daySelectedIndex)
        val time1Item =
            dayItem?.values?.getOrNull(appointmentData.time1SelectedIndex)
        val time2Item =
            time1Item?.values?.getOrNull(appointmentData.time2SelectedIndex)
        if (dayItem == null) {
            sb += " dayItem null"
            HllChatLogUtil.printLog(sb)
            return null
        }
        if (time1Item == null) {
            sb += " time1Item null"
            HllChatLogUtil.printLog(sb)
            return null
        }
        if (time2Item == null) {
            sb += " time2Item null"
            HllChatLogUtil.printLog(sb)
            return null
        }
        sb += " timeType:${time1Item.timeType} text1:${time1Item.text} time1:${time1Item.time} text2:${time2Item.text} time2:${time2Item.time}"
        //日期信息
        val timeText: String
        // The child's time is scaled by 1000 before each DateUtils call; the today and tomorrow
        // checks take precedence over the formatted date.
        val date = if (DateUtils.isToday(time2Item.time.times(1000))) {
            "今天"
        } else if (DateUtils.isTomorrow(time2Item.time.times(1000))) {
            "明天"
        } else {
            DateUtils.formatTime("M月d日", time2Item.time.times(1000))
        }
        //用车场景
        val sceneName: String = if (enterParam.timeInfo.sceneStr.isNullOrEmpty()) {
            "用车"
        } else {
            enterParam.timeInfo.sceneStr ?: ""
        }

        // The now flag overrides both type-specific formats.
        if (time1Item.isNowUseCarTime == true) {
            timeText = "$date 现在 $sceneName"
        } else {
            // Type 2 follows the same text rules as getAppointmentPeriodResult; every other type
            // shows the child's time as hours and minutes.
            timeText = if (appointmentType == 2) {
                if (time1Item.isWholeDay == true
                    || time1Item.isBigTime == true
                ) {
                    "$date ${time2Item.text ?: ""} $sceneName"
                } else if (time1Item.isAnyTime == true) {
                    "$date ${time2Item.text ?: ""}前 $sceneName"
                } else {
                    //逗号两端数据
                    "$date ${time1Item.text ?: ""}-${time2Item.text ?: ""} $sceneName"
                }
            } else {
                "$date ${
                    DateUtils.formatTime("HH:mm", time2Item.time.times(1000))
                } $sceneName"
            }
        }
        sb += " timeText:${timeText}"
        HllChatLogUtil.printLog(sb)
        return timeText
    }

    /**
     * Each call starts over: it clears showedMore, stores the param and resets both caches before
     * choosing a type. After it returns, appointmentTypeBoth is true only when both lists are
     * non-empty and param.type is not 1.
     */
    fun parse(param: ImAppointmentParam) {
        showedMore = false
        appointmentTypeBoth = true
        //更改预约类型
        enterParam = param
        // Both caches are reset before any index search, so the cache of a type not chosen below
        // keeps only what reset leaves.
        appointmentPointData.reset()
        appointmentPeriodData.reset()
        val timeInfo = param.timeInfo
        val parentType = param.type
        val pointListEmpty = timeInfo.timePointList.isNullOrEmpty()
        val pointListNotEmpty = pointListEmpty.not()
        val periodListEmpty = timeInfo.timePeriodList.isNullOrEmpty()
        val periodListNotEmpty = periodListEmpty.not()
        HllChatLogUtil.printLog("$TAG parse type:${parentType} pointNotEmpty:${pointListNotEmpty} periodNotEmpty:${periodListNotEmpty}")
        // With no data at all, appointmentType keeps its previous value and no indices are
        // searched.
        if (pointListEmpty && periodListEmpty) {
            appointmentTypeBoth = false
            return
        }
        // A parent type of 1 forces param.appointmentType, but an empty requested list falls back
        // to the other one. Example: requested type 2 with an empty period list ends as type 1
        // with point indices. Any requested value other than 1 is handled as a period request.
        if (parentType == 1) {
            appointmentType = param.appointmentType
            //父强制指定
            appointmentTypeBoth = false
            if (param.appointmentType == 1) {
                if (pointListEmpty) {
                    appointmentType = 2
                    updateTimePeriodSelectIndex(param)
                } else {
                    updateTimePointSelectIndex(param)
                }
            } else {
                if (periodListEmpty) {
                    appointmentType = 1
                    updateTimePointSelectIndex(param)
                } else {
                    updateTimePeriodSelectIndex(param)
                }
            }
            return
        }
        // Both caches get indices here, so switching appointmentType later already has a selection
        // in place.
        if (pointListNotEmpty && periodListNotEmpty) {
            appointmentType = param.appointmentType
            appointmentTypeBoth = true
            updateTimePointSelectIndex(param)
            updateTimePeriodSelectIndex(param)
            return
        }

        // Only one list has data, so the type follows whichever list is non-empty.
        appointmentTypeBoth = false
        //只有指定时段
        if (periodListNotEmpty) {
            appointmentType = 2
            updateTimePeriodSelectIndex(param)
        } else {
            appointmentType = 1
            updateTimePointSelectIndex(param)
        }
    }

    /**
     * Clears and refills the current cache's day rows from the source list, one row per day with
     * its position as index, which also undoes a cut made by addMore. It returns the row at
     * daySelectedIndex, or null when out of range.
     */
    fun resetDayItemDataList(): ImAppointmentDayItemData? {
        HllChatLogUtil.printLog("$TAG resetDayItemDataList appointmentType:${appointmentType}")
        val appointmentData = getAppointmentData() ?: return null
        val dayItemDataList = appointmentData.dayItemDataList
        dayItemDataList.clear()
        getAppointmentList()
            ?.forEachIndexed { index, item ->
                val itemData = ImAppointmentDayItemData(index, item.text ?: "")
                dayItemDataList.add(itemData)
            }
        appointmentData.dayItemDataList.getOrNull(appointmentData.daySelectedIndex).let {
            return it
        }
    }

    /**
     * Rebuilds time1 rows for the currently selected day. It looks up the group chosen at the
     * last* indices and reuses the index of a group with the same text in the new day, with the
     * last equal text winning. Otherwise it falls back to row 0, or null if there are no rows.
     * Example: a previous day [A, B] with B chosen and a new day [B, C] gives index 0. The cache's
     * time1SelectedIndex is not changed here.
     */
    fun resetTime1ItemDataList(appointmentData: ImAppointmentData): ImAppointmentTimeItemData? {
        //根据上一次index，再点击日期，查找到当前选中的index
        val dayList = getAppointmentList()
        val daySelectedIndex = appointmentData.lastDaySelectedIndex
        val time1SelectedIndex = appointmentData.lastTime1SelectedIndex
        val dayItem =
            dayList?.getOrNull(daySelectedIndex)
        val time1Item =
            dayItem?.values?.getOrNull(time1SelectedIndex)
        val list = appointmentData.time1ItemDataList
        list.clear()
        var newSelectedTime1Index = -1
        dayList?.getOrNull(appointmentData.daySelectedIndex)?.let {
            it.values?.forEachIndexed { index, item ->
                if (time1Item != null && time1Item.text == item.text) {
                    newSelectedTime1Index = index
                }
                val itemData = ImAppointmentTimeItemData(index, item.text ?: "")
                list.add(itemData)
            }
        }
        HllChatLogUtil.printLog(
            "$TAG resetTime1ItemDataList"
                    + " appointmentType:${appointmentType}"
                    + " lastDaySelectedIndex:${daySelectedIndex}"
                    + " lastTime1SelectedIndex:${time1SelectedIndex}"
                    + "newTime1SelectedIndex:${newSelectedTime1Index}"
        )
        appointmentData.time1ItemDataList.getOrNull(if (newSelectedTime1Index >= 0) newSelectedTime1Index else 0)
            .let {
                return it
            }
    }

    /**
     * Same as resetTime1ItemDataList one level down. The new rows come from the current day and
     * time1 indices, while the text to keep comes from the child at the three last* indices,
     * falling back to row 0.
     */
    fun resetTime2ItemDataList(appointmentData: ImAppointmentData): ImAppointmentTimeItemData? {
        //根据上一次index，再点击日期，查找到当前选中的index
        val dayList = getAppointmentList()
        val daySelectedIndex = appointmentData.lastDaySelectedIndex
        val time1SelectedIndex = appointmentData.lastTime1SelectedIndex
        val time2SelectedIndex = appointmentData.lastTime2SelectedIndex
        val dayItem =
            dayList?.getOrNull(daySelectedIndex)
        val time1Item =
            dayItem?.values?.getOrNull(time1SelectedIndex)
        val time2Item =
            time1Item?.values?.getOrNull(time2SelectedIndex)

        val list = appointmentData.time2ItemDataList
        list.clear()
        var newSelectedTime2Index = -1
        dayList?.getOrNull(appointmentData.daySelectedIndex)?.values
            ?.getOrNull(appointmentData.time1SelectedIndex)?.let {
                it.values?.forEachIndexed { index, item ->
                    if (time2Item != null && time2Item.text == item.text) {
                        newSelectedTime2Index = index
                    }
                    val itemData = ImAppointmentTimeItemData(index, item.text ?: "")
                    list.add(itemData)
                }
            }
        HllChatLogUtil.printLog(
            "$TAG updateTime1Item"
                    + " appointmentType:${appointmentType}"
                    + " lastDaySelectedIndex:${daySelectedIndex}"
                    + " lastTime1SelectedIndex:${time1SelectedIndex}"
                    + " lastTime2SelectedIndex:${time2SelectedIndex}"
                    + " newSelectedTime2Index:$newSelectedTime2Index"
        )
        appointmentData.time2ItemDataList.getOrNull(if (newSelectedTime2Index >= 0) newSelectedTime2Index else 0)
            .let {
                return it
            }
    }

    /**
     * Copies the current indices into the last* fields; called after each index search in parse
     * and available to callers once a selection is committed.
     */
    fun syncLastSelectedIndex(appointmentData: ImAppointmentData) {
        appointmentData.lastDaySelectedIndex = appointmentData.daySelectedIndex
        appointmentData.lastTime1SelectedIndex = appointmentData.time1SelectedIndex
        appointmentData.lastTime2SelectedIndex = appointmentData.time2SelectedIndex
    }

    /**
     * 时间往前滚动的item数目
     */
    private fun getScrollOffsetItemCountForTime(): Int {
        // Rows kept above the selected time row when scrolling: 3 for periods and 4 for points or
        // any other type.
        return when (appointmentType) {
            2 -> {
                3
            }

            1 -> {
                4
            }

            else -> {
                4
            }
        }
    }

    /**
     * Returns the stored scroll offset for the current type, where only type 2 uses
     * timePeriodOffset.
     */
    fun getScrollOffsetForTime(): Int {
        return when (appointmentType) {
            2 -> {
                timePeriodOffset
            }

            1 -> {
                timePointOffset
            }

            else -> {
                timePointOffset
            }
        }
    }
}
