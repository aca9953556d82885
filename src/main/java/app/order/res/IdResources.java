/*
 * Holds public int constants for view lookups, kept in alphabetical name order. Some names alias
 * an entry of the app's R.id table and follow it. The others hold fixed numbers, which rise in the
 * same order as the names.
 */
package app.order.res;

import com.wellaria.zenverex.eclient.R;

/**
 * View ids of the order confirm and driver dialogs; numbers where the other id tables give them, else the ids aapt assigns.
 */
public final class IdResources {
    /**
     * A fixed number keeps its value even when R.id changes, so it matches a view only while the
     * resource table still assigns that number.
     */
    public static final int address_layout = 2131361957;
    public static final int arrival_payment_card = 2131362010;
    /**
     * An alias reads R.id.arrival_tips_close, so it follows the current resource table.
     */
    public static final int arrival_tips_close = R.id.arrival_tips_close;
    public static final int arrival_tips_rl = R.id.arrival_tips_rl;
    public static final int blue_tips_iv = R.id.blue_tips_iv;
    /**
     * The fixed numbers rise with the names, so a new fixed entry placed in name order keeps that
     * pattern.
     */
    public static final int btn_confirm_order = 2131362203;
    public static final int car_photo = 2131362315;
    public static final int center_layout = 2131362341;
    public static final int center_size = 2131362343;
    /**
     * The three confirmorder agreement ids come from R.id, unlike the fixed confirmorder extra
     * demands ids further down.
     */
    public static final int confirmorder_agree_agreement = R.id.confirmorder_agree_agreement;
    public static final int confirmorder_agree_agreement_tips = R.id.confirmorder_agree_agreement_tips;
    public static final int confirmorder_prohibited_agreement = R.id.confirmorder_prohibited_agreement;
    public static final int first_name = 2131362899;
    public static final int img_follower_num = R.id.img_follower_num;
    public static final int img_other_expense_tips = 2131363281;
    /**
     * insurane_driver_card is spelled as in R.id, which it aliases; renaming the constant does not
     * rename the view id.
     */
    public static final int insurane_driver_card = R.id.insurane_driver_card;
    public static final int iv_coupon = R.id.iv_coupon;
    public static final int iv_insurance = 2131363527;
    public static final int last_name = 2131363673;
    public static final int layout_waybill_num_ll = 2131363747;
    public static final int line_confirmorder_extra_demands = 2131363820;
    public static final int line_coupon = R.id.line_coupon;
    public static final int line_goods = 2131363824;
    public static final int line_invoice = R.id.line_invoice;
    public static final int ll_arrival_pay = 2131363924;
    public static final int ll_confirmorder_extra_demands = 2131363948;
    public static final int ll_contact_phone = R.id.ll_contact_phone;
    public static final int ll_follower_num = R.id.ll_follower_num;
    public static final int ll_gift_card = R.id.ll_gift_card;
    public static final int ll_goods = 2131363987;
    public static final int ll_invoice_style = R.id.ll_invoice_style;
    public static final int ll_my_driver = R.id.ll_my_driver;
    public static final int ll_order_time = 2131364042;
    public static final int ll_other_expense_tips = 2131364044;
    public static final int ll_price = 2131364060;
    public static final int ll_price_label = 2131364062;
    public static final int ll_quality = 2131364065;
    public static final int ll_reason = 2131364071;
    public static final int ll_remark = R.id.ll_remark;
    public static final int ll_way_bill = 2131364132;
    /**
     * mCancel, mDefine and mPhone are three consecutive fixed numbers, one apart.
     */
    public static final int mCancel = 2131364180;
    public static final int mDefine = 2131364181;
    public static final int mPhone = 2131364182;
    public static final int orderCouponView = R.id.orderCouponView;
    public static final int rational_bar = 2131364743;
    public static final int scrollview = 2131364990;
    public static final int std_labels = 2131365189;
    /**
     * tv_addrss_loading keeps its spelling, and callers must use it as it is.
     */
    public static final int tv_addrss_loading = 2131365735;
    public static final int tv_arrival_pay = R.id.tv_arrival_pay;
    public static final int tv_breathe_out_number = 2131365795;
    public static final int tv_calculating = 2131365799;
    public static final int tv_change_breathe_out_number = 2131365822;
    public static final int tv_confirmorder_extra_demands = 2131365850;
    public static final int tv_contact_phone = R.id.tv_contact_phone;
    public static final int tv_coupon_price = 2131365871;
    public static final int tv_final_price = 2131365966;
    public static final int tv_follower_num = R.id.tv_follower_num;
    public static final int tv_gift_card_more_iv = R.id.tv_gift_card_more_iv;
    public static final int tv_gift_card_tv = R.id.tv_gift_card_tv;
    public static final int tv_goods = 2131366006;
    public static final int tv_goods_must_write = 2131366010;
    public static final int tv_hit_one_price = 2131366029;
    public static final int tv_invoice_style = R.id.tv_invoice_style;
    public static final int tv_must_write = 2131366128;
    public static final int tv_my_driver_title = R.id.tv_my_driver_title;
    public static final int tv_my_drivers = R.id.tv_my_drivers;
    public static final int tv_order_time = 2131366214;
    public static final int tv_other_expense_tips = 2131366223;
    public static final int tv_preference = 2131366262;
    public static final int tv_price_old = 2131366265;
    /**
     * tv_privacy_phone is fixed while tv_contact_phone aliases R.id. The two kinds sit side by
     * side, so check which kind an entry is before changing its value.
     */
    public static final int tv_privacy_phone = 2131366273;
    public static final int tv_protect_max_name = R.id.tv_protect_max_name;
    public static final int tv_quality_service = 2131366284;
    public static final int tv_reason = 2131366299;
    public static final int tv_remark = R.id.tv_remark;
    public static final int tv_sale_cargo_loss = R.id.tv_sale_cargo_loss;
    public static final int tv_way_bill = R.id.tv_way_bill;
    /**
     * vehicle_name is the last and largest fixed number.
     */
    public static final int vehicle_name = 2131366568;

    /**
     * A private constructor keeps the class a holder of constants only.
     */
    private IdResources() {
    }
}
