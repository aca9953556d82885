package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids under the names the screens use. A layout's line is here once the layout is in
 * src/main/res/layout.
 */
public final class LayoutRes2 {

    public static final int activity_main = R.layout.activity_main;
    public static final int activity_selectcity = R.layout.activity_selectcity;
    public static final int select_city_header = R.layout.select_city_header;
    public static final int public_city_item = R.layout.public_city_item;
    public static final int view_bottom = R.layout.view_bottom;
    public static final int item_workbench_more_service = R.layout.item_workbench_more_service;
    public static final int view_home_ai_tips = R.layout.view_home_ai_tips;
    public static final int dialog_credit_amount_change = R.layout.dialog_credit_amount_change;
    public static final int dialog_relation_popup = R.layout.dialog_relation_popup;
    public static final int dialog_price_drop = R.layout.dialog_price_drop;
    public static final int item_price_drop_route = R.layout.item_price_drop_route;
    public static final int view_home_approve = R.layout.view_home_approve;
    public static final int view_home_trial_ad = R.layout.view_home_trial_ad;
    public static final int pop_ai_agreement = R.layout.pop_ai_agreement;
    public static final int view_order_return_vehicle_line = R.layout.view_order_return_vehicle_line;
    public static final int view_home_create_ep_auth = R.layout.view_home_create_ep_auth;
    public static final int view_recyclerview = R.layout.view_recyclerview;
    public static final int view_home_2nd_banner = R.layout.view_home_2nd_banner;

    private LayoutRes2() {
    }
}
