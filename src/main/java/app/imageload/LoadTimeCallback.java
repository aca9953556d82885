package app.imageload;

/**
 * Receives the time in milliseconds from submit to final image.
 */
public interface LoadTimeCallback {
    /**
     * 上报耗时
     * @param time 图片加载耗时
     * 单位：毫秒
     */
    void onTimeReported(long time);
}
