package res;

import com.wellaria.zenverex.eclient.R;

/**
 * View ids under the names the map module's track views use. An id's line is here once the id is
 * in src/main/res/values.
 */
public final class ViewIds {

    public static final int tv_distance = R.id.tv_distance;
    public static final int tv_duration = R.id.tv_duration;
    public static final int padding = R.id.padding;
    public static final int ll_tip = R.id.ll_tip;
    public static final int ll_distance = R.id.ll_distance;
    public static final int driver_tip_icon = R.id.driver_tip_icon;
    public static final int driver_tip_msg = R.id.driver_tip_msg;
}
