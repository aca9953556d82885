/*
 * A popup that slides up from the bottom and lets the user pick a time on a NewTimePicker whose
 * limits come from this popup's public fields. Callers fill those limit and flag fields, then call
 * showPopupWindow. That method shows the window, wires the close, confirm and cancel controls,
 * copies every limit into the picker, builds the wheels, and finally applies orderTime if it is
 * positive.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.bundle.Bundle2;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.DrawableIds;
import app.resources.ViewIds;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.rx.view.RxView;

import datetime.DateTime;

import java.util.concurrent.TimeUnit;

public class NewChooseTimePop extends BasePopupWindow {
    public TextView cancelView;
    public TextView confirmView;
    public ImageView closeView;
    public NewTimePicker timePicker;
    /**
     * The values from timeStep through change are copied into the picker only inside
     * showPopupWindow. Setting them after the popup is shown does not reach the wheels that
     * already exist.
     */
    public int timeStep;
    public int maxDay;
    public int hourEnd;
    public int diffMin;
    public int minuteEnd;
    /**
     * showCancel decides whether the cancel text is VISIBLE or GONE.
     */
    public boolean showCancel;
    public boolean showNow;
    /**
     * orderTime is applied only when it is greater than zero, and only after the wheels are built.
     */
    public long orderTime;
    public boolean change;

    /**
     * Holds the last DateTime passed to onTimePicked by the picker's listener.
     */
    public DateTime selectedTime;

    /**
     * Bound to the close icon in initViews. It only dismisses the popup and does not read the
     * picker.
     */
    private void onCloseClicked(Object obj) throws Exception {
        AppMethodBeat.i(4501717);
        dismiss();
        AppMethodBeat.o(4501717);
    }

    private void onConfirmClicked(Object obj) throws Exception {
        AppMethodBeat.i(4500201);
        if (timePicker.dateWheel.getCurrentItemIndex() == 0 && timePicker.hourWheel.getCurrentItemIndex() == 0) {
        }
        timePicker.getDateTime();
        throw null;
    }

    private void onTimePicked(DateTime t){
        AppMethodBeat.i(788975496);
        this.selectedTime = t;
        HllLog.e("time: " + t);
        throw null;
    }

    @Override
    public void showPopupWindow() {
        AppMethodBeat.i(4463817);
        // The base show runs before initViews and before the findViewById lookups that follow.
        super.showPopupWindow();
        initViews();
        timePicker = getContentView().findViewById(ViewIds.time_picker_new);
        cancelView = getContentView().findViewById(ViewIds.cancel);
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // All limits are pushed into the picker before setupWheels() runs, so the wheels are built
        // with these values.
        timePicker.setTimeStep(timeStep);
        timePicker.setMaxDay(maxDay);
        timePicker.setHourEnd(hourEnd);
        timePicker.setDiffMin(diffMin);
        timePicker.setMinuteEnd(minuteEnd);
        timePicker.setShowNow(showNow);
        timePicker.setChange(change);
        timePicker.setTimePickerListener(t -> onTimePicked(t));
        // The cancel text only dismisses the popup. It never reads the picker, so no selection
        // leaves the popup this way.
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4366127);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4366127);
            }
        });

        // setupWheels() runs after every setter and before setDateTime, so a preset orderTime lands
        // on wheels that already exist.
        timePicker.setupWheels();

        // If orderTime is zero or negative, the picker keeps the initial selection that
        // setupWheels() made.
        if (orderTime > 0) {
            timePicker.setDateTime(orderTime);
            HllLog.e("orderTime: " + orderTime);
        }
        AppMethodBeat.o(4463817);
    }

    public void initViews() {
        AppMethodBeat.i(4533849);
        closeView = getContentView().findViewById(ViewIds.time_close);
        confirmView = getContentView().findViewById(ViewIds.bottomconfirm);
        // throttleFirst with 1000 ms lets the first confirm tap through and drops any more taps in
        // the next second. For example, taps at 0 ms and 400 ms run onConfirmClicked once, and a
        // third tap at 1200 ms runs it again.
        RxView.clicks(confirmView).throttleFirst(1000,
                TimeUnit.MILLISECONDS).subscribe(this::onConfirmClicked);
        // The close icon has no throttle, so every tap reaches onCloseClicked.
        RxView.clicks(closeView).subscribe(this::onCloseClicked);
        // With the economic-version flag set, the confirm button background is swapped. Otherwise
        // the layout's own background stays.
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            confirmView.setBackgroundResource(DrawableIds.shape_009bcb_8dp);
        }
        AppMethodBeat.o(4533849);
    }

    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(4818960);
        // Content slides in from the bottom edge when shown.
        Animation asAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
        AppMethodBeat.o(4818960);
        return asAnimation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4485516);
        // Content slides back out to the bottom edge when dismissed.
        Animation asAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
        AppMethodBeat.o(4485516);
        return asAnimation;
    }

    public void onEvent(Bundle2 event) {
    }

    /**
     * Passes a null Dialog to the BasePopupWindow constructor. The cast picks which overload a
     * bare null would call.
     */
    protected NewChooseTimePop() {
        super((Dialog) null);
    }
}
