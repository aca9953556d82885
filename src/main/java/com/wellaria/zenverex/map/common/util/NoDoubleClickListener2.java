/*
 * Click listener base class that forwards a click to onNoDoubleClick only when enough time has
 * passed since the last accepted click; the tracking call at the end runs for every click,
 * accepted or not.
 */
package com.wellaria.zenverex.map.common.util;

import android.util.Log;
import android.view.View;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Calendar;

public abstract class NoDoubleClickListener2 implements View.OnClickListener {

    /**
     * 记录当前有事件触发的时间
     */
    private long lastClickTime = 0;
    private int minClickDelayTime;
    public static final int MIN_CLICK_DELAY_TIME = 700;

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // The window is minClickDelayTime only when it is nonzero and below 700, otherwise 700:
        // setting 300 drops clicks within 300 ms, while setting 1000 still uses 700. The first
        // click passes because lastClickTime starts at 0.
        if (Math.abs(timeInMillis - lastClickTime) > (minClickDelayTime == 0 || minClickDelayTime >= MIN_CLICK_DELAY_TIME ? MIN_CLICK_DELAY_TIME : minClickDelayTime)) {
            lastClickTime = timeInMillis;
            // Exceptions from onNoDoubleClick are logged and not rethrown here, so the tracking
            // call below still runs.
            try {
                onNoDoubleClick(v);
            } catch (Exception e) {
                Log.e("NoDoubleClickListener2", "onNoDoubleClick failed", e);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public abstract void onNoDoubleClick(View v);


    /**
     * @param time 单位ms
     */
    public NoDoubleClickListener2 setMinClickDelayTime(int time) {
        minClickDelayTime = time;
        return this;
    }
}
