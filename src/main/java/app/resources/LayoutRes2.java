package app.resources;

import com.wellaria.zenverex.eclient.R;

/**
 * Layout ids of the order screens.
 */
public final class LayoutRes2 {
    public static final int time_picker_layout = R.layout.time_picker_layout;
    public static final int item_address = R.layout.item_address;
    public static final int item_goods_detail_file = R.layout.item_goods_detail_file;
    public static final int item_history_input = R.layout.item_history_input;
    public static final int item_letme_quote_view = R.layout.item_letme_quote_view;
    public static final int item_remark = R.layout.item_remark;
    public static final int view_receipt_dialog_item = R.layout.view_receipt_dialog_item;
    public static final int view_cancel_window = R.layout.view_cancel_window;
    public static final int extrapay_item = R.layout.extrapay_item;
    public static final int activity_cause = R.layout.activity_cause;
    public static final int activity_new_remark = R.layout.activity_new_remark;
    public static final int view_approve_layout = R.layout.view_approve_layout;
    public static final int view_approve_btn_layout = R.layout.view_approve_btn_layout;
    public static final int view_orderdetail_highquality_bar = R.layout.view_orderdetail_highquality_bar;
    public static final int dialog_receipt_view = R.layout.dialog_receipt_view;
    public static final int view_choosephoto_layout = R.layout.view_choosephoto_layout;
    public static final int window_gift_card = R.layout.window_gift_card;
    public static final int add_tips_popwindow = R.layout.add_tips_popwindow;
    public static final int item_goods_detail_photo = R.layout.item_goods_detail_photo;
    public static final int view_verify_window_item = R.layout.view_verify_window_item;
    public static final int biz_slide_dialog_share = R.layout.biz_slide_dialog_share;
    public static final int activity_arrival_pay_forwindow = R.layout.activity_arrival_pay_forwindow;
    public static final int dialog_evaluation_collect_driver = R.layout.dialog_evaluation_collect_driver;
    public static final int item_accessory = R.layout.item_accessory;
    public static final int item_invoice_type_tip = R.layout.item_invoice_type_tip;
    public static final int item_order_type = R.layout.item_order_type;
    public static final int item_order_list_new = R.layout.item_order_list_new;
    public static final int pop_order_type = R.layout.pop_order_type;
    public static final int view_aviation_order_sub = R.layout.view_aviation_order_sub;
    public static final int item_order_detail_add_address = R.layout.item_order_detail_add_address;
    public static final int fragment_order_list = R.layout.fragment_order_list;
    public static final int fragment_order = R.layout.fragment_order;
    public static final int view_city_order_batch_option = R.layout.view_city_order_batch_option;
    public static final int item_order_coupon = R.layout.item_order_coupon;
    public static final int item_order_coupon_group = R.layout.item_order_coupon_group;
    public static final int item_order_coupon_pop = R.layout.item_order_coupon_pop;
    public static final int item_pair_user_bargain_label = R.layout.item_pair_user_bargain_label;
    public static final int order_include_dispatch_dialog_paragraph = R.layout.order_include_dispatch_dialog_paragraph;
    public static final int activity_extrapay = R.layout.activity_extrapay;
    public static final int extra_pay_confirm_dialog = R.layout.extra_pay_confirm_dialog;
    public static final int activity_preferred_driver = R.layout.activity_preferred_driver;
    public static final int activity_viewpager = R.layout.activity_viewpager;
    public static final int window_high_insurance = R.layout.window_high_insurance;
    public static final int view_cost_status_mature_layout = R.layout.view_cost_status_mature_layout;
    public static final int sheet_carpool_view = R.layout.sheet_carpool_view;
    public static final int item_file_upload = R.layout.item_file_upload;
    public static final int item_goods_detail_manually_add = R.layout.item_goods_detail_manually_add;
    public static final int super_edittext_plus2nd = R.layout.super_edittext_plus2nd;
    public static final int super_edittext_plus2 = R.layout.super_edittext_plus2;
    public static final int super_edittext_plus = R.layout.super_edittext_plus;
    public static final int rn_fragment_order_list = R.layout.rn_fragment_order_list;
    public static final int check_phonenum = R.layout.check_phonenum;
    public static final int dialog_driver_select = R.layout.dialog_driver_select;
    public static final int dialog_pic_select = R.layout.dialog_pic_select;
    public static final int view_file_delete_tips_pop = R.layout.view_file_delete_tips_pop;
    public static final int pop_insurance_verify = R.layout.pop_insurance_verify;
}
