package res;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids under the names the map module's track views use. A layout's line is here once the
 * layout is in src/main/res/layout.
 */
public final class LayoutIds {

    public static final int kmp_mbsp_order_distance_pop = R.layout.kmp_mbsp_order_distance_pop;
}
