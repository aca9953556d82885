/*
 * Aliases layout ids from the eclient R class under the names the main app screens inflate them
 * by. Each field holds the same int as the R.layout field of its name, so inflating through either
 * gives one layout. The class has no behaviour: a layout renamed or removed under
 * src/main/res/layout makes its line here fail to compile, which is how a missing layout shows up.
 */
package resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids under the names the screens use. A layout's line is here once the layout is in
 * src/main/res/layout.
 */
public final class LayoutRes2 {

    /**
     * Activity layouts; activity_order_detail is aliased further down as a separate field from
     * activity_react_order_detail.
     */
    public static final int activity_main = R.layout.activity_main;
    public static final int activity_react_order_detail = R.layout.activity_react_order_detail;
    public static final int pop_order_contact = R.layout.pop_order_contact;
    /**
     * City selection: the activity, its list header and one city row.
     */
    public static final int activity_selectcity = R.layout.activity_selectcity;
    public static final int select_city_header = R.layout.select_city_header;
    public static final int public_city_item = R.layout.public_city_item;
    public static final int view_bottom = R.layout.view_bottom;
    public static final int item_workbench_more_service = R.layout.item_workbench_more_service;
    public static final int view_home_ai_tips = R.layout.view_home_ai_tips;
    /**
     * Dialog and popup layouts, together with the row layout named after the price-drop dialog.
     */
    public static final int dialog_credit_amount_change = R.layout.dialog_credit_amount_change;
    public static final int dialog_relation_popup = R.layout.dialog_relation_popup;
    public static final int dialog_price_drop = R.layout.dialog_price_drop;
    public static final int item_price_drop_route = R.layout.item_price_drop_route;
    /**
     * Home page section views, one layout per section, ending with the row layout for vehicle
     * requirement labels.
     */
    public static final int view_home_approve = R.layout.view_home_approve;
    public static final int view_home_trial_ad = R.layout.view_home_trial_ad;
    public static final int pop_ai_agreement = R.layout.pop_ai_agreement;
    public static final int view_order_return_vehicle_line = R.layout.view_order_return_vehicle_line;
    public static final int view_home_create_ep_auth = R.layout.view_home_create_ep_auth;
    public static final int view_recyclerview = R.layout.view_recyclerview;
    public static final int view_home_2nd_banner = R.layout.view_home_2nd_banner;
    public static final int fragment_new_2nd_home = R.layout.fragment_new_2nd_home;
    public static final int view_2nd_home_top = R.layout.view_2nd_home_top;
    public static final int view_home_address = R.layout.view_home_address;
    public static final int view_home_public_service = R.layout.view_home_public_service;
    public static final int view_home_rational_line = R.layout.view_home_rational_line;
    public static final int view_home_strip_vehicle = R.layout.view_home_strip_vehicle;
    public static final int item_home_vehicle_require_label = R.layout.item_home_vehicle_require_label;
    /**
     * Two forms of the machine number input dialog; the _protect form is a layout of its own, not
     * a style applied to the first.
     */
    public static final int dialog_distribution_input_machine_number = R.layout.dialog_distribution_input_machine_number;
    public static final int dialog_distribution_input_machine_number_protect = R.layout.dialog_distribution_input_machine_number_protect;
    public static final int pop_novices_workbench_view = R.layout.pop_novices_workbench_view;
    /**
     * The workbench fragment and its feedback, general, management and title parts;
     * fragment_workbench_mamagement keeps the spelling of its R field.
     */
    public static final int fragment_workbench = R.layout.fragment_workbench;
    /**
     * Also aliased in resources.LayoutIds; both fields hold the same R id.
     */
    public static final int fragment_new_home = R.layout.fragment_new_home;
    public static final int fragment_workbench_feedback = R.layout.fragment_workbench_feedback;
    public static final int fragment_workbench_general = R.layout.fragment_workbench_general;
    public static final int fragment_workbench_mamagement = R.layout.fragment_workbench_mamagement;
    public static final int fragment_workbench_title = R.layout.fragment_workbench_title;
    public static final int pop_novices_view = R.layout.pop_novices_view;

    /**
     * No instances. The fields after the constructor are static constants like those above; their
     * place in the class does not change their values.
     */
    private LayoutRes2() {
    }
    /**
     * Further layouts for lists, messages, order detail and the home account, banner and top
     * views.
     */
    public static final int item_list_activitys = R.layout.item_list_activitys;
    public static final int activity_message = R.layout.activity_message;
    public static final int fragment_dialogue_list = R.layout.fragment_dialogue_list;
    public static final int activity_order_detail = R.layout.activity_order_detail;
    public static final int view_adv_bottom = R.layout.view_adv_bottom;
    public static final int view_home_account = R.layout.view_home_account;
    public static final int view_home_account_finance = R.layout.view_home_account_finance;
    public static final int view_home_account_line = R.layout.view_home_account_line;
    public static final int view_home_account_wallet = R.layout.view_home_account_wallet;
    public static final int view_home_banner = R.layout.view_home_banner;
    public static final int view_home_common_new = R.layout.view_home_common_new;
    public static final int view_home_order_myapproval_banner = R.layout.view_home_order_myapproval_banner;
    public static final int view_home_order_remind_banner = R.layout.view_home_order_remind_banner;
    public static final int view_home_top = R.layout.view_home_top;
}
