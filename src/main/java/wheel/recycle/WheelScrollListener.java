package wheel.recycle;

import com.wellaria.zenverex.eclient.module_corporate.costomview.wheel.WheelView;

/**
 * Interface defining wheel scrolling listener
 */
public interface WheelScrollListener {
    /**
     * Callback method to be invoked when scrolling started.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling ended.
     * @param wheel the wheel view whose state has changed.
     */
    void onScrollingFinished(WheelView wheel);
}
