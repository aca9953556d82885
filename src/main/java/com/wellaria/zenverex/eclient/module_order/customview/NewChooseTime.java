package com.wellaria.zenverex.eclient.module_order.customview;

import android.app.Activity;

import datetime.DateTime;

/**
 * The old order home's small-car time choice (OrderHomeActivity.showSmallCarTimer): the
 * order-time popup SmallCarTimePopUpWindow (timepicker_new) on the given order time, with the
 * days it offers, its minute step and its earliest minutes from now; confirm hands the picked time
 * on, and whether it is the "now" entry.
 */
public class NewChooseTime {

    public interface OnConfirmListener {
        void onConfirm(DateTime time, boolean isNowUse);

        void onChangeTime(DateTime time);
    }

    private final SmallCarTimePopUpWindow window;

    public NewChooseTime(Activity activity, long timestamp, final OnConfirmListener listener,
                         int maxDay, int timeStep, int diffMin) {
        window = new SmallCarTimePopUpWindow(activity, timestamp, new SmallCarTimePopUpWindow.TimePickerCallback() {
            @Override
            public void onConfirm(DateTime time, boolean definiteTime) {
                listener.onConfirm(time, definiteTime);
            }

            @Override
            public void onChangeTime(DateTime time) {
                listener.onChangeTime(time);
            }

            @Override
            public void close() {
            }

            @Override
            public void cancle() {
            }
        }, maxDay, timeStep, diffMin);
    }

    public void setShowNow(boolean showNow) {
        window.showNow = showNow;
    }

    public void show(boolean canceledOnTouchOutside) {
        window.setOutSideDismiss(canceledOnTouchOutside);
        window.refreshViews(true);
        window.showPopupWindow();
    }
}
