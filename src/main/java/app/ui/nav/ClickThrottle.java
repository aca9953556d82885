/*
 * Ignores clicks that come too soon after the last accepted one, using one static timestamp shared
 * by every caller.
 */
package app.ui.nav;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 点击防抖工具类
 * 防止快速连续点击导致的重复操作
 */
public class ClickThrottle {
    public static long lastClickTime = 0;
    private static final int THROTTLE_INTERVAL = 800; // 800ms内的重复点击会被忽略

    /**
     * 检查是否为快速重复点击
     * @return true表示是快速重复点击，应该忽略
     */
    public static boolean isRapidClick() {
        AppMethodBeat.i(4797544);
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < THROTTLE_INTERVAL) {
            AppMethodBeat.o(4797544);
            return true;
        }
        // Only accepted clicks move the timestamp, so calls at 0, 500 and 1000 ms return false,
        // true, false.
        lastClickTime = currentTime;
        AppMethodBeat.o(4797544);
        return false;
    }
}
