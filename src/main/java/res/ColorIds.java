package res;

import com.wellaria.zenverex.eclient.R;

/**
 * Colour ids under the names the map module's track views use. A colour's line is here once the
 * colour is in src/main/res/values.
 */
public final class ColorIds {

    public static final int mb_order_color_grey_20 = R.color.mb_order_color_grey_20;
    public static final int mb_order_color_red_bg = R.color.mb_order_color_red_bg;
}
