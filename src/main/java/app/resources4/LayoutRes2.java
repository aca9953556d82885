/*
 * Copies the home screens' layout ids from R.layout under the same names. Each line reads R
 * directly, so it compiles only while a layout of that name exists, and a layout must be in
 * src/main/res/layout before its line is added here.
 */
package app.resources4;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the home screens.
 */
public final class LayoutRes2 {
    /**
     * Unlike the name-sorted table in app.resources2, the entries here follow no order. A name
     * added twice shows up only as a compile error.
     */
    public static final int activity_home_tab = R.layout.activity_home_tab;
    public static final int item_list_city_search = R.layout.item_list_city_search;
    public static final int dialog_private_two_button = R.layout.dialog_private_two_button;
    public static final int item_returen_car_require_label = R.layout.item_returen_car_require_label;
    public static final int view_guide_image = R.layout.view_guide_image;
    public static final int item_home_vehicle_tab = R.layout.item_home_vehicle_tab;
    public static final int fragment_workbench_more_services = R.layout.fragment_workbench_more_services;
    public static final int item_workbench_management = R.layout.item_workbench_management;
    /**
     * Shares its simple class name with app.resources2.LayoutRes2, so code that needs both must
     * write one of them out with its package.
     */
    public static final int item_list_home_2nd_ad_bottom = R.layout.item_list_home_2nd_ad_bottom;
    public static final int item_list_new_2nd_ad_view = R.layout.item_list_new_2nd_ad_view;
    public static final int item_list_home_public_service = R.layout.item_list_home_public_service;
    public static final int item_list_home_common_txt = R.layout.item_list_home_common_txt;
    public static final int item_list_message = R.layout.item_list_message;
    public static final int item_list_dialogue = R.layout.item_list_dialogue;
    public static final int item_list_home_common = R.layout.item_list_home_common;
    public static final int item_list_new_ad_view = R.layout.item_list_new_ad_view;
    public static final int view_adv_bottom_item = R.layout.view_adv_bottom_item;
    public static final int view_home_order_approve_more = R.layout.view_home_order_approve_more;
    public static final int view_home_order_my_approval = R.layout.view_home_order_my_approval;
    public static final int view_home_order_remind = R.layout.view_home_order_remind;
    public static final int view_home_order_remind_create = R.layout.view_home_order_remind_create;
    public static final int view_home_order_remind_more = R.layout.view_home_order_remind_more;
}
