/*
 * A bottom-sheet time picker that reports the chosen DateTime to the listener given at
 * construction. show() registers the sheet on the event bus, binds the picker and wires the two
 * buttons. onDestory unregisters it from the bus. The button clicks come through RxView, throttled
 * to the first click per second. Confirm passes the picker's current value on and dismisses, and
 * cancel only dismisses.
 */
package com.wellaria.zenverex.customview;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.eclient.module_order.customview.TimePicker;
import com.wellaria.zenverex.utils.EventBusUtils;

import datetime.DateTime;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ChooseTime extends BottomView {

    private OnConfirmListener onConfirmListener;

    private TimePicker mTimePicker;
    private DateTime mytime;

    private TimePicker.TimePickerListener timePickerListener;
    public Context ctx;

    public ChooseTime(Activity context, OnConfirmListener confirmListener) {
        super(context, R.style.BottomViewTheme_Defalut, R.layout.timepicker);
        setAnimation(R.style.BottomToTopAnim);
        ctx = context;
        onConfirmListener = confirmListener;
    }

    @Override
    public void show(boolean CanceledOnTouchOutside) {
        super.show(CanceledOnTouchOutside);
        EventBusUtils.register(this);
        mTimePicker = (TimePicker) convertView.findViewById(R.id.time_picker);
        mTimePicker.setTimePickerListener(new TimePicker.TimePickerListener() {
            @Override
            public void onPick(DateTime time) {
                // Keeps the last value from onPick in mytime. Confirm reads
                // mTimePicker.getDateTime() directly, not this field.
                mytime=time;
            }
        });
        initUI();
    }

    TextView okBtn;
    TextView cancelBtn;

    /**
     * The body is empty, so any HashMapEvent received while registered is ignored.
     */
    public void onEvent(HashMapEvent event) {
    }

    @Override
    public void onDestory() {
        // Every dismissal leaves the bus that show() joined, so the sheet and its screen are not held.
        EventBusUtils.unregister(this);
    }

    public interface OnConfirmListener {
        void onConfirm(DateTime dateTime);
    }

    public void initUI() {
        okBtn = (TextView) convertView.findViewById(R.id.okBtn);
        cancelBtn = (TextView) convertView.findViewById(R.id.cancelBtn);
        RxView.clicks(okBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onConfirmListener.onConfirm(mTimePicker.getDateTime());

                        dismiss();
                    }
                });



        RxView.clicks(cancelBtn)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        dismiss();
                    }
                });
    }
}
