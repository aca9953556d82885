package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Style ids under the names the order screens use (module_order/customview/TimePickDialog).
 */
public final class StyleIds {

    public static final int Dialog_Fullscreen_1 = R.style.Dialog_Fullscreen_1;

    private StyleIds() {
    }
}
