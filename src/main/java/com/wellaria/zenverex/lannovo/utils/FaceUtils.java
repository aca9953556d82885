/*
 * Throttles clicks with one shared timestamp and a one-second minimum interval.
 */
package com.wellaria.zenverex.lannovo.utils;

public class FaceUtils {

    // 上次点击的时间
    private static long lastClickTime;
    // 两次点击的最小间隔时间
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 距上次点击的间隔不小于最小间隔时返回true
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // The first call sees lastClickTime 0 and returns true. A call 500 ms after the previous
        // one gives 500 < 1000 and returns false. The timestamp is updated either way, so a
        // rejected click also restarts the window.
        boolean isFastClick = (currentTime - lastClickTime) >= MIN_CLICK_DELAY_TIME;
        lastClickTime = currentTime;
        return isFastClick;
    }

}
