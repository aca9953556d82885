package app.fps.threshold;

/**
 * Thresholds count dropped frames per interval. Example: 42 frames at 60 fps is about 700 ms.
 */
public class FrameThresholds {

    public static int drop3Threshold = 3; // at least 3 dropped frames

    public static int drop7Threshold = 7; // at least 7 dropped frames


    // APP实际卡顿阈值
    public static int freezeThreshold = 42;

    public static int targetFps = 60;   // 默认60fps
}
