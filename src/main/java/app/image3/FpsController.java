/*
 * Rate limiter: the constructor turns a target fps into a minimum gap in ms, and allow() admits a
 * call only once that gap has passed since the last admitted call.
 */
package app.image3;

import android.os.SystemClock;

import app.graphics.Logger2;

/**
 * 帧率控制器
 */
public class FpsController {
    // 使能帧率，开启才可进行数据回调回来，否则不进行数据回调
    public final boolean enabled;
    public long intervalMs;
    public long lastTimeMs;


    /**
     * @param fps 期望帧率。实际帧率小于等于期望帧率
     */
    public FpsController(float fps) {
        final float validFps = Math.max(fps, 0);
        if (validFps <= 0) {
            Logger2.warn("FpsCtrl", "invalid fps " + fps);
            enabled = false;
            return;
        }
        // Truncated to whole ms, e.g. 30 fps gives 1000/30 = 33 ms; above 1000 fps it becomes 0
        // and every call passes.
        intervalMs = (long) (1000 / validFps);
        lastTimeMs = -1;
        enabled = true;
    }

    /**
     * 对比时间戳，看是否允许数据回调
     */
    public boolean allow() {
        if (!enabled) return false;
        final long nowTime = SystemClock.elapsedRealtime();
        if (lastTimeMs == -1) {
            // 立刻放行
            lastTimeMs = nowTime;
            return true;
        }
        final long interval = nowTime - lastTimeMs;
        // A rejected call leaves lastTimeMs unchanged, so spacing is measured from the last
        // admitted call.
        final boolean result = interval >= intervalMs;
        if (result) {
            lastTimeMs = nowTime;
        }
        return result;
    }
}
