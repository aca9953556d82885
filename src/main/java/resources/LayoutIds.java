package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids under the names the order screens use. A layout's line is here once the layout is in
 * src/main/res/layout.
 */
public final class LayoutIds {

    public static final int time_picker_layout = R.layout.time_picker_layout;
    public static final int view_orderinfo_addr_layout = R.layout.view_orderinfo_addr_layout;

    private LayoutIds() {
    }
    public static final int view_pair_layout = R.layout.view_pair_layout;
}
