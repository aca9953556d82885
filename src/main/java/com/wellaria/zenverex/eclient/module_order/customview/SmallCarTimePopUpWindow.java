/*
 * Shows a bottom sheet for choosing an order time and reports the user's choice through a
 * TimePickerCallback. The constructor sets the layout and stores the order time, day range, minute
 * step and minimum offset. Callers then use the setters, which only store values, and call
 * refreshViews, which binds the views and pushes every stored setting into the NewTimePicker.
 * Picker changes go through dispatchTimeChange to onChangeTime. The confirm, close and cancel
 * buttons dismiss the sheet and notify the callback, and any touch on the popup notifies the
 * separate CancelCallback.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailVerifyTimeBar;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import datetime.DateTime;

import app.click.FastClickDispatcher;

public class SmallCarTimePopUpWindow extends BasePopupWindow {

    public TextView titleView;
    public TextView hintView;
    public ImageView closeView;
    public NewTimePicker timePicker;
    public TextView confirmView;
    public TimePickerCallback callback;
    /**
     * Time in the form NewTimePicker.setDateTime takes; refreshViews preselects it only when it is
     * greater than zero.
     */
    public long orderTime;
    /**
     * The default of 3 is always replaced by the constructor's ndays, and the value is passed to
     * the picker as its day range.
     */
    public int maxDay = 3;
    public int timeStep;
    /**
     * No setter changes this or minuteEnd, so the picker gets 24 and 60 as its limits unless a
     * caller writes the public fields before refreshViews.
     */
    public int hourEnd = 24;
    public int minuteEnd = 60;
    public int diffMin;
    public boolean changeable = false;
    public Boolean showTopBar = false;
    public OrderDetailVerifyTimeBar topBar;
    public boolean showNow = false;
    public TextView showTextView;
    public String highlightText;
    public String title;
    public String hint;
    public Context activityContext;
    public CancelCallback cancelListener;
    public boolean showCancel = false;

    public SmallCarTimePopUpWindow(Activity activity, long l,
                                   TimePickerCallback timePickerCallback, int ndays,
                                   int timestep, int diffmin) {
        super(activity);
        AppMethodBeat.i(4491406);
        setContentView(LayoutRes2.timepicker_new);
        activityContext = activity;
        orderTime = l;
        callback = timePickerCallback;
        maxDay = ndays;
        this.timeStep = timestep;
        this.diffMin = diffmin;
        this.changeable = false;
        AppMethodBeat.o(4491406);
    }

    /**
     * Logs the picked time at error level and forwards it to the callback, which must be non-null
     * by the time the picker fires.
     */
    private void dispatchTimeChange(DateTime dateTime) {
        AppMethodBeat.i(4860274);
        HllLog.e("time: " + dateTime);
        callback.onChangeTime(dateTime);
        AppMethodBeat.o(4860274);
    }

    public interface TimePickerCallback {
        void onConfirm(DateTime time, boolean definiteTime);

        void onChangeTime(DateTime time);

        void close();

        void cancle();
    }

    public interface CancelCallback {
        void cancle();
    }

    /**
     * Reads showCancel while setting up the buttons, so setShowCancel has to be called before
     * refreshViews for it to take effect.
     */
    public void bindViews() {
        AppMethodBeat.i(4802533);
        closeView = findViewById(ViewIds.time_close);
        confirmView = findViewById(ViewIds.bottomconfirm);
        // With a cancel button showing, confirm reads as "submit change"; otherwise it reads as
        // plain "submit".
        confirmView.setText(showCancel ? "提交修改" : "提交");
        TextView cancelBT = findViewById(ViewIds.cancel);
        cancelBT.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        timePicker = findViewById(ViewIds.time_picker_new);
        showTextView = (TextView) findViewById(ViewIds.show_text);
        titleView = (TextView) findViewById(ViewIds.tvTitle);
        hintView = (TextView) findViewById(ViewIds.tvHint);
        topBar = findViewById(ViewIds.top_bar);

        confirmView.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(1355419241);
                // The choice counts as definite only when both the date wheel and the hour wheel
                // sit on their first entry, for example the first day at its first hour; any other
                // position reports false.
                boolean definiteTime = timePicker.dateWheel.getCurrentItemIndex() == 0 &&
                        timePicker.hourWheel.getCurrentItemIndex() == 0;
                // The callback gets the result before dismiss runs, so its handler sees the popup
                // still showing.
                callback.onConfirm(timePicker.getDateTime(), definiteTime);
                dismiss();
                AppMethodBeat.o(1355419241);
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });
        closeView.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4792246);
                // The popup is dismissed before the callback runs; a null callback just dismisses.
                dismiss();
                if (callback != null) {
                    callback.close();
                }
                AppMethodBeat.o(4792246);
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });
        cancelBT.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                AppMethodBeat.i(4779409);
                dismiss();
                if (callback != null) {
                    callback.cancle();
                }
                AppMethodBeat.o(4779409);
            }

            @Override
            public void onClick(View v) {
                FastClickDispatcher.dispatchClick(this, v);
            }
        });

        // The flag is read from the default key-value store and defaults to false. When it is set,
        // the hint gets the alternate text color and background.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            hintView.setTextColor(getContext().getColor(ColorResources.color_economic_main));
            hintView.setBackground(getContext().getResources().getDrawable(DrawableIds.shape_daeff6_6dp));
        }
        AppMethodBeat.o(4802533);
    }


    /**
     * This is the build step and must follow every setter, because bindViews and the settings
     * below read fields only at this point. It returns this, so it can be chained before showing
     * the popup.
     */
    public SmallCarTimePopUpWindow refreshViews(boolean show) {
        AppMethodBeat.i(4486188);
        bindViews();
        timePicker.setTimeStep(timeStep);
        timePicker.setMaxDay(maxDay);
        timePicker.setHourEnd(hourEnd);
        timePicker.setDiffMin(diffMin);
        timePicker.setMinuteEnd(minuteEnd);
        timePicker.setShowNow(showNow);
        timePicker.setChange(changeable);
        topBar.setVisibility(showTopBar ? View.VISIBLE : View.GONE);
        // Every picker change now reaches callback.onChangeTime through dispatchTimeChange.
        timePicker.setTimePickerListener(timePickDateTime -> dispatchTimeChange(timePickDateTime));
        if (!EStringUtil.isEmpty(highlightText)) {
            showTextView.setVisibility(View.VISIBLE);
            SpannableStringBuilder spt = new SpannableStringBuilder(highlightText);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#F16622"));
            // Only the characters from index 6 to the end are colored. For a 10-character text,
            // indices 6 to 9 are colored and the first six keep the default color.
            spt.setSpan(span, 6, highlightText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            showTextView.setText(spt);
        } else {
            showTextView.setVisibility(View.GONE);
        }
        // An empty title leaves the text the layout already has, but an empty hint hides the hint
        // row.
        if (!EStringUtil.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!EStringUtil.isEmpty(hint)) {
            hintView.setVisibility(View.VISIBLE);
            hintView.setText(hint);
        } else {
            hintView.setVisibility(View.GONE);
        }
        // The picker refreshes with the settings above first, and the saved order time is applied
        // afterwards so that it overrides the picker's default selection.
        timePicker.refreshAndNotify();
        if (orderTime > 0) {
            timePicker.setDateTime(orderTime);
            HllLog.e("orderTime: " + orderTime);
        }
        AppMethodBeat.o(4486188);
        return this;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(1903673941);
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(1903673941);
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4817668);
        Animation animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4817668);
        return animation;
    }

    public void setHighlightText(String highlightText) {
        this.highlightText = highlightText;
    }

    public void setShowTopBar(Boolean showTopBar) {
        this.showTopBar = showTopBar;
    }

    public void setShowNow(boolean showNow) {
        this.showNow = showNow;
    }

    // 触摸时通知取消监听
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        AppMethodBeat.i(4772794);
        // The listener is told on every touch event, before the base popup handles it, and the
        // return value comes from the base class alone.
        if (cancelListener != null) {
            cancelListener.cancle();
        }
        boolean handled = super.onTouchEvent(event);
        AppMethodBeat.o(4772794);
        return handled;
    }

    public void setCancelListener(CancelCallback cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setShowCancel(boolean showCancel) {
        this.showCancel = showCancel;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
