/*
 * Builds a picker of three wheels for a day offset, an hour and a minute, and keeps the chosen
 * time from falling before the earliest allowed time. That earliest time is the current time plus
 * ten minutes, with the minutes rounded up to a multiple of ten. Construction inflates the layout,
 * finds the wheels, gives them adapters and one shared scroll listener, and then clamps the wheels
 * once. Each scroll end reruns updateWheelLimits. That call either resets every wheel to the
 * earliest time or raises the lower limit of each wheel in date, hour, minute order. getDateTime
 * merges the wheel values into the current clock time and zeroes the seconds.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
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
import com.wellaria.zenverex.common.utils.ZenverexUtils;

import datetime.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimePicker extends RelativeLayout {


    /**
     * getDateTime reads these wheels back; the date wheel's value is added to today as a number of
     * days.
     */
    public WheelView dateWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;

    public WheelAdapter dateAdapter;
    public NumberWheelAdapter hourAdapter;
    public NumberWheelAdapter minuteAdapter;
    public String selectedDay = "";

    /**
     * Gets one message after each scroll end. Removing pending messages before sending keeps at
     * most one queued message with code 0.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 滚动结束的消息，没有需要通知的监听器
        }
    };

    public int getLayoutResId() {
        return LayoutRes2.time_picker_layout;
    }

    public interface TimePickerListener {
        void onPick(DateTime time);
    }

    /**
     * Number of date entries passed to TimeUtils.getDateList when the date adapter is built.
     */
    public int dayCount = 5;

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        WindowUtil.init(context);
        initView();
    }


    /**
     * Inflation must come first so that findViews can locate the wheels inside the new layout.
     */
    public final void initView() {
        setContentView(getLayoutResId());
        initWheels();
    }

    /**
     * 重置小时轮子
     */
    public final void resetHourWheel() {
        // Moves both the lower limit and the selection to the earliest allowed hour.
        DateTime dateTime = getAvailableDateTime();
        int value = dateTime.getHour();
        hourWheel.setStartValue(value);
        hourWheel.setCurrentValue(value);
    }

    /**
     * 重置分钟轮
     */
    public final void resetMinuteWheel() {
        DateTime dateTime = getAvailableDateTime();
        int value = dateTime.getMinute();
        minuteWheel.setStartValue(value);
        minuteWheel.setCurrentValue(value);
    }


    private void setContentView(int layoutResId) {
        // Attaching to this layout makes the inflated wheels children of this view, so
        // findViewById on this view finds them.
        LayoutInflater.from(getContext()).inflate(layoutResId, this, true);
    }


    public void initWheels() {
        findViews();
        createAdapters();
        dateWheel.setAdapter(dateAdapter);
        hourWheel.setAdapter(hourAdapter);
        minuteWheel.setAdapter(minuteAdapter);
        // One shared listener means a scroll end on any wheel rechecks the limits of all three.
        ScrollableView.ScrollListener scrollListener = createScrollListener();
        dateWheel.setScrollListener(scrollListener);
        hourWheel.setScrollListener(scrollListener);
        minuteWheel.setScrollListener(scrollListener);
        // Clamps once at construction so the first selection is not earlier than the earliest
        // allowed time.
        updateWheelLimits();
    }


    public void findViews() {
        dateWheel = findViewById(ViewIds.wheel_view_date);
        hourWheel = findViewById(ViewIds.wheel_view_hour);
        minuteWheel = findViewById(ViewIds.wheel_view_minute);
    }

    public final ScrollableView.ScrollListener createScrollListener() {

        return new ScrollableView.ScrollListener() {
            @Override
            public void onScrollEnd(View view) {
                updateWheelLimits();
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            }
        };
    }

    private DateTime getCurrentDateTime() {
        return new DateTime();
    }

    /**
     * 获取日期时间
     */
    public DateTime getDateTime() {
        // Starts from the current time, adds the date wheel's value as days, then overwrites hour
        // and minute. For example, at 14:37 with day value 1, hour 9 and minute 20, the result is
        // tomorrow at 09:20:00.
        DateTime dateTime = getCurrentDateTime();
        applyDate(dateTime);
        applyHour(dateTime);
        applyMinute(dateTime);
        clearSeconds(dateTime);
        return dateTime;
    }

    /**
     * 获取日期字符串
     */
    public String getDayString() {
        return dateWheel.getCurrentItemString();
    }


    /**
     * 应用日期
     */
    public final void applyDate(DateTime dateTime) {
        int days = dateWheel.getCurrentValue();
        dateTime.addDay(days);
    }

    /**
     * 应用小时
     */
    public final void applyHour(DateTime dateTime) {
        int hour = hourWheel.getCurrentValue();
        dateTime.setHour(hour);
    }

    /**
     * 设置分钟
     */
    public final void applyMinute(DateTime dateTime) {
        int minute = minuteWheel.getCurrentValue();
        dateTime.setMinute(minute);
    }

    /**
     * 重置秒
     */
    public final void clearSeconds(DateTime dateTime) {
        dateTime.setSecond(0);
    }

    /**
     * 选择默认日期
     */
    public final void selectDefaultDate() {
        // Index 1 is the second date entry, the one isTomorrowSelected checks for.
        dateWheel.select(1);
    }

    public final void createAdapters() {
        // Date wheel entries come from TimeUtils.getDateList(dayCount).
        dateAdapter = new ArrayWheelAdapter(TimeUtils.getDateList(dayCount));


        // Hours are built from 0 and 24 with step 1 and minutes from 0 and 60 with step 10. Each
        // gets a unit string from resources as its last argument.
        hourAdapter = new NumberWheelAdapter(0, 24, 1, ZenverexUtils.getContext().getString(StringResourceIds.order_str_363));
        minuteAdapter = new NumberWheelAdapter(0, 60, 10, ZenverexUtils.getContext().getString(StringResourceIds.order_str_364));
    }


    public void updateWheelLimits() {

        // When the selection is too early, isBeforeAvailable has already reset all wheels to the
        // earliest time, so per-wheel clamping is skipped.
        if (isBeforeAvailable()) {
            return;
        }

        // Order matters: the hour limit depends on the selected date, and the minute limit depends
        // on the selected hour.
        updateDateWheelRange();
        updateHourWheel();
        updateMinuteWheel();
    }

    /**
     * 是否在可用日期之前
     */
    public final boolean isBeforeAvailable() {
        // Compares the full date and time, and resets the wheels as a side effect when the
        // selection is too early.
        DateTime wheelCurrent = getDateTime();
        DateTime available = getAvailableDateTime();
        boolean before = wheelCurrent.isBefore(available);
        if (before) {
            resetWheels();
        }

        return before;
    }

    /**
     * 重置轮子
     */
    public final void resetWheels() {
        // Moves the date wheel only when the earliest time has rolled into the next day; otherwise
        // the date selection is kept.
        selectDateIfNotToday();
        resetHourWheel();
        resetMinuteWheel();
    }

    /**
     * 可用日期不是今天，则选择默认日期
     */
    public final void selectDateIfNotToday() {
        if (isAvailableDayToday()) {
            return;
        }
        selectDefaultDate();
    }

    public final void updateDateWheelRange() {

        // Only acts while index 0 is selected. If the earliest time is already past midnight, it
        // switches to index 1.
        if (!isTodaySelected()) {
            return;
        }

        if (!isAvailableDayToday()) {
            this.selectDefaultDate();
        }
    }

    /**
     * 更新小时轮子
     */
    public final void updateHourWheel() {

        // The selection is raised to the start hour only when it is lower. For example, with a
        // start of 15 and a selected 9, the wheel moves to 15; with a selected 18, it stays at 18.
        int startHour = getAvailableHourInSelectedDate();
        int currentHour = getDateTime().getHour();
        hourWheel.setStartValue(startHour);
        if (currentHour < startHour) {
            hourWheel.setCurrentValue(startHour);
        } else {
            hourWheel.setCurrentValue(currentHour);
        }
    }

    public final void updateMinuteWheel() {
        // The minute floor is nonzero only when the selected day and hour match the earliest time,
        // as decided by getAvailableMinuteInSelectedDateHour.
        int startMinutes = getAvailableMinuteInSelectedDateHour();
        int currentMinutes = getDateTime().getMinute();
        minuteWheel.setStartValue(startMinutes);
        if (currentMinutes < startMinutes) {
            minuteWheel.setCurrentValue(startMinutes);
        } else {
            minuteWheel.setCurrentValue(currentMinutes);
        }
    }

    public final boolean isAvailableSameDay() {
        DateTime dateTime = getDateTime();
        DateTime available = getAvailableDateTime();
        // Compares only the getDay values of the two times.
        return available.getDay() == dateTime.getDay();
    }

    public final boolean isTodaySelected() {
        return dateWheel.getCurrentItemIndex() == 0;
    }

    public final boolean isTomorrowSelected() {
        return dateWheel.getCurrentItemIndex() == 1;
    }

    public final boolean isAvailableDayToday() {
        DateTime currentDate = getCurrentDateTime();
        DateTime windowStartDate = getAvailableDateTime();
        // For example, at 23:52 the earliest time is 00:10 the next day, so this returns false.
        return windowStartDate.getDay() == currentDate.getDay();
    }

    /**
     * 当前时间加十分钟，分钟向上取整到十的倍数
     */
    private DateTime getAvailableDateTime() {
        DateTime dateTime = getCurrentDateTime();
        // For example, 14:37 plus 10 gives 14:47, and (47 + 9) / 10 * 10 gives 50, so the result
        // is 14:50. A minute already at 40 stays at 40.
        dateTime.addMinute(10);
        int minutes = dateTime.getMinute();
        minutes = (minutes + 9) / 10 * 10;
        dateTime.setMinute(minutes);
        return dateTime;
    }

    public final boolean isHourAtAvailable() {
        int startDate = getAvailableDateTime().getHour();
        int selectedHour = hourWheel.getCurrentValue();
        // Compares hours only; getAvailableMinuteInSelectedDateHour pairs this check with
        // isAvailableSameDay.
        return selectedHour == startDate;
    }

    private int getAvailableHourInSelectedDate() {
        DateTime dateTime = getAvailableDateTime();
        // Today uses the earliest hour. Tomorrow uses 0 if the earliest time is today, otherwise
        // the earliest hour, because the earliest time itself falls tomorrow. Later days use 0.
        if (isTodaySelected()) {
            return dateTime.getHour();
        } else if (isTomorrowSelected()) {
            if (isAvailableDayToday()) {
                return 0;
            } else {
                return dateTime.getHour();
            }
        } else {
            return 0;
        }
    }

    private int getAvailableMinuteInSelectedDateHour() {
        DateTime availableDate = getAvailableDateTime();
        if (isAvailableSameDay() && isHourAtAvailable()) {
            return availableDate.getMinute();
        } else {
            return 0;
        }
    }

    public void setTimePickerListener(TimePickerListener timePickerListener) {
        getDateTime();
        throw null;
    }


    public void setDateTime(long dateTime) {
        // Both dates are formatted as yyyy-MM-dd and parsed back, which drops the time of day. The
        // millisecond difference is then divided by 86,400,000. For example, tomorrow at 08:00
        // against today at 22:00 gives 1.
        DateTime selectDateTime = new DateTime();
        selectDateTime.setTimeInMillis(dateTime);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date selectDate = new Date();
        Date date = new Date();
        date.setTime(getCurrentDateTime().getTimeInMillis());
        selectDate.setTime(dateTime);
        try {
            // 选中日期与今天相差的天数
            int dayNum = (int) (sdf.parse(sdf.format(selectDate)).getTime() - sdf.parse(sdf.format(date)).getTime())
                    / (1000 * 3600 * 24);
            dateWheel.setCurrentValue(dayNum);
            // Hour limits are recomputed for the new date before the hour is set. Minute limits
            // are computed after the hour is set because they depend on it.
            updateHourWheel();
            hourWheel.setCurrentValue(selectDateTime.getHour());
            updateMinuteWheel();
            minuteWheel.setCurrentValue(selectDateTime.getMinute());
        } catch (ParseException e) {
            // A parse failure happens before any wheel is changed, so the selection stays as it
            // was.
            e.printStackTrace();
        }
    }
}
