/*
 * Click listener that forwards to onNoDoubleClick only when enough time has passed since the last
 * accepted click. The wait defaults to 700 ms, and setMinClickDelayTime can shorten it.
 */
package com.wellaria.zenverex.im.utils;

import android.view.View;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 700;
    private long                      lastClickTime         = 0;
    private int                       minClickDelayTime;

    public NoDoubleClickListener setMinClickDelayTime(int minClickDelayTime) {
        this.minClickDelayTime = minClickDelayTime;
        return this;
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // 自定义间隔只能比默认值更短
        if (Math.abs(currentTime - lastClickTime) > (minClickDelayTime == 0|| minClickDelayTime >= MIN_CLICK_DELAY_TIME ? MIN_CLICK_DELAY_TIME:minClickDelayTime)) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
