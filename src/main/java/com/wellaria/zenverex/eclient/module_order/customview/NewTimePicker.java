/*
 * A three-wheel date, hour and minute picker in a RelativeLayout that keeps the selection at or
 * after the earliest bookable time. The configuration setters must run before initView, which
 * inflates the layout and has setupWheels find the wheels, build adapters, attach scroll listeners
 * and position the wheels. When a wheel stops scrolling it calls refreshSelection with 0, 1 or 2
 * for date, hour or minute. That call recomputes nowDateTime, updates the adapters and pulls hour
 * and minute back to the first available value. getDateTime turns the wheel values into a DateTime
 * offset from today, or returns nowDateTime for the "now" item when showNow is set.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import timepicker.WheelTimeAdapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.wellaria.zenverex.common.customview.timepicker.ArrayWheelAdapter;
import com.wellaria.zenverex.common.customview.timepicker.NumberWheelAdapter;
import com.wellaria.zenverex.common.customview.timepicker.ScrollableView;
import com.wellaria.zenverex.common.customview.timepicker.TimeUtils;
import com.wellaria.zenverex.common.customview.timepicker.WheelAdapter;
import com.wellaria.zenverex.common.customview.timepicker.WheelView;
import com.wellaria.zenverex.common.customview.timepicker.WindowUtil;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;

import datetime.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NewTimePicker extends RelativeLayout {

    /**
     * Minute step for the minute adapter; when it is 0, the default, initAdapters uses a 10-minute
     * step instead.
     */
    public int timeStep;


    /**
     * Minutes of lead time added to the current time to find the earliest selectable time;
     * getAvailableDateTime uses 20 instead when changeAllowed is set.
     */
    public int diffMin = 10;

    public WheelView dateWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;

    public String dayLabel = "";

    public WheelAdapter dateAdapter;
    public NumberWheelAdapter hourAdapter;
    public WheelTimeAdapter minuteAdapter;

    public TimePickerListener listener;

    /**
     * A message with what 0 reports the current selection to the listener on the looper of the
     * thread that created the picker; other codes are ignored.
     */
    public Handler callbackHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == 0) {
                if(listener != null) {
                    listener.onTimeSelected(getDateTime());
                }
            }
        }
    };

    /**
     * Cached "now" time from getNowDateTime, refreshed in setupWheels and at the start of every
     * refreshSelection; getDateTime and getAvailableDateTime return this same instance for the now
     * item.
     */
    public DateTime nowDateTime;
    /**
     * Number of entries in the date wheel; the entry at index maxDay - 1 is the last day, whose
     * hour and minute wheels end at hourEnd and minuteEnd instead of 24 and 60.
     */
    public int maxDay = 3;
    public int hourEnd = 24;
    public int minuteEnd = 60;

    /**
     * Scroll-end listeners pass a step code to refreshSelection: 0 for the date wheel, 1 for hour,
     * and 2 through onMinuteScrolled for minute; only step 0 triggers the realignment of hours and
     * minutes for a new day.
     */
    public ScrollableView.ScrollListener dateScrollListener = new ScrollableView.ScrollListener() {

        @Override
        public void onScrollEnd(View wheelView) {
            refreshSelection(0);
        }
    };
    public ScrollableView.ScrollListener hourScrollListener = new ScrollableView.ScrollListener() {

        @Override
        public void onScrollEnd(View wheelView) {
            refreshSelection(1);
        }
    };
    public ScrollableView.ScrollListener minuteScrollListener = new ScrollableView.ScrollListener() {

        @Override
        public void onScrollEnd(View wheelView) {
            onMinuteScrolled(wheelView);
        }
    };

    /**
     * changeAllowed lengthens the lead time to 20 minutes and rounds the now time up to 10
     * minutes; showNow turns the first hour item of the first day into a "now" choice.
     */
    public boolean changeAllowed = false;
    public boolean showNow = false;

    /**
     * Only prepares WindowUtil; the wheel fields stay null until initView, so setDateTime and the
     * other wheel-reading methods need initView to have run first.
     */
    public NewTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        WindowUtil.init(context);
    }

    public void setChange(boolean changed) {
        changeAllowed = changed;
    }

    public int getDiffMin() {
        return diffMin;
    }

    public int getMaxDay() {
        return maxDay;
    }

    public void setDiffMin(int diffMin) {
        this.diffMin = diffMin;
    }

    public void setHourEnd(int hourEnd) {
        this.hourEnd = hourEnd;
    }

    public void setMaxDay(int maxDay) {
        this. maxDay = maxDay;
    }

    public void setMinuteEnd(int minuteEnd) {
        this.minuteEnd = minuteEnd;
    }

    public void setShowNow(boolean value) {
        showNow = value;
    }

    public void setTimePickerListener(TimePickerListener listener) {
        this.listener = listener;
    }

    public void setTimeStep(int timeStep) {
        this.timeStep = timeStep;
    }

    /**
     * Moves the wheels to the given epoch-millis time. The day offset is the gap between the two
     * dates cut to midnight by a yyyy-MM-dd format and parse round trip, e.g. now on the 2nd at
     * 23:00 and target on the 3rd at 01:00 give 86,400,000 ms, which is 1 day. The hour is set
     * only after checkHourAvailable has set the start for that day, and the minute after
     * updateMinute and the adapter index update, so each range matches the chosen day and hour.
     */
    public void setDateTime(long timeStamp) {
        DateTime dateTime = new DateTime();
        dateTime.setTimeInMillis(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = new Date();
        Date anotherDate = new Date();

        startDate.setTime(getCurrentDateTime().getTimeInMillis());
        anotherDate.setTime(timeStamp);
        try {
            long spendTime = sdf.parse(sdf.format(anotherDate)).getTime() - sdf.parse(sdf.format(startDate)).getTime();
            // The cast binds to spendTime before the division, so the millisecond gap must fit in
            // an int, which holds for offsets under about 24 days.
            int days = (int) spendTime / (24 * 60 * 60 * 1000);  //一天的毫秒数1000 * 60 * 60 * 24
            dateWheel.setCurrentValue(days);
            checkHourAvailable();
            hourWheel.setCurrentValue(dateTime.getHour());
            updateMinute();
            minuteAdapter.setDateIndex(dateWheel.getCurrentItemIndex(), hourWheel.getCurrentItemIndex());
            minuteWheel.setCurrentValue(dateTime.getMinute());
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public interface TimePickerListener {
        void onTimeSelected(DateTime time);
    }

    /**
     * Builds the result from a fresh current DateTime: the date wheel value is added as days, hour
     * and minute are copied from the wheels, and seconds are zeroed. With showNow, the first date
     * item plus the first hour item returns the shared nowDateTime instance instead. Without
     * showNow, the all-first-items branch runs the same steps as the general path.
     */
    public DateTime getDateTime() {
        if(showNow){
            if(dateWheel.getCurrentItemIndex() == 0 && hourWheel.getCurrentItemIndex() == 0) {
                return nowDateTime;
            }
        } else {
            if(dateWheel.getCurrentItemIndex() == 0 && hourWheel.getCurrentItemIndex() == 0 && minuteWheel.getCurrentItemIndex() == 0) {
                DateTime dateTime = getCurrentDateTime();
                applyDate(dateTime);
                applyHour(dateTime);
                applyMinute(dateTime);
                resetSecond(dateTime);
                return dateTime;
            }
        }

        DateTime dateTime = getCurrentDateTime();
        applyDate(dateTime);
        applyHour(dateTime);
        applyMinute(dateTime);
        resetSecond(dateTime);
        return dateTime;
    }

    private DateTime getCurrentDateTime() {
        return new DateTime();
    }

    // "现在"对应的时间：当前时间加10分钟，changeAllowed时向上取整到10分钟
    private DateTime getNowDateTime() {
        DateTime dateTime = new DateTime(ENeedAbandonedUtil.getCurrentTimeStamp());
        dateTime.addMinute(10);
        if(changeAllowed) {
            // Integer ceiling to a multiple of 10: 3 gives (3+9)/10*10 = 10, while 40 stays 40, so
            // 14:53 becomes 15:03 and then 15:10.
            int minute = (dateTime.getMinute() + 9) / 10 * 10;
            dateTime.setMinute(minute);
        }
        return dateTime;
    }

    /**
     * 获取当前选择的日子，只返回展示的日期，没有详细时间，仅做展示使用。
     */
    public String getDayString() {
        return dateWheel.getCurrentItemString();
    }

    public int getLayoutId() {
        return LayoutIds.time_picker_layout;
    }

    public void findWheels() {
        dateWheel = (WheelView) findViewById(ViewIds.wheel_view_date);
        hourWheel = (WheelView) findViewById(ViewIds.wheel_view_hour);
        minuteWheel = (WheelView) findViewById(ViewIds.wheel_view_minute);
    }

    /**
     * Clears the previous children before inflating, so repeated initView calls, as in
     * refreshAndNotify, do not stack layouts.
     */
    private void setContentView(int layout) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layout, this, true);
    }

    /**
     * Call order matters: the wheels must be found before adapters are attached, and nowDateTime
     * must be set before getDateTime, which may return it when showNow is on. Adapter indices are
     * seeded from the initial wheel positions and the hour wheel starts at the first available
     * hour. Without showNow, resetWheels then moves all three wheels to the earliest time before
     * the first hour item is selected.
     */
    public void setupWheels() {
        findWheels();
        initAdapters();

        dateWheel.setAdapter(dateAdapter);
        hourWheel.setAdapter(hourAdapter);
        minuteWheel.setAdapter(minuteAdapter);
        hourAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
        minuteAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());

        dateWheel.setScrollListener(dateScrollListener);
        hourWheel.setScrollListener(hourScrollListener);
        minuteWheel.setScrollListener(minuteScrollListener);

        nowDateTime = getNowDateTime();
        hourAdapter.isShowNow(showNow, nowDateTime.getHour());
        minuteAdapter.isShowNow(showNow, nowDateTime.getMinute());

        int firstHour = getAvailableHourInSelectedDateExcludeNow();
        DateTime dateTime = getDateTime();
        Log.d("NewTimePicker", "onInit 检查小时 选择时间是：" + dateTime.toString());
        int selectedHour = dateTime.getHour();
        Log.d("NewTimePicker", "onInit 检查小时 设置初始值是：" + firstHour);
        hourWheel.setStartValue(firstHour);

        if(!showNow) {
            resetWheels();
        }
        hourWheel.select(0);
    }

    public final void initAdapters() {
        // The date list has maxDay entries, hours run 0 to 24 by 1 and minutes 0 to 60 by
        // timeStep, and the first hour item shows a resource string as its text.
        dateAdapter = new ArrayWheelAdapter(TimeUtils.getDateList(getMaxDay()));
        hourAdapter = new NumberWheelAdapter(0, 24, 1, "点");
        hourAdapter.setFirstItemContent(getContext().getString(
                StringResourceIds.dialog_order_life_cycle_smallcar_first_item_content));

        minuteAdapter = new WheelTimeAdapter(0, 60, timeStep == 0 ? 10 : timeStep, "分");
    }

    /**
     * Returns the earliest minute only when the selection is on the same day and hour as the
     * earliest available time, otherwise 0, so later hours offer every minute; e.g. with 9:50
     * available, hour 9 gives 50 and hour 10 gives 0.
     */
    private int getAvailableMinuteInSelectedDateHour() {
        DateTime dateTime = getAvailableDateTime();
        if(isSameDayAsSelected() && isHourAtAvailableStart()) {
            return dateTime.getMinute();
        }
        return 0;
    }

    /**
     * Besides returning the first hour, this sets the wheel ends: hourEnd and minuteEnd on the
     * last day, 24 and 60 otherwise. On the second day the start is 0 unless the earliest time
     * already falls tomorrow, in which case its hour is the start; later days start at 0.
     */
    private int getAvailableHourInSelectedDate() {
        if(isLastDay()) {
            hourWheel.setEndValue(hourEnd);
            minuteWheel.setEndValue(minuteEnd);
        } else {
            hourWheel.setEndValue(24);
            minuteWheel.setEndValue(60);
        }
        DateTime dateTime = getAvailableDateTime();
        if(isTodaySelected()) {
            return dateTime.getHour();
        }
        if(isNextDaySelected()) {
            if(isAvailableToday()) {
                return 0;
            } else {
                return dateTime.getHour();
            }
        }
        return 0;
    }

    /**
     * 获取选中日期的可用小时
     */
    private int getAvailableHourInSelectedDateExcludeNow() {
        // Same day rules as getAvailableHourInSelectedDate, but the earliest time ignores the now
        // item and the wheel end values are left untouched.
        DateTime dateTime = getAvailableDateTimeExcludeNow();
        if (isTodaySelected()) {
            return dateTime.getHour();
        }
        if ( isNextDaySelected() ) {
            if(isAvailableToday()) {
                return 0;
            } else {
                return dateTime.getHour();
            }
        }
        return 0;
    }

    // 最早可选时间：当前时间加间隔分钟，向上取整到10分钟
    private DateTime getAvailableDateTime() {
        // For the now item the cached nowDateTime is the earliest time itself.
        if(showNow && dateWheel.getCurrentItemIndex() == 0 && hourWheel.getCurrentItemIndex() == 0) {
            return nowDateTime;
        }
        DateTime dateTime = getCurrentDateTime();
        // e.g. 9:35 with diffMin 10 gives 9:45, which rounds up to 9:50.
        dateTime.addMinute( changeAllowed? 20 : diffMin);
        int minute = (dateTime.getMinute() + 9) / 10 * 10;
        dateTime.setMinute(minute);
        return dateTime;
    }

    /**
     * Matches getAvailableDateTime without the now-item shortcut, so hour checks keep the real
     * earliest time while the now item is selected.
     */
    private DateTime getAvailableDateTimeExcludeNow() {

        DateTime dateTime = getCurrentDateTime();
        dateTime.addMinute( changeAllowed? 20 : diffMin);
        int minute = (dateTime.getMinute() + 9) / 10 * 10;
        dateTime.setMinute(minute);
        return dateTime;
    }

    /**
     * Compares only the day-of-month fields, so it turns false when the lead time crosses
     * midnight, e.g. 23:55 plus 10 minutes gives 00:05 on the next day.
     */
    public final boolean isAvailableToday() {
        DateTime now = getCurrentDateTime();
        DateTime availale = getAvailableDateTime();
        return availale.getDay() == now.getDay();
    }

    /**
     * While the now item is selected this compares against nowDateTime's hour, because
     * getAvailableDateTime returns that instance.
     */
    public final boolean isHourAtAvailableStart() {
        return hourWheel.getCurrentValue() == getAvailableDateTime().getHour();
    }

    public final boolean isSameDayAsSelected() {
        DateTime now = getAvailableDateTime();
        DateTime selected = getDateTime();
        return now.getDay() == selected.getDay();
    }

    /**
     * The date list is built from maxDay in initAdapters, so changing maxDay after initView shifts
     * which item counts as last.
     */
    public final boolean isLastDay() {
        return dateWheel.getCurrentItemIndex() == (maxDay-1);
    }

    public final boolean isTodaySelected() {
        return dateWheel.getCurrentItemIndex() == 0;
    }

    public final boolean isNextDaySelected() {
        return dateWheel.getCurrentItemIndex() == 1;
    }

    private void onMinuteScrolled (View wheelView) {
        refreshSelection(2);
    }

    public final void selectNextDay() {
        dateWheel.select(1);
    }

    /**
     * Realigns the wheels after any wheel stops. The first branch handles the now item. The two
     * branches that return early handle a later hour on the first day: they move to the next day
     * if today has no slot and fix hour and minute. On a date scroll they also scroll the hour
     * wheel to the top and run once more as an hour scroll, which cannot recurse again. The
     * remaining cases check the selection against the earliest time below.
     */
    public void refreshSelection(int step) {
        // Recomputed on every scroll so the now item follows the clock while the picker stays
        // open.
        nowDateTime = getNowDateTime();
        DateTime selected;
        if(showNow && dateWheel.getCurrentItemIndex() == 0
                && hourWheel.getCurrentItemIndex() == 0) {
            HllLog.e("NewTimePicker", "getCurrentItemIndex---" + minuteWheel.getCurrentItemIndex());
            hourAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            minuteAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            hourAdapter.isShowNow(true, nowDateTime.getHour());
            HllLog.e("NewTimePicker", "getCurrentItemIndex---" + minuteWheel.getCurrentItemIndex());
            minuteAdapter.isShowNow(true, nowDateTime.getMinute());
            selected = nowDateTime;
        } else if(showNow && dateWheel.getCurrentItemIndex() == 0
                && hourWheel.getCurrentItemIndex() != 0) {
            hourAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            minuteAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            hourAdapter.isShowNow(true, nowDateTime.getHour());
            minuteAdapter.isShowNow(true, nowDateTime.getMinute());
            selected = getDateTime();
            selectNextDayWhenToday();
            checkHourAvailable();
            updateMinute();
            if(step == 0){
                hourWheel.doScrollTo(0,0);
                refreshSelection(1);
            }
            return;
        }else if(dateWheel.getCurrentItemIndex() == 0 && hourWheel.getCurrentItemIndex() == 0 && minuteWheel.getCurrentItemIndex() == 0) {
            hourAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            minuteAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            hourAdapter.isShowNow(false, nowDateTime.getHour());
            minuteAdapter.isShowNow(false, nowDateTime.getMinute());
            selected = nowDateTime;
        }else if(dateWheel.getCurrentItemIndex() == 0 && hourWheel.getCurrentItemIndex() != 0 && minuteWheel.getCurrentItemIndex() != 0) {
            hourAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            minuteAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            hourAdapter.isShowNow(false, nowDateTime.getHour());
            minuteAdapter.isShowNow(false, nowDateTime.getMinute());
            selected = getDateTime();
            selectNextDayWhenToday();
            checkHourAvailable();
            updateMinute();
            if(step == 0){
                hourWheel.doScrollTo(0,0);
                refreshSelection(1);
            }
            return;
        }else {
            hourAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            minuteAdapter.setDateIndex(dateWheel.getCurrentItemIndex(),hourWheel.getCurrentItemIndex());
            hourAdapter.isShowNow(false, nowDateTime.getHour());
            minuteAdapter.isShowNow(false, nowDateTime.getMinute());
            selected = getDateTime();
        }

        Log.d("NewTimePicker", "选择时间是：" + selected.toString());
        DateTime availableDateTime = getAvailableDateTime();
        Log.d("NewTimePicker", "正确可选时间是从：" + availableDateTime.toString() + "起");

        // A date scroll re-anchors hours and minutes in one of three ways. On the first day
        // without showNow they go to the earliest time. On the first day with showNow the adapters
        // are reset to index 0 and the ranges are checked. On later days the wheels go to the
        // first hour and minute items.
        boolean shouldSelectNulti = step == 0;
        if(shouldSelectNulti) {
            placeholder();

            if(!showNow && dateWheel.getCurrentItemIndex() == 0) {
                resetWheels();
            }else if(dateWheel.getCurrentItemIndex() == 0) {
                hourAdapter.setDateIndex(0, 0);
                minuteAdapter.setDateIndex(0, 0);
                checkHourAvailable();
                updateMinute();
            } else {
                resetHourToFirstAvailable();
                initMinuteSelection();

            }
        }else {
            // An hour or minute scroll that lands before the earliest time resets all wheels to
            // it; otherwise day, hour and minute are checked in that order, because the minute
            // range depends on the selected hour.
            if( selected.isBefore(availableDateTime)) {
                Log.d("NewTimePicker", "当前选择时间过期, 选择第一个");
                Log.d("NewTimePicker", "isShowNow---"+showNow);
                resetWheels();
            } else {
                selectNextDayWhenToday();
                checkHourAvailable();
                updateMinute();
            }
        }
    }

    /**
     * 空的占位函数
     */
    public final void placeholder() {

    }

    public final void applyMinute(DateTime dateTime) {
        HllLog.e("computeMinute()---"+minuteWheel.getCurrentValue());
        dateTime.setMinute(minuteWheel.getCurrentValue());
    }

    public final void applyHour(DateTime dateTime) {
        dateTime.setHour(hourWheel.getCurrentValue());
    }

    /**
     * The date wheel value is taken as the number of days after today, matching the offset
     * setDateTime writes into it.
     */
    public final void applyDate(DateTime dateTime) {
        dateTime.addDay(dateWheel.getCurrentValue());
    }

    public final void resetSecond(DateTime dateTime) {
        dateTime.setSecond(0);
    }

    public final void initView() {
        setContentView(getLayoutId());
        setupWheels();
    }

    /**
     * Rebuilding the layout and adapters discards the current selection; the new time then goes
     * straight to the listener rather than through callbackHandler.
     */
    public void refreshAndNotify() {
        initView();
        if(listener != null) {
            listener.onTimeSelected(getDateTime());
        }
    }

    // 重置为第一个可选的日期、小时和分钟
    public final void resetWheels() {

        // Moves to the second day when the earliest time falls after midnight, then gives the hour
        // and minute wheels the earliest time's hour and minute as both start and current value.
        ensureAvailableDay();
        resetHourWheel();
        resetMinuteToAvailable();
    }

    public final void ensureAvailableDay() {
        if (!isAvailableToday()) {
            selectNextDay();
        }
    }

    public final void resetMinuteToAvailable() {
        int lastDue = getAvailableDateTime().getMinute();
        minuteWheel.setStartValue(lastDue);
        minuteWheel.setCurrentValue(lastDue);
    }

    /**
     * Only touches the wheel when the hour differs, so a matching hour keeps its current range and
     * position.
     */
    public final void resetHourWheel() {
        int lastHour = getAvailableDateTime().getHour();
        if(hourWheel.getCurrentValue() != lastHour) {
            hourWheel.setStartValue(lastHour);
            hourWheel.setCurrentValue(lastHour);
        }
    }

    /**
     * Does nothing for days other than the first; on the first day it selects the second when the
     * earliest time is already tomorrow.
     */
    public final void selectNextDayWhenToday() {
        if(!isTodaySelected()) {
            Log.d("NewTimePicker", "日期非今天");
            return;
        }
        if(!isAvailableToday()) {
            Log.d("NewTimePicker", "今天不可用，选明天");
            selectNextDay();
        }
    }

    /**
     * Sets the hour wheel's start to the day's first available hour. A later selected hour is kept
     * and an equal one reselects its current index. An earlier one snaps to the first hour, except
     * on the first item of the first day, where the selected hour is kept. The selected hour is
     * read through getDateTime before the start value changes.
     */
    public final void checkHourAvailable() {
        int firstHour = getAvailableHourInSelectedDateExcludeNow();
        DateTime dateTime = getDateTime();
        Log.d("NewTimePicker", "checkHourAvailable 检查小时 选择时间是：" + dateTime.toString());
        int selectedHour = dateTime.getHour();

        Log.d("NewTimePicker", "检查小时 设置初始值是：" + firstHour);
        hourWheel.setStartValue(firstHour);

        if(selectedHour < firstHour) {
            if(dateWheel.getCurrentItemIndex() == 0 && hourWheel.getCurrentItemIndex() == 0) {
                Log.d("NewTimePicker", "检查小时00000设置当前值是1：" + selectedHour);
                hourWheel.setCurrentValue(selectedHour);
            } else {
                Log.d("NewTimePicker", "检查小时00000设置当前值是2：" + firstHour);
                hourWheel.setCurrentValue(firstHour);
            }
        } else if(selectedHour == firstHour) {
            int tempIndex = hourWheel.getCurrentItemIndex();
            hourWheel.select(tempIndex);
            Log.d("NewTimePicker", "检查小时11111设置当前值是：" + selectedHour);
        } else {
            hourWheel.setCurrentValue(selectedHour);
            Log.d("NewTimePicker", "检查小时2222222设置当前值是：" + selectedHour);
        }
    }

    /**
     * Used when the date moves to a later day: it also sets the wheel ends through
     * getAvailableHourInSelectedDate, then selects the first hour item instead of keeping the
     * chosen hour.
     */
    public final void resetHourToFirstAvailable() {
        int firstHour = getAvailableHourInSelectedDate();
        DateTime dateTime = getDateTime();
        Log.d("NewTimePicker", "checkHourSelect0 检查小时 选择时间是：" + dateTime.toString());
        int selectedHour = dateTime.getHour();
        Log.d("NewTimePicker", "检查小时 设置初始值是：" + firstHour);
        hourWheel.setStartValue(firstHour);
        hourWheel.select(0);
    }

    /**
     * Starts the minute wheel at the earliest minute for the selected day and hour and selects its
     * first item.
     */
    public final void initMinuteSelection() {
        int firstHour = getAvailableMinuteInSelectedDateHour();
        int selectedHour = getDateTime().getMinute();
        minuteWheel.setStartValue(firstHour);
        minuteWheel.select(0);
    }

    /**
     * Returns early for the now item and leaves the minute wheel as it is. Otherwise the minute
     * wheel starts at the first available minute and the selection is raised to it if lower: with
     * 9:50 available and 9:30 selected it moves to 50, while 9:55 stays.
     */
    public final void updateMinute() {

        HllLog.e("NewTimePicker", "onInit mWheelDategetCurrentItemIndex---"+dateWheel.getCurrentItemIndex());
        HllLog.e("NewTimePicker", "onInit mWheelHourgetCurrentItemIndex---"+hourWheel.getCurrentItemIndex());
        if(showNow && dateWheel.getCurrentItemIndex() == 0 && hourWheel.getCurrentItemIndex() == 0) {
            HllLog.e("computeMinute()2---"+minuteWheel.getCurrentValue());
            return ;
        }

        int firstMin = getAvailableMinuteInSelectedDateHour();
        int selectedMin = getDateTime().getMinute();

        minuteWheel.setStartValue(firstMin);
        HllLog.e("NewTimePicker","getCurrentItemIndex---"+minuteWheel.getCurrentItemIndex());
        HllLog.e("NewTimePicker","selectedMinute---"+selectedMin);
        HllLog.e("NewTimePicker","availableMinuteInSelectedDateHour---"+firstMin);

        if(selectedMin  < firstMin){
            minuteWheel.setCurrentValue(firstMin);
        }else {
            minuteWheel.setCurrentValue(selectedMin);
        }
    }

}
