package wheel.recycle;

import com.wellaria.zenverex.eclient.module_corporate.costomview.wheel.WheelView;

/**
 * Interface defining Wheel item listener.
 */
public interface WheelItemListener {

    /**
     * Wheel item event
     * @param wheel the wheel view
     * @param index index inside the wheel
     */
    void onItemChanged(WheelView wheel, int index);
}
