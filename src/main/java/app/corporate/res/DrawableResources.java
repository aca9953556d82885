/*
 * Re-exports drawable resource ids from the app's R class as public static fields, so screens can
 * reach them through this one class. Each field takes the value of the R.drawable entry with the
 * same name.
 */
package app.corporate.res;

import com.wellaria.zenverex.eclient.R;

/**
 * Drawable ids under the names that module_order's other-version screens use
 * (mvp/view/SelectSpReqItemActivity, HistoryCompanyListFragment).
 */
public final class DrawableResources {

    /**
     * Each value is read from R.drawable, so if a drawable is removed from the resources, its line
     * here stops compiling.
     */
    public static final int btn_radial_on = R.drawable.btn_radial_on;
    public static final int btn_radial_off = R.drawable.btn_radial_off;
    public static final int ic_recommend = R.drawable.ic_recommend;
    public static final int shape_009bcb_8dp = R.drawable.shape_009bcb_8dp;
    public static final int ic_express_more_down = R.drawable.ic_express_more_down;
    public static final int ic_express_more_up = R.drawable.ic_express_more_up;
    public static final int ic_blank_search = R.drawable.ic_blank_search;
    public static final int ic_default_record = R.drawable.ic_default_record;
    public static final int bg_economic_order_home_mvvm = R.drawable.bg_economic_order_home_mvvm;

    /**
     * Private, so the class cannot be created from outside; every member is static.
     */
    private DrawableResources() {
    }
}
