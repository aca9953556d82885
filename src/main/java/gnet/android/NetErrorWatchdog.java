/*
 * Counts error reports against a time window and fires a callback once the count passes a
 * threshold. The first accumulate stores a start time and counts one. Later calls count only when
 * more than the current window has passed since that start, and calls inside the window change
 * nothing. When the count exceeds the threshold, the window may be halved, the state is reset and
 * the callback runs, all under the object's monitor, which reset also takes.
 */
package gnet.android;

import java.util.Objects;

/**
 * 网络错误统计watchdog
 *
 */
final class NetErrorWatchdog {
    private static final String TAG = "NetErrorWatchdog";

    static final int MIN_TOLERANCE_WIN = 1000;
    static final int DEFAULT_THRESHOLD_NUM = 2;

    private final Object tag;
    /**
     * Null until the first accumulate after construction or reset; later calls do not move it, so
     * each window is measured from this start.
     */
    Long lastErrorOccurTime = null;
    int errorCount;
    // 统计时间容忍窗口， 即规定时间内超过*个统计单元则触发watch dog
    long toleranceWinMillis;
    // 触发超阈值watch dog的统计单元数目
    private final int errorCountThreshold;
    private final ExceedThresholdCallback exceedThresholdCallback;
    final boolean reduceWinAfterExceed;

    public NetErrorWatchdog(long toleranceWinMillis, ExceedThresholdCallback exceedThresholdCallback) {
        this(toleranceWinMillis, exceedThresholdCallback, null);
    }

    public NetErrorWatchdog(long toleranceWinMillis, ExceedThresholdCallback exceedThresholdCallback, Object tag) {
        this(toleranceWinMillis, exceedThresholdCallback, tag, true);
    }

    public NetErrorWatchdog(long toleranceWinMillis, ExceedThresholdCallback exceedThresholdCallback, Object tag, boolean reduceWinAfterExceed) {
        this(toleranceWinMillis, DEFAULT_THRESHOLD_NUM, exceedThresholdCallback, tag, reduceWinAfterExceed);
    }

    /**
     * 初始时间窗口单位 toleranceWinMillis 毫秒，当累计超过 errorCountThreshold 个统计单元时，触发超过阈值回调。
     * 若 reduceWinAfterExceed 为 true 且当前窗口大于 MIN_TOLERANCE_WIN，超阈值后 toleranceWinMillis 缩减为当前的一半，
     * 如 60s 变为 30s
     *
     * @param toleranceWinMillis          初始时间容忍窗口单位
     * @param errorCountThreshold         统计溢出阈值（连续超过*个统计单元触发watchdog）
     * @param exceedThresholdCallback     超阈值回调
     * @param tag                         用于日志tag
     * @param reduceWinAfterExceed        超阈值是否缩短探测窗口
     */
    public NetErrorWatchdog(long toleranceWinMillis, int errorCountThreshold, ExceedThresholdCallback exceedThresholdCallback, Object tag, boolean reduceWinAfterExceed) {
        // Rejects a null callback and any window of zero or less; the threshold is stored without
        // a range check.
        Objects.requireNonNull(exceedThresholdCallback, "callback == null");
        if (toleranceWinMillis <= 0) {
            throw new IllegalArgumentException("toleranceWinMillis should >= 0");
        }
        this.toleranceWinMillis = toleranceWinMillis;
        this.errorCountThreshold = errorCountThreshold;
        this.exceedThresholdCallback = exceedThresholdCallback;
        this.tag = tag;
        this.reduceWinAfterExceed = reduceWinAfterExceed;
    }

    public synchronized void accumulate() {
        Long lastErrorOccurTimeT = lastErrorOccurTime;
        int errorCountT = errorCount;
        long toleranceWinMillisL = toleranceWinMillis;
        GNetLog.d(TAG, "watch [%s] accumulate, lastErrorOccurTime:" + lastErrorOccurTimeT + ", errorCount:" + errorCountT + ", toleranceWinMillis:" + toleranceWinMillisL, String.valueOf(tag));

        // First report since construction or reset: it records the start time and sets the count
        // to one.
        if (lastErrorOccurTime == null) {
            lastErrorOccurTime = System.currentTimeMillis();
            errorCount ++;
        } else {
            long now = System.currentTimeMillis();
            long ttl = now - lastErrorOccurTime;
            long toleranceWinMillisT = toleranceWinMillis;
            // With window 1000 and threshold 2: a call at 0 counts one, one at 500 is ignored, one
            // at 1500 counts two, and one at 2000 counts three, which exceeds the threshold.
            if (ttl > toleranceWinMillisT) {
                int errorCountL = ++errorCount;
                if (errorCountL > errorCountThreshold) {
                    // Halving applies only while the window is above 1000 ms, so 60000 becomes
                    // 30000, while 1500 becomes 750 and is never halved again.
                    if (reduceWinAfterExceed && toleranceWinMillisT > MIN_TOLERANCE_WIN) {
                        toleranceWinMillis = toleranceWinMillisT / 2;
                    }
                    // Reset runs before the callback, so the next report starts a fresh count; it
                    // re-enters the monitor already held here.
                    reset();
                    exceedThresholdCallback.onExceedThreshold(tag);
                }
            }
        }
    }

    /**
     * Clears the start time and count but keeps the window, so a halved window stays halved.
     */
    public synchronized void reset() {
        GNetLog.d(TAG, "watchdog [%s] reset", String.valueOf(tag));
        lastErrorOccurTime = null;
        errorCount = 0;
    }

    public interface ExceedThresholdCallback {
        // 超阈值回调，执行时持有锁，注意别阻塞
        void onExceedThreshold(Object tag);
    }
}
