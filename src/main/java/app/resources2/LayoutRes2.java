/*
 * Gathers layout ids from R.layout under unchanged names. Each field reads R directly, so it
 * carries whatever id R generates. The class compiles only while every named layout exists, so
 * removing a layout means removing its line too. The fields run in name order, which makes an
 * entry easy to find and a duplicate easy to spot; a new entry keeps that order.
 */
package app.resources2;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the distribution screens, dialogs and lists, under the names their code uses.
 */
public final class LayoutRes2 {

    /**
     * A class with this simple name also exists in app.resources4, so a file that uses both has to
     * qualify one of them by its package.
     */
    public static final int activity_custom_project = R.layout.activity_custom_project;
    public static final int activity_custom_project_cooperative_route_detail = R.layout.activity_custom_project_cooperative_route_detail;
    public static final int activity_distribution_order_batch = R.layout.activity_distribution_order_batch;
    public static final int activity_distribution_order_detail = R.layout.activity_distribution_order_detail;
    /**
     * Sorted before dialog_distribution_two_button because "_" sorts before "i" in "d_" against
     * "di".
     */
    public static final int d_dialog_accessory = R.layout.d_dialog_accessory;
    public static final int dialog_distribution_two_button = R.layout.dialog_distribution_two_button;
    public static final int dialog_fragment_select_list = R.layout.dialog_fragment_select_list;
    public static final int distribution_dialog_order_form_car_detail = R.layout.distribution_dialog_order_form_car_detail;
    public static final int distribution_dialog_tips_one_btn = R.layout.distribution_dialog_tips_one_btn;
    public static final int distribution_item_remark = R.layout.distribution_item_remark;
    public static final int distribution_order_address = R.layout.distribution_order_address;
    public static final int distribution_order_bottom_usercar_sure = R.layout.distribution_order_bottom_usercar_sure;
    /**
     * Sits between distribution_order_bottom_usercar_sure and distribution_order_tab_strip_vehicle
     * only by name order; the position carries no other meaning.
     */
    public static final int distribution_order_confirm_activity = R.layout.distribution_order_confirm_activity;
    public static final int distribution_order_confirm_bottom_price_card = R.layout.distribution_order_confirm_bottom_price_card;
    public static final int distribution_order_tab_strip_vehicle = R.layout.distribution_order_tab_strip_vehicle;
    public static final int distribution_order_title = R.layout.distribution_order_title;
    public static final int distribution_pop_more_vehicle = R.layout.distribution_pop_more_vehicle;
    public static final int distribution_tab_vehicle = R.layout.distribution_tab_vehicle;
    public static final int fragment_simple_list = R.layout.fragment_simple_list;
    public static final int item_distribution_address = R.layout.item_distribution_address;
    public static final int item_distribution_model_specification = R.layout.item_distribution_model_specification;
    public static final int item_distribution_order_batch = R.layout.item_distribution_order_batch;
    public static final int item_distribution_pop_more_vehicle = R.layout.item_distribution_pop_more_vehicle;
    public static final int item_distribution_tab_vehicle = R.layout.item_distribution_tab_vehicle;
    public static final int item_key_and_value = R.layout.item_key_and_value;
    public static final int item_list_custom_project = R.layout.item_list_custom_project;
    public static final int item_list_custom_project_cooperative_route_detail = R.layout.item_list_custom_project_cooperative_route_detail;
    public static final int item_list_select_coopreative_route = R.layout.item_list_select_coopreative_route;
    public static final int item_list_select_custom_project = R.layout.item_list_select_custom_project;
    public static final int item_list_select_goods_type = R.layout.item_list_select_goods_type;
    public static final int item_quotation_rule = R.layout.item_quotation_rule;
    public static final int item_quotation_rule_info = R.layout.item_quotation_rule_info;
    public static final int pop_batch_pay = R.layout.pop_batch_pay;
    public static final int view_distribution_costinfo_layout = R.layout.view_distribution_costinfo_layout;
    public static final int view_distribution_insurance_layout = R.layout.view_distribution_insurance_layout;
    public static final int view_distribution_order_driver_layout = R.layout.view_distribution_order_driver_layout;
    /**
     * "order_driver" sorts before "orderinfo" because "_" comes before "i", which is why this line
     * follows the driver layout.
     */
    public static final int view_distribution_orderinfo_layout = R.layout.view_distribution_orderinfo_layout;
    public static final int view_list_foot = R.layout.view_list_foot;
    public static final int view_orderprogress = R.layout.view_orderprogress;
    public static final int view_tag_text = R.layout.view_tag_text;

    /**
     * The private constructor stops instances from being made; the class only holds static ids.
     */
    private LayoutRes2() {
    }
}
