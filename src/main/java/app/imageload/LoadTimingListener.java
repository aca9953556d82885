package app.imageload;

import app.image.listener.NoOpControllerListener;

import android.graphics.drawable.Animatable;

/**
 * 图片加载耗时统计
 */

public class LoadTimingListener extends NoOpControllerListener {
    public LoadTimeCallback callback;
    /**
     * Stays -1 until onSubmit runs; endTime stays -1 until the final image is set.
     */
    public long startTime = -1;
    public long endTime = -1;

    /**
     * Instantiates a listener with an optional callback.
     * @param callback Optional callback object to return reported load time
     */
    public LoadTimingListener(LoadTimeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        endTime = System.currentTimeMillis();

        if (callback != null) {
            // Calculate and report load time
            long loadTime = endTime - startTime;
            callback.onTimeReported(loadTime);
        }
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        // Each submit restarts the clock, so the next final image is measured from this point.
        startTime = System.currentTimeMillis();
    }
}
