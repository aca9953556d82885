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
    public static final int activity_paladin_box = R.layout.activity_paladin_box;
    public static final int fragment_paladin_box_with_nav = R.layout.fragment_paladin_box_with_nav;
    public static final int fragment_new_home = R.layout.fragment_new_home;
    public static final int time_pick = R.layout.time_pick;
    public static final int item_time = R.layout.item_time;
    public static final int ad = R.layout.ad;
}
