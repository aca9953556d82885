package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Integer resource ids under the names the screens use.
 */
public final class IntegerRes {

    public static final int popup_menu_more = R.integer.popup_menu_more;
    public static final int hll_design_dimen_loading_indicator_min_alpha = R.integer.hll_design_dimen_loading_indicator_min_alpha;

    private IntegerRes() {
    }
}
