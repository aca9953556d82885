/*
 * Rate-limits calls with one process-wide timestamp: isFastClick returns true only if at least
 * 1000 ms have passed since the previous call.
 */
package com.wellaria.zenverex.faceid.util;

/**
 * 限制调用过快
 */
public class FaceUtils {
    /**
     * 两次点击按钮之间的点击间隔不能少于1000毫秒
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 限制点击速度，控制接口
     *
     * @return true 表示距上次调用已不少于 MIN_CLICK_DELAY_TIME
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        // Updated even when the call is rejected, so calls repeated less than 1000 ms apart keep
        // returning false.
        lastClickTime = curClickTime;
        return flag;
    }
}
