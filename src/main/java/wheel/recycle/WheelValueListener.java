package wheel.recycle;

import com.wellaria.zenverex.eclient.module_corporate.costomview.wheel.WheelView;

/**
 * Interface defining Wheel scroll listener
 */
public interface WheelValueListener {

    /**
     * Wheel value change event
     * @param wheel the wheel view
     * @param oldValue the old wheel value
     * @param newValue the new wheel value
     */
    void onScrolled(WheelView wheel, int oldValue, int newValue);
}
