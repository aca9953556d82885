/*
 * Records, per order id, the time an event last happened, so callers can ask whether more than
 * five minutes have passed; recordTimestamp writes to a shared static map that either method
 * creates on first use, and isCooldownElapsed reads it.
 */
package order.wait.display;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 按 key 记录时间戳，用于判断距上次记录是否已超过冷却时间。
 */
public class ClickCooldownGuard {

    public static HashMap<String, Long> timestamps;

    /**
     * 判断距上次记录是否已超过 5 分钟。
     */
    public static boolean isCooldownElapsed(String orderUuid) {
        // An empty id never counts as elapsed, while an id with no record always does.
        if (TextUtils.isEmpty(orderUuid)) return false;
        if (timestamps == null) {
            timestamps = new HashMap<>(2);
        }
        if (!timestamps.containsKey(orderUuid)) {
            return true;
        }
        long lastTime = timestamps.get(orderUuid);
        // elapsedRealtime counts from boot and ignores wall-clock changes; 300000 ms is five
        // minutes, and exactly five minutes still returns false.
        return (SystemClock.elapsedRealtime() - lastTime) > 300000L;
    }

    /**
     * 记录当前时间戳。
     */
    public static void recordTimestamp(String orderUuid) {
        if (timestamps == null) {
            timestamps = new HashMap<>(2);
        }
        timestamps.put(orderUuid, SystemClock.elapsedRealtime());
    }
}
