/*
 * Click listener base class that passes a click to onViewClick only when more than interval
 * milliseconds have passed since the last accepted click; the default interval is 600.
 */
package com.wellaria.zenverex.map.common.util;

import android.view.View;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 防止快速连续点击
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    public long lastClickTime = 0;
    public final int interval;//点击间隔时间ms

    public ThrottledClickListener() {
        interval = 600;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        long currentClickTime = System.currentTimeMillis();
        long deltaT = currentClickTime - lastClickTime;
        // Strictly greater: a click exactly interval ms after the last accepted one is dropped.
        // Dropped clicks still reach the tracking call below.
        if (deltaT > interval) {
            lastClickTime = currentClickTime;
            onViewClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public ThrottledClickListener(int interval) {
        this.interval = interval;
    }

    public abstract void onViewClick(View v);
}
