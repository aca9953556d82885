package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.widget.DatePicker;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.customview.calendar.CalendarDay;
import com.wellaria.zenverex.common.customview.calendar.CalendarSelectDay;
import com.wellaria.zenverex.common.mvvm.BaseActivity;
import com.wellaria.zenverex.eclient.R;

import java.util.Calendar;

import org.simple.eventbus.EventBus;

/**
 * The date range picker that the order lists' time filters open (the order list, the approval
 * centre, the distribution batch list): it opens on the range passed as "calendarSelectDay", the
 * first and the last day are picked, and the confirm button posts the range as
 * EventBusAction.ACTION_ORDER_SCREEN_TIME and closes the screen.
 */
@Route(path = "/order/CalendarActivity")
public class CalendarActivity extends BaseActivity {

    private DatePicker firstDayPicker;
    private DatePicker lastDayPicker;

    @Override
    public int onBindLayout() {
        return R.layout.activity_order_calendar;
    }

    @Override
    public void setTitleView() {
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        firstDayPicker = findViewById(R.id.calendar_first_day);
        lastDayPicker = findViewById(R.id.calendar_last_day);
        CalendarSelectDay<CalendarDay> given = (CalendarSelectDay<CalendarDay>) getIntent().getSerializableExtra("calendarSelectDay");
        show(firstDayPicker, given == null ? null : given.getFirstSelectDay());
        show(lastDayPicker, given == null ? null : given.getLastSelectDay());
        findViewById(R.id.calendar_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.calendar_confirm).setOnClickListener(v -> {
            CalendarSelectDay<CalendarDay> range = new CalendarSelectDay<>();
            range.setFirstSelectDay(dayOf(firstDayPicker));
            range.setLastSelectDay(dayOf(lastDayPicker));
            EventBus.getDefault().post(range, EventBusAction.ACTION_ORDER_SCREEN_TIME);
            finish();
        });
    }

    @Override
    public void initData() {
    }

    /** Puts a picker on the given day, or on today when none is given. */
    private static void show(DatePicker picker, CalendarDay day) {
        if (day == null) {
            Calendar today = Calendar.getInstance();
            picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        } else {
            picker.updateDate(day.getYear(), day.getMonth() - 1, day.getDay());
        }
    }

    private static CalendarDay dayOf(DatePicker picker) {
        return new CalendarDay(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}
